package com.google.android.apps.babel.network;

import android.os.Build;

/**
 * The user agent the app's requests send.
 */
final class UserAgent {

    private UserAgent() {
    }

    static String get() {
        return "Babel (Linux; U; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }
}
