// Stand-in for the platform's private chat service ConnectionState: the state of one chat session's connection.
package com.google.android.gtalkservice;

public class ConnectionState {
    public static final int IDLE = 0;
    public static final int CONNECTING = 1;
    public static final int ONLINE = 3;

    private final int mState;

    public ConnectionState(int state) {
        mState = state;
    }

    public boolean isOnline() {
        return mState == ONLINE;
    }

    @Override
    public String toString() {
        return "ConnectionState " + mState;
    }
}
