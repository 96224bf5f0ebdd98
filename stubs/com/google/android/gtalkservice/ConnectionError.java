// Stand-in for the platform's private chat service ConnectionError: why a chat session's connection failed.
package com.google.android.gtalkservice;

public class ConnectionError {
    public static final int NONE = 0;
    public static final int NO_NETWORK = 1;
    public static final int CONNECTION_FAILED = 2;
    public static final int AUTH_FAILED = 4;

    private final int mError;

    public ConnectionError(int error) {
        mError = error;
    }

    public int getError() {
        return mError;
    }

    public static boolean isNetworkError(int error) {
        return error == NO_NETWORK || error == CONNECTION_FAILED;
    }

    @Override
    public String toString() {
        return "ConnectionError " + mError;
    }
}
