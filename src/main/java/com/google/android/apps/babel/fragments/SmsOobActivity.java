/*
 * Offers to turn on SMS, and provides static helpers that decide when to show an SMS promo and
 * record what the user did. Three static caches mirror values stored in the "smsmms" preferences.
 * bannerDeclined and promoShown are loaded lazily on first read, and the mark methods update each
 * cache before writing preferences, so later checks in the process see the new value at once. The
 * promo notification and this screen share notification id 13: showing the screen cancels the
 * notification. Shows, accepts and declines are counted per account in AccountSyncStats when a
 * current account exists.
 */
package com.google.android.apps.babel.fragments;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.apps.babel.content.Account;
import com.google.android.apps.babel.phone.ConversationIntents;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.realtimechat.AccountLookup;
import com.google.android.apps.babel.service.AccountSyncStats;
import com.google.android.apps.babel.util.PhoneUtils;
import com.google.android.apps.babel.util.SmsTextUtils;
import com.google.android.gsf.Gservices;

public class SmsOobActivity extends Activity {
    /**
     * 2592000000 ms is 30 days (2592000000 / 86400000). It is used only when Gservices has no
     * "babel_sms_oob_to_promo_interval" value.
     */
    private static final Long DEFAULT_PROMO_REPEAT_INTERVAL = 2592000000L;
    /**
     * null means the value has not been read from preferences yet.
     */
    private static Boolean bannerDeclined = null;
    private static Boolean promoShown = null;
    /**
     * This is assigned only together with promoShown, in loadPromoState or markPromoShown, so it
     * is non-null once promoShown is non-null.
     */
    private static Long promoShownTime;
    /**
     * It chooses which show counter onCreate increments.
     */
    boolean fromSmsPromoNotification;

