package com.google.android.apps.babel.phone;

import android.os.Handler;

/**
 * Counts the app's started activities, so that the app knows whether one of its screens is shown.
 */
public final class ActivityLifecycleTracker {
    private static int sStartedActivities;

    private ActivityLifecycleTracker() {
    }

    public static synchronized void onStart() {
        sStartedActivities++;
    }

    /**
     * The count drops once the stopping activity's handler has run what is queued on it, so that
     * an activity started in between is counted first.
     */
    public static void onStop(Handler handler) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (ActivityLifecycleTracker.class) {
                    sStartedActivities--;
                }
            }
        });
    }
}
