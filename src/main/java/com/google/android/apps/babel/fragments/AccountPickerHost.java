package com.google.android.apps.babel.fragments;

/**
 * Told by AccountPickerFragment which account was picked, or that the picking was cancelled.
 */
public interface AccountPickerHost {

    void onAccountSelected(String accountName);

    void onAccountSelectionCanceled();
}
