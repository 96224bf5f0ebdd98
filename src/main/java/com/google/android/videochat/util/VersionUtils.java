/*
 * Reports whether the SDK level is Jelly Bean or later, via OsUtil.
 */
package com.google.android.videochat.util;

/**
 * SDK level checks.
 */
public final class VersionUtils {

  private VersionUtils() {
  }

  public static boolean isJellyBeanOrLater() {
    return OsUtil.isAtLeastJB();
  }
}
