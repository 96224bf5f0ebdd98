package com.google.android.apps.babel.util;

import android.util.Log;

/**
 * Counts what the app does that costs battery and data (network requests), for debugging.
 */
public class PerfTracker {

    private static final PerfTracker sInstance = new PerfTracker();

    private int mNetworkRequests;

    public static PerfTracker getInstance() {
        return sInstance;
    }

    public synchronized void recordNetworkRequest() {
        mNetworkRequests++;
        if (LogUtil.isLoggable("Babel", Log.VERBOSE)) {
            LogUtil.v("Babel", "PerfTracker: network requests " + mNetworkRequests);
        }
    }
}
