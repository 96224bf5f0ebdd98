/*
 * Resolves a wire number to a PlusPhotoItem$PlusPhoto$PhotoMediaType constant by delegating to
 * that enum's forNumber.
 */
package com.google.protos.embeds;

/** Looks up PlusPhotoItem$PlusPhoto$PhotoMediaType by wire number. */
final class PhotoMediaTypeMap implements com.google.protobuf.au<PlusPhotoItem$PlusPhoto$PhotoMediaType> {
   @Override
   public PlusPhotoItem$PlusPhoto$PhotoMediaType findValueByNumber(int number) {
      return PlusPhotoItem$PlusPhoto$PhotoMediaType.forNumber(number);
   }
}
