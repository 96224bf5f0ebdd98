package com.google.android.videochat.util;

/**
 * What kind of device this is.
 */
public final class DeviceUtils {

  private DeviceUtils() {
  }

  /**
   * A device that gives an app a heap of at least 64 MB counts as high end.
   */
  public static boolean isHighEndDevice() {
    return Runtime.getRuntime().maxMemory() >= 64L * 1024 * 1024;
  }
}
