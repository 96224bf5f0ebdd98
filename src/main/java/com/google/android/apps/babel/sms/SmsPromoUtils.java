package com.google.android.apps.babel.sms;

import android.text.TextUtils;

/**
 * Holds the SMS waiting on the low-storage warning. No sending path of this version holds one
 * back (nothing starts the warning), so there is none.
 */
public final class SmsPromoUtils {
    private static PendingSms sPendingSms;

    private SmsPromoUtils() {
    }

    public static synchronized PendingSms getPendingSms() {
        return sPendingSms;
    }

    /**
     * The recipient's name, or the address when no name is known; null without a pending SMS.
     */
    public static String getRecipientName(PendingSms pendingSms) {
        if (pendingSms == null) {
            return null;
        }
        return TextUtils.isEmpty(pendingSms.recipientName) ? pendingSms.recipient : pendingSms.recipientName;
    }
}
