/*
 * Holds the one process-wide record of the screen-side hangout session. Listener registration is
 * passed straight to the GlobalCallStateMonitor singleton, so both share one listener list.
 */
package com.google.android.apps.babel.hangout;

/**
 * Holds the screen-side session of the hangout that is on, if any.
 */
public class HangoutSessionManager {
    private static final HangoutSessionManager sInstance = new HangoutSessionManager();
    private HangoutSession mCurrentSession;

    private HangoutSessionManager() {
    }

    public static HangoutSessionManager getInstance() {
        return sInstance;
    }

    public HangoutSession getCurrentSession() {
        return mCurrentSession;
    }

    /**
     * Package-private, so only code in this package can change the session. Setting null makes
     * getCurrentSession return null, which callers such as JoinedHangoutReceiver treat as no
     * hangout.
     */
    void setCurrentSession(HangoutSession session) {
        mCurrentSession = session;
    }

    public void addListener(GlobalCallStateMonitor.HangoutStateListener listener) {
        GlobalCallStateMonitor.getInstance().addListener(listener);
    }

    public void removeListener(GlobalCallStateMonitor.HangoutStateListener listener) {
        GlobalCallStateMonitor.getInstance().removeListener(listener);
    }
}
