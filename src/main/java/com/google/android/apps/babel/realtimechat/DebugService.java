package com.google.android.apps.babel.realtimechat;

/**
 * Gservices driven flags of the debug tools; none of them is read yet.
 */
public final class DebugService {

    public static void refreshGservices() {
    }
}
