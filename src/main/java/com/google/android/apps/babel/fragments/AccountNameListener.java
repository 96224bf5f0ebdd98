package com.google.android.apps.babel.fragments;

/**
 * Lets an account's settings fragment set or clear the title its host shows.
 */
public interface AccountNameListener {
    void setAccountName(String name);

    void clearAccountName();
}
