package com.google.android.apps.babel.realtimechat;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.apps.babel.content.ServerSession;
import com.google.android.apps.babel.phone.EsApplication;

/**
 * Keeps, per account, the time of the newest invitation the user has seen; it only moves on.
 */
public class LatestReadInviteTimestampUpdater {
    private final long mTimestamp;

    public LatestReadInviteTimestampUpdater(long timestamp) {
        mTimestamp = timestamp;
    }

    public void update(ServerSession session) {
        String key = session.getAccount().getName() + ".latest_read_invite_timestamp";
        SharedPreferences prefs = EsApplication.getContext()
                .getSharedPreferences("realtimechat", Context.MODE_PRIVATE);
        if (prefs.getLong(key, 0L) < mTimestamp) {
            prefs.edit().putLong(key, mTimestamp).apply();
        }
    }
}
