/*
 * Lists the log sources, each tied to a fixed wire number that getNumber returns. forNumber maps a
 * number back to its constant and returns null for any number other than 42, 43, 58, 59 and 60, so
 * callers must handle null for unknown values.
 */
package com.google.chat.hangouts.proto;

import com.google.protobuf.Internal;

public enum MediaClient$LogData$LogSource implements Internal.EnumLite {
  BUZZ_IOS_HANGOUT(42),
  BUZZ_ANDROID_HANGOUT(43),
  BUZZ_IOS_BABEL(58),
  BUZZ_ANDROID_BABEL_HANGOUT(59),
  BUZZ_GLASS_HANGOUT(60);

  private static Internal.EnumLiteMap<MediaClient$LogData$LogSource> internalValueMap = new LogSourceValueMap();
  private final int value;

  @Override
  public final int getNumber() {
    return this.value;
  }

  /**
   * For example, forNumber(59) returns BUZZ_ANDROID_BABEL_HANGOUT, and forNumber(44) falls to the
   * default case and returns null.
   */
  public static MediaClient$LogData$LogSource forNumber(int value) {
    switch (value) {
      case 42:
        return BUZZ_IOS_HANGOUT;
      case 43:
        return BUZZ_ANDROID_HANGOUT;
      case 58:
        return BUZZ_IOS_BABEL;
      case 59:
        return BUZZ_ANDROID_BABEL_HANGOUT;
      case 60:
        return BUZZ_GLASS_HANGOUT;
      default:
        return null;
    }
  }

  private MediaClient$LogData$LogSource(int value) {
    this.value = value;
  }
}
