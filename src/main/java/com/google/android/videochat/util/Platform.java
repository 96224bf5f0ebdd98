package com.google.android.videochat.util;

import android.os.Build;

/**
 * Platform features by SDK level.
 */
public final class Platform {

  private Platform() {
  }

  /** View property animation (ViewPropertyAnimator) came with Honeycomb MR1. */
  public static boolean hasPropertyAnimation() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1;
  }

  public static boolean isKitKatOrLater() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
  }
}
