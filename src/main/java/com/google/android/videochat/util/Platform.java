package com.google.android.videochat.util;

import android.os.Build;

/**
 * Platform features by SDK level.
 */
public final class Platform {

  private Platform() {
  }

  /** View property animation (ViewPropertyAnimator) came with Honeycomb. */
  public static boolean hasPropertyAnimation() {
    return OsUtil.isAtLeastHC();
  }

  public static boolean isKitKatOrLater() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
  }
}
