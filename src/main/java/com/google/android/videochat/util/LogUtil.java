/*
 * Sends verbose and debug messages to Log only when Log.isLoggable reports that level enabled for
 * the tag, and drops them otherwise.
 */
package com.google.android.videochat.util;

import android.util.Log;

/**
 * Level-checked logging of the call library.
 */
public final class LogUtil {

  private LogUtil() {
  }

  public static void LOGV(String tag, String msg) {
    if (Log.isLoggable(tag, Log.VERBOSE)) {
      Log.v(tag, msg);
    }
  }

  public static void LOGD(String tag, String msg) {
    if (Log.isLoggable(tag, Log.DEBUG)) {
      Log.d(tag, msg);
    }
  }
}
