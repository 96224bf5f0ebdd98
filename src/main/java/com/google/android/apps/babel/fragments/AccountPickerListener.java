package com.google.android.apps.babel.fragments;

/**
 * The name the account-picking activities give AccountPickerHost.
 */
public interface AccountPickerListener extends AccountPickerHost {
}
