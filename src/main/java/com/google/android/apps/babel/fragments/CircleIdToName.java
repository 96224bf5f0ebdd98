package com.google.android.apps.babel.fragments;

/**
 * Maps circle IDs to circle names.
 */
public interface CircleIdToName {
    /**
     * Returns the display name for the given circle ID.
     */
    public String getNameById(String circleId);
}
