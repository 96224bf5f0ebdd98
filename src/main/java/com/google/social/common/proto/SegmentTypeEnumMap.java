/*
 * Resolves a wire number to its SegmentType$SegmentTypeEnum constant by delegating to forNumber
 * unchanged.
 */
package com.google.social.common.proto;

/** Looks up SegmentType$SegmentTypeEnum by wire number. */
final class SegmentTypeEnumMap implements com.google.protobuf.au<SegmentType$SegmentTypeEnum> {
   @Override
   public SegmentType$SegmentTypeEnum findValueByNumber(int number) {
      return SegmentType$SegmentTypeEnum.forNumber(number);
   }
}
