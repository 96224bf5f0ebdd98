/*
 * Resolves a wire number to its EmbedCommon$SafeMobileUrl$ImageUrlFormat constant by delegating to
 * that enum's forNumber and returning its result.
 */
package com.google.protos.embeds;

/** Looks up EmbedCommon$SafeMobileUrl$ImageUrlFormat by wire number. */
final class ImageUrlFormatValueMap implements com.google.protobuf.au<EmbedCommon$SafeMobileUrl$ImageUrlFormat> {
   @Override
   public EmbedCommon$SafeMobileUrl$ImageUrlFormat findValueByNumber(int number) {
      return EmbedCommon$SafeMobileUrl$ImageUrlFormat.forNumber(number);
   }
}
