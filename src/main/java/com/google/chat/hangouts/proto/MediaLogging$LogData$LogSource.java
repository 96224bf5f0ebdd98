/*
 * Lists log sources, each carrying a fixed number returned by getNumber, while forNumber maps a
 * number back to its constant, so the two round-trip: BUZZ_GLASS_HANGOUT gives 60 and
 * forNumber(60) gives BUZZ_GLASS_HANGOUT.
 */
package com.google.chat.hangouts.proto;

import com.google.protobuf.au;

public enum MediaLogging$LogData$LogSource
  implements com.google.protobuf.p
{
  BUZZ_IOS_HANGOUT(42),
  BUZZ_ANDROID_HANGOUT(43),
  BUZZ_IOS_BABEL(58),
  BUZZ_ANDROID_BABEL_HANGOUT(59),
  BUZZ_GLASS_HANGOUT(60);

  private static au<MediaLogging$LogData$LogSource> internalValueMap = new MediaLoggingLogSourceValueMap();
  private final int value;

  private MediaLogging$LogData$LogSource(int value)
  {
    this.value = value;
  }

  // Returns null for numbers without a matching constant.
  public static MediaLogging$LogData$LogSource forNumber(int number)
  {
    MediaLogging$LogData$LogSource source;
    // The numbers are not contiguous, so 44 through 57, and anything below 42 or above 60, fall to
    // the default branch.
    switch (number)
    {
    case 42:
      source = BUZZ_IOS_HANGOUT;
      break;
    case 43:
      source = BUZZ_ANDROID_HANGOUT;
      break;
    case 58:
      source = BUZZ_IOS_BABEL;
      break;
    case 59:
      source = BUZZ_ANDROID_BABEL_HANGOUT;
      break;
    case 60:
      source = BUZZ_GLASS_HANGOUT;
      break;
    default:
      source = null;
      break;
    }
    return source;
  }

  @Override
  public final int getNumber()
  {
    return this.value;
  }
}
