package com.google.android.apps.babel.content;

/**
 * Gservices driven flags of the content classes; none of them is read yet.
 */
public final class ContentConfig {

    private ContentConfig() {
    }

    public static void refreshGservices() {
    }
}
