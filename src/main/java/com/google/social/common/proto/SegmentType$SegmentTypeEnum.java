/*
 * Lists the five segment kinds with wire numbers 0 to 4. getNumber gives a constant's number, and
 * forNumber maps a number back to its constant.
 */
package com.google.social.common.proto;

import com.google.protobuf.Internal;

public enum SegmentType$SegmentTypeEnum
  implements Internal.EnumLite
{
  TEXT(0), LINE_BREAK(1), LINK(2), USER_MENTION(3), HASHTAG(4);

  /**
   * The wire number is fixed at construction, for example 4 for HASHTAG.
   */
  private final int value;
  private static Internal.EnumLiteMap<SegmentType$SegmentTypeEnum> internalValueMap = new SegmentTypeEnumMap();

  @Override
  public final int getNumber() { return this.value; }

  // Returns null for numbers that have no constant.
  public static SegmentType$SegmentTypeEnum forNumber(int value)
  {
    switch (value) {
    case 0:
      return TEXT;
    case 1:
      return LINE_BREAK;
    case 2:
      return LINK;
    case 3:
      return USER_MENTION;
    case 4:
      return HASHTAG;
    default:
      return null;
    }
  }

  private SegmentType$SegmentTypeEnum(int value)
  {
    this.value = value;
  }
}
