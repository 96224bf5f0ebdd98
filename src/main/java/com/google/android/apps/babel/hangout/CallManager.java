package com.google.android.apps.babel.hangout;

/**
 * Hands the call screen's views the hangout that is on and its events.
 */
public class CallManager {
    private static final CallManager sInstance = new CallManager();

    private CallManager() {
    }

    public static CallManager getInstance() {
        return sInstance;
    }

    /** Returns the hangout that is on, or null. */
    public HangoutState getCurrentCall() {
        return GlobalCallStateMonitor.getInstance().getHangoutState();
    }

    public void addListener(GlobalCallStateMonitor.HangoutStateListener listener) {
        GlobalCallStateMonitor.getInstance().addListener(listener);
    }

    public void removeListener(GlobalCallStateMonitor.HangoutStateListener listener) {
        GlobalCallStateMonitor.getInstance().removeListener(listener);
    }
}
