package com.google.android.apps.babel.hangout;

import com.google.android.videochat.HangoutRequest;

/**
 * What the call screen's views know of the hangout: its request and the screen's state.
 */
public class HangoutData {
    public final HangoutRequest request;
    public final Status status = new Status();

    HangoutData(HangoutRequest request, int stateCode) {
        this.request = request;
        this.status.stateCode = stateCode;
    }

    /** The call screen's UI state (HangoutFragment: 2 is in the hangout). */
    public static class Status {
        public int stateCode;
    }
}
