package com.google.android.apps.babel.hangout;

/**
 * A view of the call screen that follows the hangout: told of its state changes, of its data once
 * known, and of the screen's stop.
 */
public interface HangoutStateListener {
    /** @param nextState the call screen's UI state (HangoutFragment: 2 is in the hangout). */
    void onCallStateChanged(int nextState);

    void onHangoutDataReady(HangoutData hangoutData);

    void onActivityStop();
}
