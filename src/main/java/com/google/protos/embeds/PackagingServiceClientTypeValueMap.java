/*
 * Resolves a wire number to its EmbedCommon$PackagingServiceClient$Type constant through that
 * enum's forNumber and returns the result unchanged.
 */
package com.google.protos.embeds;

/** Looks up EmbedCommon$PackagingServiceClient$Type by wire number. */
final class PackagingServiceClientTypeValueMap implements com.google.protobuf.au<EmbedCommon$PackagingServiceClient$Type> {
   @Override
   public EmbedCommon$PackagingServiceClient$Type findValueByNumber(int number) {
      return EmbedCommon$PackagingServiceClient$Type.forNumber(number);
   }
}
