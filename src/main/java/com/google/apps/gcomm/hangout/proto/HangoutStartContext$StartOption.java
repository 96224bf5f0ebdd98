/*
 * Maps the start options ON_AIR and AMBIENT to their protobuf wire numbers 0 and 1, in both
 * directions: getNumber reads the stored number, while valueOf and the value map turn a number
 * back into a constant.
 */
package com.google.apps.gcomm.hangout.proto;

import com.google.protobuf.Internal;
import com.google.protobuf.Internal;

public enum HangoutStartContext$StartOption
    implements Internal.EnumLite {
  /**
   * <code>ON_AIR = 0;</code>
   */
  ON_AIR(0, 0),
  /**
   * <code>AMBIENT = 1;</code>
   */
  AMBIENT(1, 1),
  ;

  /**
   * <code>ON_AIR = 0;</code>
   */
  public static final int ON_AIR_VALUE = 0;
  /**
   * <code>AMBIENT = 1;</code>
   */
  public static final int AMBIENT_VALUE = 1;


  public final int getNumber() { return value; }

  public static HangoutStartContext$StartOption valueOf(int value) {
    switch (value) {
      case 0: return ON_AIR;
      case 1: return AMBIENT;
      // Numbers outside 0 and 1 give null rather than an exception, so callers must check for it.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<HangoutStartContext$StartOption>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static Internal.EnumLiteMap<HangoutStartContext$StartOption>
      internalValueMap =
        new HangoutStartContext$StartOption$1();

  private final int value;

  private HangoutStartContext$StartOption(int index, int value) {
    this.value = value;
  }
}
