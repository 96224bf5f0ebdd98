package com.google.android.apps.babel.util;

/**
 * Logging calls of the phone verification screens; they hand on to BabelLog.
 */
public final class Logger {

    private Logger() {
    }

    public static boolean isLoggable(String tag, int level) {
        return BabelLog.isLoggable(tag, level);
    }

    public static void verbose(String tag, String msg) {
        BabelLog.verbose(tag, msg);
    }

    public static void error(String tag, String msg) {
        BabelLog.error(tag, msg);
    }
}
