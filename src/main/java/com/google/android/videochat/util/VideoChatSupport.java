/*
 * Answers feature questions by SDK level, each by delegating to an OsUtil check, plus one
 * build-type test; several methods share the same check.
 */
package com.google.android.videochat.util;

import android.content.SharedPreferences;

/**
 * What the device supports, by SDK level.
 */
public final class VideoChatSupport {

  private VideoChatSupport() {
  }

  /**
   * Video calls need ICS or later.
   */
  public static boolean isSupported() {
    return OsUtil.isAtLeastICS();
  }

  public static void apply(SharedPreferences.Editor editor) {
    OsUtil.apply(editor);
  }

  public static boolean isAtLeastHoneycomb() {
    return OsUtil.isAtLeastHC();
  }

  /**
   * Same check as isAtLeastHoneycomb, so either name gives the same answer.
   */
  public static boolean isHoneycombOrLater() {
    return OsUtil.isAtLeastHC();
  }

  public static boolean isHoneycombMr1OrLater() {
    return OsUtil.isAtLeastHC_MR1();
  }

  public static boolean isJellyBeanOrLater() {
    return OsUtil.isAtLeastJB();
  }

  /**
   * Display.getRealMetrics came with JB MR1.
   */
  public static boolean isRealMetricsAvailable() {
    return OsUtil.isAtLeastJB_MR1();
  }

  /**
   * Exceptions are rethrown on debuggable platform builds only.
   */
  public static boolean shouldRethrow() {
    // True only when Build.TYPE is "eng"; userdebug and user builds return false.
    return "eng".equals(android.os.Build.TYPE);
  }

  public static boolean supportsAnimations() {
    return OsUtil.isAtLeastHC();
  }

  /**
   * supportsAnimations, supportsAnimators and isAtLeastHoneycomb all return the same Honeycomb
   * check.
   */
  public static boolean supportsAnimators() {
    return OsUtil.isAtLeastHC();
  }

  public static boolean supportsPropertyAnimation() {
    return OsUtil.isAtLeastHC_MR1();
  }

  public static boolean supportsSwipe() {
    return OsUtil.isAtLeastICS();
  }
}
