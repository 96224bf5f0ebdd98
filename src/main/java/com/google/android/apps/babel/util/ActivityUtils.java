/*
 * Two static helpers: one logs an intent with all its extras when verbose logging is on, the other
 * tells large screens from the rest.
 */
package com.google.android.apps.babel.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

/**
 * Helpers of the activities.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * Logs the intent and its extras at verbose level.
     */
    public static void dumpIntent(String label, Intent intent) {
        // Returning early skips building the string, with every extra in it, when verbose logging
        // is off.
        if (!BabelLog.isLoggable("Babel", Log.VERBOSE)) {
            return;
        }
        StringBuilder builder = new StringBuilder(label).append(": ").append(intent);
        // A null intent still logs, as "label: null", with no extras.
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                builder.append(' ').append(key).append('=').append(extras.get(key));
            }
        }
        BabelLog.verbose("Babel", builder.toString());
    }

    /**
     * Large and extra-large screens count as large devices.
     */
    public static boolean isLargeDevice(Context context) {
        // Masking leaves only the size bits, so a normal screen (SCREENLAYOUT_SIZE_NORMAL, 2)
        // gives false, while large (3) and xlarge (4) give true.
        int size = context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
