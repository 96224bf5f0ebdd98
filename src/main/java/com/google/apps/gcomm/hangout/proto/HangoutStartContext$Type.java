/*
 * Maps the hangout types REGULAR, EXTRAS, ONAIR and LITE to protobuf wire numbers 0 to 3;
 * getNumber gives the number, and valueOf or the shared value map give the constant back.
 */
package com.google.apps.gcomm.hangout.proto;

import com.google.protobuf.Internal;
import com.google.protobuf.Internal;

public enum HangoutStartContext$Type
    implements Internal.EnumLite {
  /**
   * <code>REGULAR = 0;</code>
   */
  REGULAR(0, 0),
  /**
   * <code>EXTRAS = 1;</code>
   */
  EXTRAS(1, 1),
  /**
   * <code>ONAIR = 2;</code>
   */
  ONAIR(2, 2),
  /**
   * <code>LITE = 3;</code>
   */
  LITE(3, 3),
  ;

  /**
   * <code>REGULAR = 0;</code>
   */
  public static final int REGULAR_VALUE = 0;
  /**
   * <code>EXTRAS = 1;</code>
   */
  public static final int EXTRAS_VALUE = 1;
  /**
   * <code>ONAIR = 2;</code>
   */
  public static final int ONAIR_VALUE = 2;
  /**
   * <code>LITE = 3;</code>
   */
  public static final int LITE_VALUE = 3;


  public final int getNumber() { return value; }

  public static HangoutStartContext$Type valueOf(int value) {
    switch (value) {
      case 0: return REGULAR;
      case 1: return EXTRAS;
      case 2: return ONAIR;
      case 3: return LITE;
      // Any number outside 0 to 3 yields null instead of throwing.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<HangoutStartContext$Type>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * One map instance is shared by every caller of internalGetValueMap.
   */
  private static Internal.EnumLiteMap<HangoutStartContext$Type>
      internalValueMap =
        new HangoutStartContext$Type$1();

  private final int value;

  /**
   * The stored value is what getNumber returns; for LITE(3, 3) that is 3.
   */
  private HangoutStartContext$Type(int index, int value) {
    this.value = value;
  }
}
