package com.google.android.apps.babel.hangout;

/**
 * Tells views whether the device can take part in hangouts.
 */
public class HangoutSupport {
    private HangoutSupport() {
    }

    /**
     * Runs one of the two runnables on the main thread once the support status is known.
     */
    public static void checkAvailability(Runnable hangoutSupportedRunnable,
            Runnable hangoutNotSupportedRunnable) {
        FeatureManager.checkHangoutSupport(hangoutSupportedRunnable, hangoutNotSupportedRunnable);
    }
}
