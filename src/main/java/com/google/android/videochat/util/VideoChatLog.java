package com.google.android.videochat.util;

import android.util.Log;

/**
 * Logging of the call library. Lines also go to the log dump writer while one is set.
 */
public final class VideoChatLog {

  private static volatile LogDumpWriter sLogDumpWriter;

  private VideoChatLog() {
  }

  public static void setLogDumpWriter(LogDumpWriter logDumpWriter) {
    sLogDumpWriter = logDumpWriter;
  }

  public static boolean isLoggable(String tag) {
    return Log.isLoggable(tag, Log.DEBUG);
  }

  /**
   * A flag is set when its name is loggable at verbose level, e.g. through
   * "setprop log.tag.Babel:strictmode VERBOSE".
   */
  public static boolean isFlagSet(String flag) {
    return Log.isLoggable(flag, Log.VERBOSE);
  }

  public static void debug(String tag, String message) {
    Log.d(tag, message);
    dump(tag, message);
  }

  public static void info(String tag, String message) {
    Log.i(tag, message);
    dump(tag, message);
  }

  public static void warn(String tag, String message) {
    Log.w(tag, message);
    dump(tag, message);
  }

  public static void error(String tag, String message) {
    Log.e(tag, message);
    dump(tag, message);
  }

  public static void error(String tag, String message, Throwable throwable) {
    Log.e(tag, message, throwable);
    dump(tag, message + " " + throwable);
  }

  private static void dump(String tag, String message) {
    LogDumpWriter writer = sLogDumpWriter;
    if (writer != null) {
      writer.write(tag, message);
    }
  }
}
