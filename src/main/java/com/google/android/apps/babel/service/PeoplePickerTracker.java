/*
 * A single shared counter of open people pickers, changed under the instance lock; each
 * onPickerCreated call needs a matching onPickerDestroyed call, or the count drifts.
 */
package com.google.android.apps.babel.service;

/**
 * Counts the people pickers that are open.
 */
public class PeoplePickerTracker {
    private static final PeoplePickerTracker sInstance = new PeoplePickerTracker();

    private int mOpenPickers;

    public static PeoplePickerTracker getInstance() {
        return sInstance;
    }

    public synchronized void onPickerCreated() {
        mOpenPickers++;
    }

    public synchronized void onPickerDestroyed() {
        mOpenPickers--;
    }
}