    /**
     * CLEAR_TOP removes any activities above an existing main screen, and finish keeps Back from
     * returning to this screen.
     */
    final void launchMainAndFinish() {
        Intent intent = ConversationIntents.createMainIntent(null);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override // android.app.Activity
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2130968743);
        TextView textView = (TextView) findViewById(2131296780);
        Resources resources = getResources();
        SmsTextUtils.setTextWithHelpLink(textView, this, resources, "android_sms", 2131624893);
        ((NotificationManager) getSystemService("notification")).cancel(13);
        ((Button) findViewById(2131296782)).setOnClickListener(new SmsOobAcceptListener(this));
        ((Button) findViewById(2131296783)).setOnClickListener(new SmsOobDeclineListener(this));
        // The counters below are per account, so with no current account nothing is counted.
        Bundle extras = getIntent().getExtras();
        this.fromSmsPromoNotification = extras.getBoolean("from_sms_promo_notification");
        Account account = AccountLookup.getCurrentAccount();
        if (account == null) {
            return;
        }
        if (this.fromSmsPromoNotification) {
            AccountSyncStats.forAccount(account).incrementCounter("shown_sms_promo_screen_notify_count_since_last_upload");
        } else {
            AccountSyncStats.forAccount(account).incrementCounter("shown_sms_promo_screen_launch_count_since_last_upload");
        }
    }

    @Override // android.app.Activity
    protected void onResume() {
        super.onResume();
        // This check runs on every resume. If SMS was turned on while the user was away, for
        // example by the setup screen Accept starts, returning here goes straight to the main
        // screen.
        if (AccountLookup.isSmsEnabled()) {
            launchMainAndFinish();
        }
    }

    public static void markBannerDeclined() {
        // The body is skipped only when the cache is already TRUE. The cache is not loaded from
        // preferences here, so after a restart the first call writes and counts again.
        if (bannerDeclined == null || !bannerDeclined.booleanValue()) {
            bannerDeclined = Boolean.TRUE;
            Context context = EsApplication.getContext();
            Resources resources = context.getResources();
            SharedPreferences sharedPreferences = context.getSharedPreferences("smsmms", Context.MODE_PRIVATE);
            String string = resources.getString(2131624065);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putBoolean(string, true);
            // apply writes in the background, and the cache set above already holds the new value.
            edit.apply();
            Account account = AccountLookup.getCurrentAccount();
            if (account != null) {
                AccountSyncStats.forAccount(account).incrementCounter("declined_sms_promo_banner_count_since_last_upload");
            }
        }
    }

    public static void onBannerAccepted(Context context) {
        startSmsSetup(context);
        Account account = AccountLookup.getCurrentAccount();
        if (account != null) {
            AccountSyncStats.forAccount(account).incrementCounter("accepted_sms_promo_banner_count_since_last_upload");
        }
    }

    /**
     * The time recorded here is the start point for the repeat interval in shouldRepeatPromo.
     */
    public static void markPromoShown() {
        promoShown = Boolean.TRUE;
        promoShownTime = Long.valueOf(System.currentTimeMillis());
        Context context = EsApplication.getContext();
        Resources resources = context.getResources();
        SharedPreferences sharedPreferences = context.getSharedPreferences("smsmms", Context.MODE_PRIVATE);
        String shownKey = resources.getString(2131624066);
        String timeKey = resources.getString(2131624067);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(shownKey, true);
        edit.putLong(timeKey, promoShownTime.longValue());
        edit.apply();
    }

    public static boolean shouldShowSmsPromo() {
        // True when SMS is off, the device can send SMS, and the promo was not both shown and
        // completed. For example, a promo that was shown but whose out-of-box step is not
        // completed still returns true.
        return !AccountLookup.isSmsEnabled() && PhoneUtils.isTelephonyAvailable() && PhoneUtils.isSmsCapable()
                && !(loadPromoState() && AccountLookup.isSmsOobCompleted());
    }

    /**
     * Beyond the device checks, the banner must not be declined and the promo must have been
     * shown. If it was shown at T with the default interval, this returns true only after T plus
     * 30 days.
     */
    public static boolean shouldRepeatPromo() {
        if (AccountLookup.isSmsEnabled() || !PhoneUtils.isTelephonyAvailable() || !PhoneUtils.isSmsCapable()) {
            return false;
        }
        // The declined flag is loaded lazily, defaulting to false when never stored.
        if (bannerDeclined == null) {
            Context context = EsApplication.getContext();
            Resources resources = context.getResources();
            bannerDeclined = Boolean.valueOf(context.getSharedPreferences("smsmms", Context.MODE_PRIVATE).getBoolean(resources.getString(2131624065), false));
        }
        if (bannerDeclined.booleanValue() || !loadPromoState()) {
            return false;
        }
        // A Gservices value overrides the default interval.
        long interval = Gservices.getLong(EsApplication.getContext().getContentResolver(), "babel_sms_oob_to_promo_interval", DEFAULT_PROMO_REPEAT_INTERVAL.longValue());
        long currentTimeMillis = System.currentTimeMillis();
        // loadPromoState above returned true, so promoShownTime is set here.
        long shownTime = promoShownTime.longValue();
        return currentTimeMillis > interval + shownTime;
    }

    /**
     * Both values are read together once. The time defaults to 0 when it was never stored.
     */
    private static boolean loadPromoState() {
        if (promoShown == null) {
            Context context = EsApplication.getContext();
            Resources resources = context.getResources();
            SharedPreferences sharedPreferences = context.getSharedPreferences("smsmms", Context.MODE_PRIVATE);
            String shownKey = resources.getString(2131624066);
            String timeKey = resources.getString(2131624067);
            promoShown = Boolean.valueOf(sharedPreferences.getBoolean(shownKey, false));
            promoShownTime = Long.valueOf(sharedPreferences.getLong(timeKey, 0));
        }
        return promoShown.booleanValue();
    }

    public static void startSmsSetup(Context context) {
        Account account = AccountLookup.getCurrentAccount();
        // With no current account, the SMS account is left as it is.
        if (!(account == null || account == AccountLookup.getSmsAccount())) {
            AccountLookup.setSmsAccount(account);
        }
        // On KitKat or later this only starts the setup screen. Earlier versions turn SMS on
        // directly.
        if (com.google.android.videochat.util.Platform.isKitKatOrLater()) {
            context.startActivity(ConversationIntents.createSmsSetupIntent());
        } else {
            AccountLookup.setSmsEnabled(true);
        }
    }

    public static void showSmsPromoNotification(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
        Resources resources = context.getResources();
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // The notification opens this screen through a task stack built from the SMS out-of-box
        // intent.
        stackBuilder.addNextIntent(ConversationIntents.createSmsOobIntent(true));
        Bitmap icon = BitmapFactory.decodeResource(resources, 2130838927);
        int height = (int) resources.getDimension(android.R.dimen.notification_large_icon_height);
        // The icon is scaled to the platform's large-icon size, without filtering.
        Bitmap largeIcon = Bitmap.createScaledBitmap(icon, (int) resources.getDimension(android.R.dimen.notification_large_icon_width), height, false);
        // FLAG_UPDATE_CURRENT makes a pending intent that already exists take the new intent's
        // extras.
        Notification notification = new NotificationCompat.Builder(context)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(2130838928)
                .setLargeIcon(largeIcon)
                .setTicker(resources.getString(2131624895))
                .setContentTitle(resources.getString(2131624896))
                .setContentText(resources.getString(2131624897))
                .setContentIntent(stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)).build();
        // Id 13 is the one onCreate cancels, so opening the screen clears this notification.
        notificationManager.notify(null, 13, notification);
        Account account = AccountLookup.getCurrentAccount();
        if (account != null) {
            AccountSyncStats.forAccount(account).incrementCounter("shown_sms_promo_notify_count_since_last_upload");
        }
    }

    /** Accept starts the SMS setup; the main screen follows once SMS is on. */
    static final class SmsOobAcceptListener implements android.view.View.OnClickListener {
        private final SmsOobActivity activity;

        SmsOobAcceptListener(SmsOobActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(android.view.View view) {
            startSmsSetup(activity);
            // Before KitKat, SMS is already on here and the main screen opens at once. Otherwise
            // onResume checks again when the user comes back.
            if (AccountLookup.isSmsEnabled()) {
                activity.launchMainAndFinish();
            }
        }
    }

    /** Decline leaves SMS off and goes to the main screen. */
    static final class SmsOobDeclineListener implements android.view.View.OnClickListener {
        private final SmsOobActivity activity;

        SmsOobDeclineListener(SmsOobActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(android.view.View view) {
            activity.launchMainAndFinish();
        }
    }
}
