package com.google.android.apps.babel.hangout;

import android.content.Context;
import android.media.ToneGenerator;

/**
 * Plays the ring-back tone the caller hears while the initial invitees are rung.
 */
class OutgoingRingtonePlayer {
    private final int mStreamType;
    private ToneGenerator mToneGenerator;

    /**
     * @param streamType the AudioManager.STREAM_* stream the tone plays on.
     */
    OutgoingRingtonePlayer(Context context, int streamType) {
        mStreamType = streamType;
    }

    void startRing() {
        if (mToneGenerator == null) {
            mToneGenerator = new ToneGenerator(mStreamType, ToneGenerator.MAX_VOLUME / 2);
            mToneGenerator.startTone(ToneGenerator.TONE_SUP_RINGTONE);
        }
    }

    void stopRing() {
        if (mToneGenerator != null) {
            mToneGenerator.stopTone();
            mToneGenerator.release();
            mToneGenerator = null;
        }
    }
}
