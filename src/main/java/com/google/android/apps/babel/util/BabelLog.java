/*
 * Every level method funnels into println, which writes the line to logcat and to the dump writer
 * when one is set. The short names (d, i, w, e, log, logException, trace) only delegate to the
 * full-named methods at the matching level.
 */
package com.google.android.apps.babel.util;

import android.text.TextUtils;
import android.util.Log;

import com.google.android.videochat.util.LogDumpWriter;

/**
 * The app's logging. Lines also go to the log dump writer while one is set.
 */
public final class BabelLog {

    /**
     * Set while log dumping is on (see EsApplication.refreshGservicesFlags), else null.
     */
    public static volatile LogDumpWriter logDumpWriter;

    private BabelLog() {
    }

    /**
     * Checks only the logcat tag level, so callers such as ActivityUtils skip work whether or not
     * a dump writer is set.
     */
    public static boolean isLoggable(String tag, int level) {
        return Log.isLoggable(tag, level);
    }

    /**
     * The stack trace is appended to the message text, so logcat and the dump writer get the same
     * text.
     */
    private static void println(int priority, String tag, String msg, Throwable tr) {
        if (tr != null) {
            msg = msg + '\n' + Log.getStackTraceString(tr);
        }
        Log.println(priority, tag, msg);
        // A local copy of the volatile field means the null check and the write use the same
        // writer, even if the field is cleared between the two.
        LogDumpWriter writer = logDumpWriter;
        if (writer != null) {
            writer.write(tag, msg);
        }
    }

    public static void verbose(String tag, String msg) {
        println(Log.VERBOSE, tag, msg, null);
    }

    public static void verbose(String tag, String msg, Throwable tr) {
        println(Log.VERBOSE, tag, msg, tr);
    }

    /**
     * Trace has no level of its own; it logs at VERBOSE.
     */
    public static void trace(String tag, String msg) {
        println(Log.VERBOSE, tag, msg, null);
    }

    public static void debug(String tag, String msg) {
        println(Log.DEBUG, tag, msg, null);
    }

    public static void debug(String tag, String msg, Throwable tr) {
        println(Log.DEBUG, tag, msg, tr);
    }

    public static void d(String tag, String msg) {
        debug(tag, msg);
    }

    public static void log(String tag, String msg) {
        debug(tag, msg);
    }

    public static void info(String tag, String msg) {
        println(Log.INFO, tag, msg, null);
    }

    public static void info(String tag, String msg, Throwable tr) {
        println(Log.INFO, tag, msg, tr);
    }

    public static void i(String tag, String msg) {
        info(tag, msg);
    }

    public static void warn(String tag, String msg) {
        println(Log.WARN, tag, msg, null);
    }

    public static void warn(String tag, String msg, Throwable tr) {
        println(Log.WARN, tag, msg, tr);
    }

    public static void w(String tag, String msg) {
        warn(tag, msg);
    }

    public static void w(String tag, String msg, Throwable tr) {
        warn(tag, msg, tr);
    }

    public static void error(String tag, String msg) {
        println(Log.ERROR, tag, msg, null);
    }

    public static void error(String tag, String msg, Throwable tr) {
        println(Log.ERROR, tag, msg, tr);
    }

    public static void e(String tag, String msg) {
        error(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        error(tag, msg, tr);
    }

    public static void logException(String tag, String msg, Throwable tr) {
        error(tag, msg, tr);
    }

    /**
     * Logs a failure that should never happen (what a terrible failure).
     */
    public static void f(String tag, String msg) {
        // Goes through println first so the dump writer gets the line, then Log.wtf reports it as
        // well, so logcat shows it twice.
        println(Log.ASSERT, tag, msg, null);
        Log.wtf(tag, msg);
    }

    /**
     * Account names are personal; only a hash of the name is logged.
     */
    public static String sanitizeAccount(String accountName) {
        // Null and empty names are returned as they are.
        if (TextUtils.isEmpty(accountName)) {
            return accountName;
        }
        // For example, "a" has hashCode 97 and gives "account:61".
        return "account:" + Integer.toHexString(accountName.hashCode());
    }
}
