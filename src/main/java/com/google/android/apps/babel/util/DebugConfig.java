package com.google.android.apps.babel.util;

/**
 * Gservices driven flags of the debugging aids; none of them is read yet.
 */
public final class DebugConfig {

    private DebugConfig() {
    }

    public static void refreshGservices() {
    }
}
