/*
 * Lazily builds one shared SoundPool and loads the message, hangout join and hangout leave sounds
 * into it.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.phone.EsApplication;

/**
 * The short sounds of chat and hangouts, loaded once into a SoundPool.
 */
public class ChatSounds {

    private static SoundPool sSoundPool;

    /**
     * Synchronized and guarded by the null check, so repeated calls load the sounds only once; the
     * pool plays at most two streams at a time, on the notification stream.
     */
    public static synchronized void initialize() {
        if (sSoundPool != null) {
            return;
        }
        Context context = EsApplication.getContext();
        sSoundPool = new SoundPool(2, AudioManager.STREAM_NOTIFICATION, 0);
        sSoundPool.load(context, R.raw.hangouts_message, 1);
        sSoundPool.load(context, R.raw.hangout_join, 1);
        sSoundPool.load(context, R.raw.hangout_leave, 1);
    }
}
