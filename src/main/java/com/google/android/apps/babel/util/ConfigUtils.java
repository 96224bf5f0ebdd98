package com.google.android.apps.babel.util;

import android.content.ContentResolver;

import java.util.Random;

/**
 * Reads the app's server-set configuration (Gservices) through GservicesWrapper.
 */
public final class ConfigUtils {

    private static final Random sRandom = new Random();

    private ConfigUtils() {
    }

    public static boolean getBoolean(ContentResolver resolver, String key, boolean defaultValue) {
        return GservicesWrapper.getBoolean(resolver, key, defaultValue);
    }

    public static int getInt(ContentResolver resolver, String key, int defaultValue) {
        return GservicesWrapper.getInt(resolver, key, defaultValue);
    }

    public static long getLong(ContentResolver resolver, String key, long defaultValue) {
        return GservicesWrapper.getLong(resolver, key, defaultValue);
    }

    /**
     * True for the given share of calls, e.g. 0.1f for one in ten.
     */
    public static boolean isSampled(float rate) {
        return sRandom.nextFloat() < rate;
    }
}
