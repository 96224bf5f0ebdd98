/*
 * Defines the feature numbers UNKNOWN = 0 and AMBIENT = 1 as lite protobuf enum constants and maps
 * numbers back to those constants.
 */
package com.google.apps.gcomm.hangout.proto;

import com.google.protobuf.Internal;

public enum HangoutFeatureEnum$Features
  implements Internal.EnumLite
{
  UNKNOWN(0, 0),
  AMBIENT(1, 1);

  public static final int AMBIENT_VALUE = 1;
  public static final int UNKNOWN_VALUE = 0;
  /**
   * Single shared map returned by internalGetValueMap; its lookups delegate to valueOf.
   */
  private static Internal.EnumLiteMap<HangoutFeatureEnum$Features> internalValueMap = new HangoutFeatureEnum$Features$1();
  private final int value;

  // index is the constant's declaration position and is not stored
  private HangoutFeatureEnum$Features(int index, int value)
  {
    this.value = value;
  }

  public static HangoutFeatureEnum$Features valueOf(int number)
  {
    HangoutFeatureEnum$Features feature;
    switch (number)
    {
    case 0:
      feature = UNKNOWN;
      break;
    case 1:
      feature = AMBIENT;
      break;
    // Any number other than 0 or 1, such as 2, yields null rather than an exception.
    default:
      feature = null;
      break;
    }
    return feature;
  }

  public static Internal.EnumLiteMap<HangoutFeatureEnum$Features> internalGetValueMap()
  {
    return internalValueMap;
  }

  public final int getNumber()
  {
    return this.value;
  }
}
