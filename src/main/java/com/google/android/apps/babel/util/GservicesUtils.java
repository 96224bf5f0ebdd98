/*
 * Returns a boolean Gservices setting by key, falling back to the caller's default, by handing the
 * call straight to GservicesWrapper.
 */
package com.google.android.apps.babel.util;

import android.content.ContentResolver;

/**
 * Reads Gservices settings through GservicesWrapper.
 */
public final class GservicesUtils {

    private GservicesUtils() {
    }

    public static boolean getBoolean(ContentResolver resolver, String key, boolean defaultValue) {
        return GservicesWrapper.getBoolean(resolver, key, defaultValue);
    }
}
