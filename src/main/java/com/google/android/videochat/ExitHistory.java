package com.google.android.videochat;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the most recent ways calls ended, newest first, for diagnostics.
 */
public class ExitHistory {
    private static final int MAX_ENTRIES = 10;

    private ExitHistory() {
    }

    /**
     * Records one call end: the time, the hangout, the end cause (VideoChatConstants.CALL_END_*)
     * and whether the call ended in error.
     */
    public static void recordExit(Context context, HangoutRequest hangoutRequest, int endCause,
            boolean isError) {
        SharedPreferences prefs = context.getSharedPreferences("videochat_exit_history",
                Context.MODE_PRIVATE);
        String entry = System.currentTimeMillis() + "," + endCause + "," + isError + ","
                + (hangoutRequest == null ? null : hangoutRequest.getHangoutId());
        String history = prefs.getString("exits", "");
        StringBuilder updated = new StringBuilder(entry);
        String[] entries = history.isEmpty() ? new String[0] : history.split("\n");
        for (int i = 0; i < entries.length && i < MAX_ENTRIES - 1; i++) {
            updated.append('\n').append(entries[i]);
        }
        prefs.edit().putString("exits", updated.toString()).apply();
    }
}
