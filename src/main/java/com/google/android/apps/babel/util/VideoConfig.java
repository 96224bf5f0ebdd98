package com.google.android.apps.babel.util;

/**
 * Gservices driven flags of video calls; none of them is read yet.
 */
public final class VideoConfig {

    private VideoConfig() {
    }

    public static void refreshGservices() {
    }
}
