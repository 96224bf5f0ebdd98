package com.google.android.apps.babel.content;

import android.os.SystemClock;

/**
 * Remembers when an account was last logged off, so that failures of background threads that
 * still worked for it can be told apart.
 */
public final class AccountStatus {

    /**
     * How long after a deactivation background failures are put down to it.
     */
    private static final long DEACTIVATION_GRACE_MILLIS = 10000;

    private static volatile long sLastDeactivationTime = -1;

    private AccountStatus() {
    }

    public static void refreshGservices() {
    }

    public static void onAccountDeactivated() {
        sLastDeactivationTime = SystemClock.elapsedRealtime();
    }

    public static boolean wasAccountJustDeactivated() {
        return sLastDeactivationTime >= 0
                && SystemClock.elapsedRealtime() - sLastDeactivationTime
                        < DEACTIVATION_GRACE_MILLIS;
    }
}
