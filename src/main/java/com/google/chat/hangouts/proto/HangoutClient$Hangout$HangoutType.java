/*
 * Four-value enum that stores wire numbers 1 to 4 in value, while valueOf(int) maps a number back
 * to its constant.
 */
package com.google.chat.hangouts.proto;

import com.google.protobuf.au;

public enum HangoutClient$Hangout$HangoutType
  implements com.google.protobuf.p
{
  CONSUMER(1),
  BUSINESS(2),
  BROADCAST(3),
  LITE(4);

  private static au<HangoutClient$Hangout$HangoutType> PARSER = new HangoutTypeValueMap();
  private final int value;

  HangoutClient$Hangout$HangoutType(int value)
  {
    this.value = value;
  }

  /**
   * Any number outside 1 to 4, including 0 and negatives, returns null instead of throwing.
   */
  public static HangoutClient$Hangout$HangoutType valueOf(int number)
  {
    HangoutClient$Hangout$HangoutType type;
    switch (number)
    {
    case 1:
      type = CONSUMER;
      break;
    case 2:
      type = BUSINESS;
      break;
    case 3:
      type = BROADCAST;
      break;
    case 4:
      type = LITE;
      break;
    default:
      type = null;
      break;
    }
    return type;
  }

  @Override
  public final int getNumber()
  {
    return this.value;
  }
}
