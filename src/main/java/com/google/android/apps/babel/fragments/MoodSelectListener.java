package com.google.android.apps.babel.fragments;

/**
 * Told which mood was picked in the mood grid: the mood as a string of its code point.
 */
public interface MoodSelectListener {
    void onMoodSelected(String mood);
}
