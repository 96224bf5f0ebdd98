package com.google.android.apps.babel.fragments;

/**
 * Gservices driven flags of the fragments; none of them is read yet.
 */
public final class FragmentConfig {

    public static void refreshGservices() {
    }
}
