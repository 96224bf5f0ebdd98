/*
 * Logging shortcuts that hand every call on to BabelLog. Calls without a level check log whatever
 * BabelLog lets through. vv, LOGV and LOGD check isLoggable first. sanitizePII replaces personal
 * text with a hash before it is logged.
 */
package com.google.android.apps.babel.util;

import android.text.TextUtils;
import android.util.Log;

/**
 * Short-named logging calls; they hand on to BabelLog.
 */
public final class LogUtil {

    private LogUtil() {
    }

    public static boolean isLoggable(String tag, int level) {
        return BabelLog.isLoggable(tag, level);
    }

    public static void v(String tag, String msg) {
        BabelLog.verbose(tag, msg);
    }

    /**
     * Very verbose: logged only when the tag is loggable at verbose level.
     */
    public static void vv(String tag, String msg) {
        // The verbose call runs only when the tag is loggable at verbose level, the same check
        // LOGV makes.
        if (isLoggable(tag, Log.VERBOSE)) {
            BabelLog.verbose(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        BabelLog.debug(tag, msg);
    }

    public static void d(String tag, String msg, Throwable tr) {
        BabelLog.debug(tag, msg, tr);
    }

    public static void i(String tag, String msg) {
        BabelLog.info(tag, msg);
    }

    public static void w(String tag, String msg) {
        BabelLog.warn(tag, msg);
    }

    public static void w(String tag, String msg, Throwable tr) {
        BabelLog.warn(tag, msg, tr);
    }

    public static void e(String tag, String msg) {
        BabelLog.error(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        BabelLog.error(tag, msg, tr);
    }

    public static void wtf(String tag, String msg) {
        BabelLog.f(tag, msg);
    }

    public static void wtf(String tag, String msg, Throwable tr) {
        // The error is logged through BabelLog first, then reported with Log.wtf, which can end
        // the process depending on system settings.
        BabelLog.error(tag, msg, tr);
        Log.wtf(tag, msg, tr);
    }

    public static void LOGV(String tag, String msg) {
        if (isLoggable(tag, Log.VERBOSE)) {
            BabelLog.verbose(tag, msg);
        }
    }

    public static void LOGD(String tag, String msg) {
        if (isLoggable(tag, Log.DEBUG)) {
            BabelLog.debug(tag, msg);
        }
    }

    /**
     * Personal data (names, numbers) is logged only as a hash.
     */
    public static String sanitizePII(String text) {
        // Null and empty text are returned unchanged.
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        // The same text always gives the same tag, so log lines about one person can still be
        // matched. For example "abc" has hash 96354, which is 0x17862, giving "pii:17862".
        return "pii:" + Integer.toHexString(text.hashCode());
    }
}
