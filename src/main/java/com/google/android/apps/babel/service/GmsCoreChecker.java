/*
 * Checks whether Google Play services is usable and keeps one status-bar notification in step with
 * the result. Success cancels the notification, and failure posts it when the caller asks. Both
 * paths use the same tag and id 8, so a later successful check removes a notice posted by an
 * earlier failed one. isGmsCoreValid reduces the status code to a boolean.
 */
package com.google.android.apps.babel.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.google.android.apps.babel.PendingIntentConstants;
import com.google.android.apps.babel.R;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

public class GmsCoreChecker {
    public static boolean isGmsCoreValid(Context context, boolean showErrorIfInvalid) {
        int gms = checkGmsCore(context, showErrorIfInvalid);
        return gms == ConnectionResult.SUCCESS;
    }

    /**
     * Returns the raw ConnectionResult code from the availability check. When showErrorIfInvalid
     * is false, a failure leaves any existing notification as it is.
     */
    public static int checkGmsCore(Context context, boolean showErrorIfInvalid) {
        final int isAvail = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
        if (isAvail == ConnectionResult.SUCCESS) {
            cancelGmsCoreUpgradeNotification(context);
        } else if (showErrorIfInvalid) {
            sendGmsCoreUpgradeNotification(context);
        }
        return isAvail;
    }

    private static void sendGmsCoreUpgradeNotification(Context context) {
        final Resources resources = context.getResources();
        final String tickerText = resources.getString(R.string.gmscore_upgrade_ticker);
        final String title = resources.getString(R.string.gmscore_upgrade_title);
        final Notification notification = new Notification(
                R.drawable.stat_notify_hangout_warning,
                tickerText,
                System.currentTimeMillis());
        final Intent launchIntent = Intents.getConversationListActivityIntent(context, null);
        // FLAG_UPDATE_CURRENT keeps an existing pending intent with this request code but replaces
        // its extras with those of the new launch intent.
        final PendingIntent pendingIntent = PendingIntent.getActivity(context,
                PendingIntentConstants.getSingleRequestCodeWithoutAccount(8),
                launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        notification.setLatestEventInfo(context, title, tickerText, pendingIntent);
        final NotificationManager nm =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting again with the same tag and id replaces the earlier notification rather than
        // adding a second one.
        nm.notify(getGmsCoreNotificationTag(context), 8, notification);
    }

    private static void cancelGmsCoreUpgradeNotification(Context context) {
        final NotificationManager nm =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancel(getGmsCoreNotificationTag(context), 8);
    }

    /**
     * The package-name prefix keeps the tag distinct from tags used by other packages.
     */
    private static String getGmsCoreNotificationTag(Context context) {
        return context.getPackageName() + ":gmscore";
    }
}
