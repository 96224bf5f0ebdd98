/*
 * Reports whether the device's SDK level is Honeycomb or higher.
 */
package com.google.android.videochat.util;

import android.os.Build;

/**
 * Platform version checks.
 */
public class PlatformUtils {

    public static boolean isHoneycombOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }
}
