package com.google.android.apps.babel.util;

import android.content.Context;
import android.text.format.DateUtils;

/**
 * Formats message times.
 */
public final class Dates {

    private Dates() {
    }

    /**
     * timestamp is in microseconds. Today's messages show the time, older ones the date.
     */
    public static String getMessageTimeString(Context context, long timestamp) {
        long millis = timestamp / 1000;
        int flags = DateUtils.isToday(millis) ? DateUtils.FORMAT_SHOW_TIME
                : DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_MONTH;
        return DateUtils.formatDateTime(context, millis, flags);
    }
}
