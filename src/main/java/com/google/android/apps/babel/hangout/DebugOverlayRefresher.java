package com.google.android.apps.babel.hangout;

/**
 * Refreshes a DebugOverlayTextView: shows the session and call state of the hangout the view was
 * made in, then runs again a second later.
 */
class DebugOverlayRefresher implements Runnable {
    private static final long REFRESH_INTERVAL_MILLIS = 1000;

    private final DebugOverlayTextView view;

    DebugOverlayRefresher(DebugOverlayTextView view) {
        this.view = view;
    }

    @Override
    public void run() {
        HangoutState hangoutState = view.localStateManager;
        if (hangoutState == null) {
            view.setText("No hangout");
        } else {
            view.setText("Session: " + hangoutState.getSessionId()
                    + "\nCall: " + hangoutState.getCallState()
                    + "\nRemote endpoints: " + hangoutState.getConnectedRemoteEndpointCount());
        }
        view.handler.postDelayed(this, REFRESH_INTERVAL_MILLIS);
    }
}
