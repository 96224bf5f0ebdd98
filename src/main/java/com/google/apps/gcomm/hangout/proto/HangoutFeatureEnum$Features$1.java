/*
 * Resolves a wire number to its feature constant via valueOf, yielding null for numbers the enum
 * lacks.
 */
package com.google.apps.gcomm.hangout.proto;

import com.google.protobuf.Internal;

final class HangoutFeatureEnum$Features$1 implements Internal.EnumLiteMap<HangoutFeatureEnum$Features>
{
  public final HangoutFeatureEnum$Features findValueByNumber(int number)
  {
    return HangoutFeatureEnum$Features.valueOf(number);
  }
}
