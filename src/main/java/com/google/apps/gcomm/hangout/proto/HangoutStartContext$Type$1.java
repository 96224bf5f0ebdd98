/*
 * Lets protobuf look up Type constants by wire number by delegating to Type.valueOf.
 */
package com.google.apps.gcomm.hangout.proto;

import com.google.protobuf.Internal;

final class HangoutStartContext$Type$1 implements Internal.EnumLiteMap<HangoutStartContext$Type> {
  @Override
  public HangoutStartContext$Type findValueByNumber(int number) {
    return HangoutStartContext$Type.valueOf(number);
  }
}
