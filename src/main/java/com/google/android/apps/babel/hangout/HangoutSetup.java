package com.google.android.apps.babel.hangout;

import com.google.android.apps.babel.phone.EsApplication;

/**
 * Process-wide hangout set-up, run from EsApplication.onCreate.
 */
public class HangoutSetup {
    private HangoutSetup() {
    }

    /**
     * Starts the evaluation of the device's hangout support, which initializes the VideoChat
     * library when the device supports hangouts.
     */
    public static void initialize() {
        FeatureManager.initializeAvailableFeatures(EsApplication.getContext());
    }

    /**
     * A new app version may probe the device differently, so the cached device capabilities are
     * marked for a re-query.
     */
    public static void onVersionChanged() {
        FeatureManager.clearDeviceFeatures(EsApplication.getContext());
    }
}
