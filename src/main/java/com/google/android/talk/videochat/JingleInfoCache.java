/*
 * Keeps one string stanza in a private SharedPreferences file so that a saved value can be read
 * back later. Both methods hold the same static lock, so a read and a write never overlap within
 * this process.
 */
package com.google.android.talk.videochat;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.talk.TalkApp;

public class JingleInfoCache {

    private static Object sLock = new Object();

    public static String getJingleInfoStanza(Context context) {
        synchronized (sLock) {
            SharedPreferences prefs = context.getSharedPreferences(
                "com.google.android.talk.JINGLE_INFO", Context.MODE_PRIVATE);
            // Null means no stanza has been saved yet.
            return prefs.getString("com.google.android.talk.jingle_info_stanza", null);
        }
    }

    public static void setJingleInfoStanza(Context context,
            String stanza) {
        synchronized (sLock) {
            TalkApp.LOGV("talk", "[JingleInfoCache] setJingleInfoStanza");
            SharedPreferences prefs = context.getSharedPreferences(
                "com.google.android.talk.JINGLE_INFO", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("com.google.android.talk.jingle_info_stanza", stanza);
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            editor.apply();
        }
    }
}
