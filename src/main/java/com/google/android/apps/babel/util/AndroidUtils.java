package com.google.android.apps.babel.util;

import android.content.Context;
import android.provider.Settings;

/**
 * Facts of the device.
 */
public final class AndroidUtils {

    private AndroidUtils() {
    }

    /**
     * The device's ANDROID_ID (a hex string) as a number; 0 when there is none.
     */
    public static long getAndroidId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        if (androidId == null) {
            return 0;
        }
        try {
            return Long.parseUnsignedLong(androidId, 16);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
