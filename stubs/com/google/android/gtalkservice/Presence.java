// Stand-in for the platform's private chat service Presence: whether a chat session's user is available.
package com.google.android.gtalkservice;

public class Presence {
    private final boolean mAvailable;

    public Presence(boolean available) {
        mAvailable = available;
    }

    public boolean isAvailable() {
        return mAvailable;
    }
}
