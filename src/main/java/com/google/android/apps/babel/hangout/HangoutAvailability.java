package com.google.android.apps.babel.hangout;

/**
 * Lets the audience screens offer the hangout actions only where hangouts are supported.
 */
public class HangoutAvailability {
    private HangoutAvailability() {
    }

    public static void check(Runnable hangoutSupportedRunnable, Runnable hangoutNotSupportedRunnable) {
        FeatureManager.checkHangoutSupport(hangoutSupportedRunnable, hangoutNotSupportedRunnable);
    }
}
