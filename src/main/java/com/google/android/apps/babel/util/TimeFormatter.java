package com.google.android.apps.babel.util;

import java.text.DateFormat;
import java.util.Date;

/**
 * Times shown beside messages and photos, in the device's locale.
 */
public final class TimeFormatter {

    private TimeFormatter() {
    }

    /** The time of day of a moment given in milliseconds. */
    public static CharSequence formatTime(long timestampMillis) {
        return DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(timestampMillis));
    }

    /** The date and time of a moment given in seconds. */
    public static String formatTimestamp(long timestampSeconds) {
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
                .format(new Date(timestampSeconds * 1000));
    }
}
