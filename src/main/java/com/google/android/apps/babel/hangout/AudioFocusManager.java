/*
 * Keeps one process-wide audio focus holder. getInstance creates it lazily on the application
 * context. requestAudioFocus records whether the system granted focus, and abandonAudioFocus
 * releases focus only while that record says it is held.
 */
package com.google.android.apps.babel.hangout;

import android.content.Context;
import android.media.AudioManager;

/**
 * Holds the audio focus for the hangout while its media runs.
 */
public class AudioFocusManager implements AudioManager.OnAudioFocusChangeListener {
    private static AudioFocusManager sInstance;
    private final AudioManager mAudioManager;
    private boolean mHasAudioFocus;

    private AudioFocusManager(Context context) {
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static synchronized AudioFocusManager getInstance(Context context) {
        if (sInstance == null) {
            // The application context is kept, so the singleton holds no activity.
            sInstance = new AudioFocusManager(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Asks for the focus on the given stream (AudioManager.STREAM_*) for the given duration
     * (AudioManager.AUDIOFOCUS_GAIN*).
     */
    public void requestAudioFocus(int streamType, int durationHint) {
        // A denied request stores false, so a later abandonAudioFocus does nothing.
        mHasAudioFocus = mAudioManager.requestAudioFocus(this, streamType, durationHint)
                == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    public void abandonAudioFocus() {
        if (mHasAudioFocus) {
            mAudioManager.abandonAudioFocus(this);
            mHasAudioFocus = false;
        }
    }

    /**
     * Focus changes from other apps are ignored, so mHasAudioFocus follows only this class's own
     * calls.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
    }
}
