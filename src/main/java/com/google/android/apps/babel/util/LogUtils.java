/*
 * Logging calls with full-word names that pass their arguments straight to BabelLog; none of them
 * checks isLoggable itself.
 */
package com.google.android.apps.babel.util;

/**
 * Logging calls under longer names; they hand on to BabelLog.
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static boolean isLoggable(String tag, int level) {
        return BabelLog.isLoggable(tag, level);
    }

    public static void verbose(String tag, String msg) {
        BabelLog.verbose(tag, msg);
    }

    public static void debug(String tag, String msg) {
        BabelLog.debug(tag, msg);
    }

    public static void info(String tag, String msg) {
        BabelLog.info(tag, msg);
    }

    public static void warn(String tag, String msg) {
        BabelLog.warn(tag, msg);
    }
}
