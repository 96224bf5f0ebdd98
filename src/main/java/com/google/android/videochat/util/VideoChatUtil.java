package com.google.android.videochat.util;

/**
 * Widget features by SDK level.
 */
public final class VideoChatUtil {

  private VideoChatUtil() {
  }

  /**
   * RemoteViews.setRemoteAdapter(int, Intent) came with ICS.
   */
  public static boolean supportsRemoteAdapterWithoutWidgetId() {
    return OsUtil.isAtLeastICS();
  }

  /**
   * AppWidgetManager.getAppWidgetOptions came with JB.
   */
  public static boolean supportsWidgetOptions() {
    return OsUtil.isAtLeastJB();
  }
}
