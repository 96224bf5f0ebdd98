/*
 * Two-value enum that keeps each constant's wire number, 1 or 2, in value, while valueOf(int) maps
 * a number back to its constant.
 */
package com.google.chat.hangouts.proto;

import com.google.protobuf.au;

public enum HangoutClient$Hangout$HangoutMediaType
  implements com.google.protobuf.p
{
  AUDIO_VIDEO(1),
  AUDIO_ONLY(2);

  private static au<HangoutClient$Hangout$HangoutMediaType> PARSER = new HangoutMediaTypeValueMap();
  private final int value;

  HangoutClient$Hangout$HangoutMediaType(int value)
  {
    this.value = value;
  }

  /**
   * Any number other than 1 or 2, including 0, returns null instead of throwing.
   */
  public static HangoutClient$Hangout$HangoutMediaType valueOf(int number)
  {
    HangoutClient$Hangout$HangoutMediaType type;
    switch (number)
    {
    case 1:
      type = AUDIO_VIDEO;
      break;
    case 2:
      type = AUDIO_ONLY;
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
