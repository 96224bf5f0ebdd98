package com.google.android.apps.babel.util;

/**
 * Told by PresenceManager when someone's presence has changed.
 */
public interface PresenceCallback {
    void onPresenceChanged();
}
