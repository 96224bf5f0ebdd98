package com.google.android.apps.babel.content;

/**
 * How long a message may show as sending before it is treated as stalled.
 */
public class MessageTimeouts {
    public static long sendingTimeoutMillis = 60000L;
}
