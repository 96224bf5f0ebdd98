/*
 * Tracks one phone-number verification for one account at a time and decides when to remind the
 * user to verify. Every step is kept in the "phone_verification" shared preferences, so it
 * survives process restarts. A run begins in verifyPhoneForAccount or a retry: it stamps state
 * 101, a start time and a fresh random SMS prefix, asks RealTimeChatService to start verification,
 * enables SMSReceiver and schedules a timeout alarm. The code arrives through SMSReceiver, or
 * through SMSReader when the alarm calls timeoutPhoneVerification, and onVerificationCodeReceived
 * hands it on. setState takes later states, stops capture, may retry, and posts the success or
 * failure notification; instance state is guarded by the object's monitor and tunable limits sit
 * in static fields.
 */
package com.google.android.apps.babel.realtimechat;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.telephony.TelephonyManager;
import android.telephony.gsm.SmsMessage;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.apps.babel.PendingIntentConstants;
import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.apps.babel.phonenumbers.NumberParseException;
import com.google.android.apps.babel.phonenumbers.PhoneNumberUtil;
import com.google.android.apps.babel.phonenumbers.Phonenumber;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.util.LogUtil;
import com.google.android.gsf.Gservices;
import com.google.android.videochat.util.OsUtil;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.Random;

/**
 *  Manages the current state of the phone verification.  All access should be
 *  via the PhoneVerification.get singleton.
 */
public class PhoneVerification {
    /**
     * The default equals refreshGservices' fallback of 300 seconds times 1000.
     */
    private static long sVerificationTimeoutMillis = 300000L;
    /**
     * Caps retries of a failed run; with the default 0, state 105 never triggers
     * retryPhoneVerification and the failure notification goes out at once.
     */
    private static volatile int sMaxRetries = 0;
    private static volatile boolean sEnabled = true;
    /**
     * When true, hasSim reports a SIM without asking TelephonyManager.
     */
    private static volatile boolean sAssumeSimExist = false;
    /**
     * Waits in milliseconds before the next reminder, picked by getReminderGap from the count of
     * reminders already saved; the defaults equal refreshGservices' minute fallbacks times 60000,
     * e.g. 43200 minutes gives 2592000000 ms, or 30 days.
     */
    private static volatile long sFirstReminderGapMillis = 2592000000L;
    private static volatile long sSecondReminderGapMillis = 7776000000L;
    private static volatile long sThirdReminderGapMillis = 15552000000L;
    /**
     * Guards only creation of the singleton in get; instance fields are guarded by the instance's
     * own monitor.
     */
    private static final Object sSyncObject = new Object();
    private static PhoneVerification sPhoneVerification = null;
    private final Context mContext;
    private String mAccountName;
    private String mPhoneNumber;
    /**
     * Wall-clock time when the state was last saved as 101; it bounds the timeout check in
     * isVerificationInProcess and the date filter in SMSReader.
     */
    private long mVerificationTime;
    /**
     * States 101 to 103 count as in progress, states above 103 stop SMS capture, 104 posts the
     * success notification and 105 takes the failure and retry path.
     */
    private int mVerificationState;
    /**
     * Marker the incoming SMS must contain; the code is taken as everything after it.
     */
    private String mVerificationPrefix;
    /**
     * When set, the run skips SMS and calls finishPhoneVerification with no code, and no new
     * prefix is drawn.
     */
    private boolean mConfirmingGoogleVoice;
    /**
     * Number of retries used by the current run; compared against sMaxRetries on each failure.
     */
    private int mNumRetries;
    private int mNumReminders;
    /**
     * Zero means no reminder has ever been saved, which aboutToStartFirstVerification and
     * getVerificationStartMode both test.
     */
    private long mLastReminderTime;
    private boolean mLastReminderAccepted;
    /**
     * SIM number seen when the last reminder was saved; if the SIM later reports a different
     * number, all stored data is reset.
     */
    private String mLastReminderSimNumber;
    private String mLastReminderUserNumber;
    /**
     * Number from the last run saved as 104 outside the Google Voice path; used when the SIM
     * reports no readable number.
     */
    private String mLastSuccessfulNumber;

    /**
     * Result of getAccountVerificationState: a code chosen there and the number in national
     * format, which may be null.
     */
    public static class AccountVerificationState {
        public final int state;
        public final String formattedPhoneNumber;

        public AccountVerificationState(int verificationState, String formattedNumber) {
            this.state = verificationState;
            this.formattedPhoneNumber = formattedNumber;
        }
    }

    /**
     * Uses the application's context, so callers need no Context of their own.
     */
    public static PhoneVerification getInstance() {
        return get(EsApplication.getContext());
    }

    /**
     * The signed-in (or voluntarily logged-off) account whose verified numbers hold this one.
     */
    public static String getAccountNameForPhone(String phoneNumber) {
        return getInstance().getVerifiedAccount(phoneNumber);
    }

    /**
     * Lazily creates the one instance under sSyncObject; later calls ignore their context argument
     * and return the first instance.
     */
    public static PhoneVerification get(Context context) {
        synchronized (sSyncObject) {
            if (sPhoneVerification == null) {
                sPhoneVerification = new PhoneVerification(context);
            }
            return sPhoneVerification;
        }
    }

    /**
     * Reads server-side flags into the static fields. The timeout comes in seconds and the gaps in
     * minutes, so each is widened to long before scaling; e.g. 259200 minutes times 60000 is
     * 15552000000 ms, beyond int range.
     */
    public static void refreshGservices(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        sEnabled = Gservices.getBoolean(contentResolver, "babel_phone_verification_enabled", true);
        sAssumeSimExist = Gservices.getBoolean(contentResolver, "babel_pv_assume_sim_exist", false);
        sVerificationTimeoutMillis = ((long) Gservices
                .getInt(contentResolver, "babel_phone_verification_timeout", 300)) * 1000L;
        sMaxRetries = Gservices.getInt(contentResolver, "babel_phone_verification_max_retries", 0);
        sFirstReminderGapMillis = ((long) Gservices.getInt(contentResolver,
                "babel_pv_first_reminder_gap", 43200)) * 60000L;
        sSecondReminderGapMillis = ((long) Gservices.getInt(contentResolver,
                "babel_pv_second_reminder_gap", 129600)) * 60000L;
        sThirdReminderGapMillis = ((long) Gservices.getInt(contentResolver,
                "babel_pv_third_reminder_gap", 259200)) * 60000L;
    }

    /**
     * Reads the volatile flag without locking; the value reflects the last refreshGservices call.
     */
    public static boolean isEnabled() {
        return sEnabled;
    }

    /**
     * Restores the persisted run; with nothing saved the state is 100, counters are 0, times 0 and
     * strings null.
     */
    private PhoneVerification(Context context) {
        mContext = context.getApplicationContext();
        SharedPreferences prefs = mContext.getSharedPreferences("phone_verification", Context.MODE_PRIVATE);
        mAccountName = prefs.getString("account_name", null);
        mPhoneNumber = prefs.getString("phone_number", null);
        mVerificationTime = prefs.getLong("verification_time", 0L);
        mVerificationState = prefs.getInt("verification_state", 100);
        mVerificationPrefix = prefs.getString("verification_prefix", null);
        mConfirmingGoogleVoice = prefs.getBoolean("confirming_google_voice", false);
        mNumRetries = prefs.getInt("num_retries", 0);
        mNumReminders = prefs.getInt("num_reminders", 0);
        mLastReminderTime = prefs.getLong("last_reminder_time", 0L);
        mLastReminderAccepted = prefs.getBoolean("reminder_accepted", false);
        mLastReminderSimNumber = prefs.getString("last_reminder_sim_number", null);
        mLastReminderUserNumber = prefs.getString("last_reminder_user_number", null);
        mLastSuccessfulNumber = prefs.getString("last_successful_number", null);
    }

    /**
     * Clears every field and removes every preference key, including the last successful number
     * and the reminder history. Its only caller is getVerificationStartMode, when the SIM number
     * differs from the one stored at the last reminder.
     */
    private void reset() {
        mAccountName = null;
        mPhoneNumber = null;
        mVerificationTime = 0L;
        mVerificationState = 100;
        mVerificationPrefix = null;
        mNumRetries = 0;
        mNumReminders = 0;
        mLastReminderTime = 0L;
        mLastReminderAccepted = false;
        mLastReminderSimNumber = null;
        mLastReminderUserNumber = null;
        mConfirmingGoogleVoice = false;
        mLastSuccessfulNumber = null;
        SharedPreferences sharedPref = mContext.getSharedPreferences("phone_verification", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.remove("account_name");
        editor.remove("phone_number");
        editor.remove("verification_time");
        editor.remove("verification_state");
        editor.remove("verification_prefix");
        editor.remove("confirming_google_voice");
        editor.remove("num_retries");
        editor.remove("num_reminders");
        editor.remove("last_reminder_time");
        editor.remove("reminder_accepted");
        editor.remove("last_reminder_sim_number");
        editor.remove("last_reminder_user_number");
        editor.remove("last_successful_number");
        OsUtil.apply(editor);
    }

    /**
     * True only when verification is enabled, a SIM is present and no reminder has been saved yet.
     * Accepting or declining saves reminder state, which makes later calls return false.
     */
    public boolean aboutToStartFirstVerification() {
        boolean state = false;
        synchronized (this) {
            if (sEnabled) {
                if (!hasSim()) {
                    LogUtil.w("Babel",
                            "No sim for device. Will not start first verification.");
                } else {
                    if (mLastReminderTime <= 0L) {
                        state = true;
                    }
                }
            } else {
                LogUtil.v("Babel", "Phone verification not enabled.");
            }
        }
        return state;
    }

    /**
     * Returns 0 for no reminder, 100 for the first reminder, 101 for a follow-up and 103 after a
     * SIM change has wiped stored data. Checks run in this order: disabled, no SIM, running run,
     * pending retry (which starts the retry as a side effect), number already verified, no account
     * wanting reverification, SIM change, then the reminder gap.
     */
    public int getVerificationStartMode() {
        int i = 0;
        synchronized (this) {
            if (!sEnabled) {
                LogUtil.v("Babel", "Phone verification not enabled.");
            } else {
                if (!hasSim()) {
                    LogUtil.w("Babel", "Phone doesn't have sim. Skip reminding user.");
                } else if (isVerificationInProcess()) {
                    LogUtil.v("Babel", "Phone verification is in progress. Skip reminding user.");
                } else if (mVerificationState == 105 && mNumRetries < sMaxRetries) {
                    LogUtil.v("Babel", "Start retrying current verification. Skip reminding user.");
                    retryPhoneVerification();
                } else {
                    String simNumber = getSimNumber();
                    // Prefers the SIM's own number and falls back to the last verified number when
                    // the SIM reports none.
                    String phoneNumber = TextUtils.isEmpty(simNumber) ? mLastSuccessfulNumber
                            : simNumber;
                    if (!TextUtils.isEmpty(phoneNumber)
                            && !TextUtils.isEmpty(getVerifiedAccount(phoneNumber))) {
                        LogUtil.v("Babel",
                                "Phone already verified for current number. Skip reminding user.");
                    } else if (!TextUtils.isEmpty(phoneNumber)
                            && !hasValidReverifyAccount(phoneNumber)) {
                        LogUtil.v("Babel",
                                "All accounts opt out of current number. Skip reminding user.");
                    } else if (mLastReminderTime > 0L
                            && !TextUtils.equals(mLastReminderSimNumber, getSimNumber())) {
                        LogUtil.d("Babel", "Sim number changed. Reset phone verification data.");
                        reset();
                        i = 103;
                    } else {
                        // A negative gap means the count is outside 0 to 3, so nothing is
                        // returned. Example with defaults: after one reminder at time T, 101 comes
                        // back only once the clock passes T plus 30 days; with no reminders the
                        // gap and time are 0, so 100 comes back at once.
                        long gap = getReminderGap();
                        if (gap >= 0L && mLastReminderTime + getReminderGap() < System
                                .currentTimeMillis()) {
                            if (mLastReminderTime > 0L) {
                                i = 101;
                            } else {
                                i = 100;
                            }
                        }
                    }
                }
            }
        }
        return i;
    }

    /**
     * Walks accounts in sorted order, skipping those neither signed in nor voluntarily logged off,
     * and returns the first that has verified the number; later matches are only logged. Null when
     * none match.
     */
    private String getVerifiedAccount(String phoneNumber) {
        String verifiedAccount = null;
        for (String accountName : BabelAccountManager
                .getSortedAccountNames(mContext, false)) {
            EsAccount account = BabelAccountManager.getAccountByName(mContext, accountName);
            if (BabelAccountManager.getAccountState(mContext, account) != BabelAccountManager.STATE_SIGNED_IN
                    && !BabelAccountManager.isVoluntarilyLoggedOff(mContext, account)) {
                continue;
            }
            if (account.isPhoneVerified(phoneNumber)) {
                if (verifiedAccount != null) {
                    if (LogUtil.isLoggable("Babel", Log.DEBUG)) {
                        LogUtil.d("Babel",
                                "Two accounts are verified for same phone number. Accounts:"
                                        + accountName + "," + verifiedAccount + " Phone:"
                                        + phoneNumber);
                    }
                    LogUtil.w("Babel", "Two accounts verifed for same phone");
                } else {
                    verifiedAccount = accountName;
                }
            }
        }
        return verifiedAccount;
    }

    /**
     * Same account filter as getVerifiedAccount, but returns the first account whose Google Voice
     * numbers include this one, or null.
     */
    public String getGoogleVoiceAccountForNumber(String phoneNumber) {
        for (String accountName : BabelAccountManager
                .getSortedAccountNames(mContext, false)) {
            EsAccount account = BabelAccountManager.getAccountByName(mContext, accountName);
            if (BabelAccountManager.getAccountState(mContext, account) != BabelAccountManager.STATE_SIGNED_IN
                    && !BabelAccountManager.isVoluntarilyLoggedOff(mContext, account)) {
                continue;
            }
            if (account.hasGoogleVoiceNumber(phoneNumber)) {
                if (LogUtil.isLoggable("Babel", Log.DEBUG)) {
                    LogUtil.d("Babel",
                            "Number " + phoneNumber + " is google voice for account "
                                    + accountName);
                }
                return accountName;
            }
        }
        return null;
    }

    /**
     * True as soon as any account from getSortedAccountNames(mContext, true) says the number
     * should be reverified; false when none does, including an empty list.
     */
    private boolean hasValidReverifyAccount(String phoneNumber) {
        boolean valid = true;
        for (String accountName : BabelAccountManager
                .getSortedAccountNames(mContext, true)) {
            EsAccount account = BabelAccountManager.getAccountByName(mContext, accountName);
            if (account.shouldReverify(phoneNumber)) {
                return valid;
            }
        }
        return false;
    }

    /**
     * Maps the reminder count to the wait before the next one: 0 when none was saved yet, the
     * three configured gaps for counts 1 to 3, and -1 for any other count.
     */
    private long getReminderGap() {
        long reminderGap = -1L;
        switch (mNumReminders) {
            case 0:
                reminderGap = 0L;
                break;
            case 1:
                reminderGap = sFirstReminderGapMillis;
                break;
            case 2:
                reminderGap = sSecondReminderGapMillis;
                break;
            case 3:
                reminderGap = sThirdReminderGapMillis;
                break;
        }
        return reminderGap;
    }

    /**
     * Restarts the stored account and number with the retry count raised by one; it acts only from
     * state 105 while retries remain. Example: with sMaxRetries 2 a failed run restarts twice,
     * then setStateInternal sees 2 >= 2 and sends the failure notification.
     */
    private void retryPhoneVerification() {
        synchronized (this) {
            if (!sEnabled) {
                LogUtil.v("Babel", "Phone verification not enabled.");
            } else if (isVerificationInProcess()) {
                LogUtil.v("Babel",
                        "Phone verification is in progress. Skip new verification");
            } else if (mVerificationState == 105 && mNumRetries < sMaxRetries) {
                // Saving 101 stamps a new start time and, off the Google Voice path, a prefix
                // unlike the last, so an SMS carrying the earlier prefix no longer matches.
                saveState(101, mAccountName, mPhoneNumber, mNumRetries + 1,
                        mConfirmingGoogleVoice);
                if (LogUtil.isLoggable("Babel", Log.VERBOSE)) {
                    LogUtil.v("Babel",
                            "Retrying phone verification.  Account: " + mAccountName
                                    + " Phone: " + mPhoneNumber);
                }
                doPhoneVerification();
            }
        }
    }

    /**
     * Counts the declined prompt as a reminder and saves the time and current SIM number, which
     * defers the next prompt by the next gap.
     */
    public void onVerificationDeclined() {
        synchronized (this) {
            saveReminderState(mNumReminders + 1, /* accepted */false, getSimNumber(), null);
        }
    }

    /**
     * Starts a run unless one is already going and returns whether the request went out. Any
     * verification notification is cancelled first. State is saved before doPhoneVerification
     * because that method reads the account, number and prefix from the fields. isReminding counts
     * this as one more reminder, and retries restart at 0.
     */
    public boolean verifyPhoneForAccount(String phoneNumber, String accountName,
            boolean isReminding, boolean confirmingGoogleVoice) {
        boolean startedVerification = false;
        synchronized (this) {
            if (!sEnabled) {
                LogUtil.v("Babel", "Phone verification not enabled.");
            } else {
                cancelVerificationNotification();
                if (isVerificationInProcess()) {
                    LogUtil.v("Babel",
                            "Phone verification is in progress. Skip new verification");
                } else {
                    int numReminders = mNumReminders;
                    if (isReminding) {
                        ++numReminders;
                    }
                    saveState(101, accountName, phoneNumber, 0, confirmingGoogleVoice);
                    // The user-chosen number is stored as the accepted reminder's number,
                    // alongside the SIM's own.
                    saveReminderState(numReminders, /* accepted */true, getSimNumber(),
                            phoneNumber);
                    startedVerification = doPhoneVerification();
                }
            }
        }
        return startedVerification;
    }

    /**
     * The caller must hold the lock and have saved state 101. The account must be fully signed in;
     * a voluntarily logged-off account fails here with 105 and no retry, and a failure
     * notification follows once retries are used up.
     */
    private boolean doPhoneVerification() {
        boolean inProgress = false;
        EsAccount account = BabelAccountManager.getAccountByName(mContext, mAccountName);
        if (account != null
                && BabelAccountManager.getAccountState(mContext, account) == BabelAccountManager.STATE_SIGNED_IN) {
            if (!mConfirmingGoogleVoice) {
                if (LogUtil.isLoggable("Babel", Log.VERBOSE)) {
                    LogUtil.v("Babel",
                            "Starting phone verification.  Account: " + mAccountName + " Phone: "
                                    + mPhoneNumber);
                }
                RealTimeChatService.startPhoneVerification(mContext, account, mPhoneNumber,
                        mVerificationPrefix);
                // Capture starts only on the SMS path; the receiver and the timeout alarm stay off
                // for Google Voice.
                startSmsCapture();
            } else {
                if (LogUtil.isLoggable("Babel", Log.VERBOSE)) {
                    LogUtil.v("Babel", "Triggering google voice confirmation.  Account: "
                            + mAccountName + " Phone: " + mPhoneNumber);
                }
                // A Google Voice number is confirmed at once with a null code, so no SMS is
                // awaited.
                RealTimeChatService.finishPhoneVerification(mContext, account, mPhoneNumber, null);
            }
            inProgress = true;
        } else {
            LogUtil.w("Babel", "Account not ready. Skip phone verification");
            setStateInternal(105, /* shouldRetry */false, /* forceMaxRetries */
                    false);
        }
        return inProgress;
    }

    /**
     * Locked read so SMSReceiver sees the prefix of the current run.
     */
    private String getVerificationPrefix() {
        synchronized (this) {
            return mVerificationPrefix;
        }
    }

    /**
     * forceMaxRetry marks all retries as used, which stops any retry and, for 105, sends the
     * failure text that offers no retry.
     */
    public void setState(int state, boolean forceMaxRetry) {
        setStateInternal(state, !forceMaxRetry, forceMaxRetry);
    }

    /**
     * The retry count is saved as sMaxRetries under forceMaxRetry, so the 105 branch notifies
     * instead of retrying. Without it, 105 with retries left retries only when shouldRetry is set;
     * 104 posts the success notification.
     */
    private void setStateInternal(int state, boolean shouldRetry, boolean forceMaxRetry) {
        synchronized (this) {
            // States 104 and 105 end the run, so the receiver and alarm are switched off before
            // the state is saved.
            if (state > 103) {
                stopSmsCapture();
            }
            if (forceMaxRetry) {
                saveState(state, mAccountName, mPhoneNumber, sMaxRetries, mConfirmingGoogleVoice);
            } else {
                saveState(state);
            }

            if (state == 105) {
                if (mNumRetries >= sMaxRetries) {
                    sendVerificationFailedNotification(forceMaxRetry);
                } else if (shouldRetry) {
                    retryPhoneVerification();
                }
            } else if (state == 104) {
                sendVerificationSuccessNotification();
            }
        }
    }

    /**
     * Under forceMaxRetry the notification opens the conversation list; otherwise it reopens phone
     * verification for the account so the user can try again.
     */
    private void sendVerificationFailedNotification(boolean forceMaxRetry) {
        LogUtil.d("Babel", "Sending verifcation failure notification");
        Resources res = mContext.getResources();
        String title = res.getString(R.string.verification_failure_title);
        EsAccount account = BabelAccountManager.getAccountByName(mContext, mAccountName);
        Intent intent;
        String content;
        if (forceMaxRetry) {
            content = res.getString(R.string.verification_failure_content_no_retry);
            intent = Intents.getConversationListActivityIntent(mContext, account);
        } else {
            content = res.getString(R.string.verification_failure_content);
            intent = Intents.getPhoneVerificationIntent(mContext, account, false);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // FLAG_UPDATE_CURRENT reuses any PendingIntent with the same request code and replaces its
        // extras with this intent's.
        PendingIntent contentIntent = PendingIntent.getActivity(mContext,
                PendingIntentConstants.getRequestCode(mContext, account, 1, 9,
                        /* conversationId */null), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mContext);
        mBuilder.setContentTitle(title)
                .setContentText(content)
                .setTicker(title)
                .setSmallIcon(R.drawable.stat_notify_hangout_warning)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        Notification notification = mBuilder.build();
        NotificationManager nfm = (NotificationManager) mContext
                .getSystemService("notification");
        // The tag and id 9 are shared with the success notification and
        // cancelVerificationNotification, so each replaces or removes the other.
        nfm.notify(getNotificationTag(), 9, notification);
    }

    /**
     * Uses default priority and the general icon; tapping opens the conversation list.
     */
    private void sendVerificationSuccessNotification() {
        LogUtil.d("Babel", "Sending verifcation success notification");
        Resources res = mContext.getResources();
        String title = res.getString(R.string.verification_success_title);
        String content = res.getString(R.string.verification_success_content);
        EsAccount account = BabelAccountManager.getAccountByName(mContext, mAccountName);
        Intent intent = Intents.getConversationListActivityIntent(mContext, account);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent contentIntent = PendingIntent.getActivity(mContext,
                PendingIntentConstants.getRequestCode(mContext, account, 1, 9,
                        /* conversationId */null), intent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mContext);
        mBuilder.setContentTitle(title)
                .setContentText(content)
                .setTicker(title)
                .setSmallIcon(R.drawable.stat_notify_general)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        Notification notification = mBuilder.build();
        NotificationManager nfm = (NotificationManager) mContext
                .getSystemService("notification");
        nfm.notify(getNotificationTag(), 9, notification);
    }

    private void cancelVerificationNotification() {
        LogUtil.d("Babel", "Canceling verifcation failure notification");
        NotificationManager nfm = (NotificationManager) mContext
                .getSystemService("notification");
        nfm.cancel(getNotificationTag(), 9);
    }

    /**
     * Together with id 9, this tag identifies the single verification notification.
     */
    private String getNotificationTag() {
        return mContext.getPackageName() + ":verification";
    }

    /**
     * Reached from SMSReceiver and from timeoutPhoneVerification. Capture and the alarm stop
     * first, so neither can deliver again. A signed-in account moves to 103 and the code is sent;
     * otherwise 105 is saved through saveState, which skips retries and notifications.
     */
    protected void onVerificationCodeReceived(String verificationCode) {
        synchronized (this) {
            stopSmsCapture();
            if (LogUtil.isLoggable("Babel", Log.VERBOSE)) {
                LogUtil.v("Babel", "Finishing phone verification.  Account: " + mAccountName
                        + " Phone: " + mPhoneNumber);
            }
            EsAccount account = BabelAccountManager.getAccountByName(mContext, mAccountName);
            if (account != null
                    && BabelAccountManager.getAccountState(mContext, account) == BabelAccountManager.STATE_SIGNED_IN) {
                saveState(103);
                RealTimeChatService.finishPhoneVerification(mContext, account, mPhoneNumber,
                        verificationCode);
            } else {
                LogUtil.w("Babel", "Account not ready. Abort phone verification");
                saveState(105);
            }
        }
    }

    /**
     * Runs when the timeout alarm fires and acts only while the state is 101 to 103. Before
     * failing it searches the SMS store in case the receiver missed the message. A found code is
     * handled as if just received; otherwise the run fails with 105 and retries if any remain.
     */
    public void timeoutPhoneVerification() {
        LogUtil.v("Babel", "Timing out phone verification");
        synchronized (this) {
            if (mVerificationState >= 101 && mVerificationState <= 103) {
                String verificationCode = SMSReader.getVerificationCode(mContext,
                        mVerificationPrefix, mVerificationTime);
                if (!TextUtils.isEmpty(verificationCode)) {
                    onVerificationCodeReceived(verificationCode);
                } else {
                    if (LogUtil.isLoggable("Babel", Log.VERBOSE)) {
                        LogUtil.v("Babel", "Canceling out phone verification.  Account: "
                                + mAccountName + " Phone: " + mPhoneNumber);
                    }
                    setStateInternal(105, /* shouldRetry */true,
                            /* forceMaxRetries */false);
                }
            }
        }
    }

    /**
     * Reports states 101 to 103 as in progress unless the run began more than the timeout plus 10
     * seconds ago. A stale run is moved to 105 here without retry, so this query can change state
     * and post a failure notification. Example: a 300000 ms timeout and start at T keep the run
     * live until T plus 310000 ms.
     */
    public boolean isVerificationInProcess() {
        boolean underVerification = false;
        synchronized (this) {
            if (mVerificationState >= 101 && mVerificationState <= 103) {
                boolean timedout = false;
                long gracePeriod = sVerificationTimeoutMillis + 10000L;
                if (mVerificationTime + gracePeriod < System.currentTimeMillis()) {
                    timedout = true;
                }

                if (timedout) {
                    setStateInternal(105,
                            /* shouldRetry */false, /* forceMaxRetries */
                            false);
                    if (LogUtil.isLoggable("Babel", Log.VERBOSE)) {
                        LogUtil.v("Babel", "Timing out phone verification.  Account: "
                                + mAccountName + " Phone: " + mPhoneNumber);
                    }
                } else {
                    underVerification = true;
                }
            }
            return underVerification;
        }
    }

    public String getCurrentAccountName() {
        return mAccountName;
    }

    public String getCurrentPhoneNumber() {
        return mPhoneNumber;
    }

    /**
     * With sAssumeSimExist set this returns true without checking. Otherwise a device with no
     * phone radio, or with SIM state 0 or 1, counts as having no SIM.
     */
    public boolean hasSim() {
        boolean result = true;
        if (!sAssumeSimExist) {
            TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService("phone");
            if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {
                result = false;
            } else {
                int simState = telephonyManager.getSimState();
                if (LogUtil.isLoggable("Babel", Log.VERBOSE)) {
                    LogUtil.v("Babel", "telephonyManager.getSimState() returns:" + simState);
                }
                if (simState == 1 || simState == 0) {
                    result = false;
                }
            }
        }
        return result;
    }

    /**
     * Returns the line number in E.164 form, parsed with the SIM country as default region, or
     * null when the SIM reports no number or the number does not validate.
     */
    public String getSimNumber() {
        TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService("phone");
        String simNumber = null;
        String line1Number = telephonyManager.getLine1Number();
        if (!TextUtils.isEmpty(line1Number)) {
            String simCountry = getSimCountry();
            simNumber = getValidE164Number(line1Number, simCountry);
        }
        return simNumber;
    }

    /**
     * Upper-cased ISO country of the SIM, or null when unknown, for use as a phone-number region.
     */
    public String getSimCountry() {
        TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService("phone");
        String country = telephonyManager.getSimCountryIso();
        return TextUtils.isEmpty(country) ? null : country.toUpperCase(Locale.US);
    }

    public String getLastSuccessfulNumber() {
        return mLastSuccessfulNumber;
    }

    /**
     * Enables the SMSReceiver component and schedules RealTimeChatService's timeout alarm for the
     * configured time.
     */
    private void startSmsCapture() {
        enableSmsCapture(true);
        RealTimeChatService.schedulePhoneVerificationTimeoutAlarm(mContext,
                sVerificationTimeoutMillis);
    }

    /**
     * Undoes startSmsCapture in reverse order: the alarm is cancelled, then the receiver disabled.
     */
    private void stopSmsCapture() {
        RealTimeChatService.cancelPhoneVerificationTimeoutAlarm(mContext);
        enableSmsCapture(false);
    }

    /**
     * Switches the declared receiver on or off through PackageManager, so SMS broadcasts reach it
     * only during a run; the setting persists across restarts.
     */
    private void enableSmsCapture(boolean enabled) {
        int sender;
        if (enabled) {
            LogUtil.v("Babel", "Enabling SMS message capture");
            sender = PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
        } else {
            LogUtil.v("Babel", "Disabling SMS message capture");
            sender = PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        }
        mContext.getPackageManager().setComponentEnabledSetting(
                new ComponentName(mContext, SMSReceiver.class), sender, /* flags */1);
    }

    /**
     * Updates the fields and writes them in one editor. Saving 101 marks a new attempt: it stamps
     * the start time and, unless confirming Google Voice, draws a new prefix.
     */
    private void saveState(int verificationState, String accountName, String phoneNumber,
            int numRetries, boolean confirmingGoogleVoice) {
        if (LogUtil.isLoggable("Babel", Log.VERBOSE)) {
            LogUtil.v("Babel", "Setting verification state:" + verificationState);
        }
        mVerificationState = verificationState;
        mAccountName = accountName;
        mPhoneNumber = phoneNumber;
        mConfirmingGoogleVoice = confirmingGoogleVoice;
        mNumRetries = numRetries;
        SharedPreferences sharedPref = mContext.getSharedPreferences("phone_verification", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("account_name", mAccountName);
        editor.putString("phone_number", mPhoneNumber);
        editor.putInt("num_retries", mNumRetries);
        editor.putInt("verification_state", mVerificationState);
        editor.putBoolean("confirming_google_voice", mConfirmingGoogleVoice);
        if (mVerificationState == 101) {
            mVerificationTime = System.currentTimeMillis();
            editor.putLong("verification_time", mVerificationTime);
            if (!mConfirmingGoogleVoice) {
                mVerificationPrefix = generateVerificationPrefix(mVerificationPrefix);
                editor.putString("verification_prefix", mVerificationPrefix);
            }
        }
        OsUtil.apply(editor);
    }

    /**
     * Builds "__" plus two letters A to Z from SecureRandom (nextInt of 26 added to 'A'). It
     * redraws until the result differs from the previous prefix; with 676 possible values the loop
     * rarely repeats.
     */
    private String generateVerificationPrefix(String lastVerificationPrefix) {
        Random random = new SecureRandom();
        String verificationPrefix;
        do {
            char prefixCharA = (char) ('A' + (char) random.nextInt('\u001a'));
            char prefixCharB = (char) ('A' + (char) random.nextInt('\u001a'));
            verificationPrefix = "__" + prefixCharA + prefixCharB;
        } while (TextUtils.equals(verificationPrefix, lastVerificationPrefix));
        return verificationPrefix;
    }

    /**
     * Saves a reminder outcome with the current time; newPhone is the number the user chose, or
     * null when declined.
     */
    private void saveReminderState(int numReminders, boolean accepted, String simNumber,
            String newPhone) {
        if (LogUtil.isLoggable("Babel", Log.VERBOSE)) {
            LogUtil.v("Babel", "Setting reminder state. Reminder #:" + numReminders);
        }
        mNumReminders = numReminders;
        mLastReminderTime = System.currentTimeMillis();
        mLastReminderAccepted = accepted;
        mLastReminderSimNumber = simNumber;
        mLastReminderUserNumber = newPhone;
        SharedPreferences sharedPref = mContext.getSharedPreferences("phone_verification", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("num_reminders", mNumReminders);
        editor.putLong("last_reminder_time", mLastReminderTime);
        editor.putBoolean("reminder_accepted", mLastReminderAccepted);
        editor.putString("last_reminder_sim_number", mLastReminderSimNumber);
        editor.putString("last_reminder_user_number", mLastReminderUserNumber);
        OsUtil.apply(editor);
    }

    /**
     * Changes only the state. Saving 104 outside the Google Voice path also stores the current
     * number as the last successful one.
     */
    private void saveState(int verificationState) {
        if (LogUtil.isLoggable("Babel", Log.VERBOSE)) {
            LogUtil.v("Babel", "Setting verification state:" + verificationState);
        }
        mVerificationState = verificationState;
        SharedPreferences sharedPref = mContext.getSharedPreferences("phone_verification", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("verification_state", mVerificationState);
        if (verificationState == 104 && !mConfirmingGoogleVoice) {
            mLastSuccessfulNumber = mPhoneNumber;
            editor.putString("last_successful_number", mLastSuccessfulNumber);
        }
        OsUtil.apply(editor);
    }

    /**
     * For the account of the stored run, an active run gives 102, and a stored 104 whose number
     * the account confirms gives 100. Other cases use the SIM number or else the last successful
     * one. No number gives 101 with null, a verified number gives 100, and any other gives 101
     * with the number.
     */
    public AccountVerificationState getAccountVerificationState(EsAccount account) {
        String formattedNumber;
        if (TextUtils.equals(account.getName(), mAccountName)) {
            formattedNumber = getFormattedPhoneNumber(mPhoneNumber, /* international */
                    false);
            // isVerificationInProcess may mark a stale run as failed before this check.
            if (isVerificationInProcess()) {
                return new AccountVerificationState(102, formattedNumber);
            }
            if (mVerificationState == 104 && account.isPhoneVerified(mPhoneNumber)) {
                return new AccountVerificationState(100, formattedNumber);
            }
        }
        String simNumber = getSimNumber();
        String phoneNumber = TextUtils.isEmpty(simNumber) ? mLastSuccessfulNumber : simNumber;
        if (TextUtils.isEmpty(phoneNumber)) {
            return new AccountVerificationState(101, null);
        }
        formattedNumber = getFormattedPhoneNumber(phoneNumber, /* international */false);
        if (account.isPhoneVerified(phoneNumber)) {
            return new AccountVerificationState(100, formattedNumber);
        }
        return new AccountVerificationState(101, formattedNumber);
    }

    /**
     * Parses with no default region, so the input must carry its country code, as E.164 does. A
     * parse failure is logged through wtf and yields null. International output has its spaces
     * replaced by hyphens.
     */
    public static String getFormattedPhoneNumber(String e164PhoneNumber, boolean international) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        String formattedNumber = null;
        try {
            Phonenumber.PhoneNumber phoneNumber = phoneUtil.parse(e164PhoneNumber, null);
            formattedNumber = phoneUtil.format(phoneNumber,
                    international ? PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
                            : PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
            if (international) {
                formattedNumber = formattedNumber.replace(' ', '-');
            }
        } catch (NumberParseException e) {
            LogUtil.wtf("Babel", "Not able to parse e164 number " + e164PhoneNumber);
        }
        return formattedNumber;
    }

    /**
     * Region code of an E.164 number, or null if it cannot be parsed.
     */
    public static String getCountry(String e164PhoneNumber) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        String country = null;
        try {
            Phonenumber.PhoneNumber phoneNumber = phoneUtil.parse(e164PhoneNumber, null);
            country = phoneUtil.getRegionCodeForNumber(phoneNumber);
        } catch (NumberParseException e) {
            LogUtil.wtf("Babel", "Not able to parse e164 number " + e164PhoneNumber);
        }
        return country;
    }

    /**
     * Uses the SIM country as default region, falling back to the device locale's country when the
     * SIM gives none.
     */
    public String getValidE164Number(String phoneNumber) {
        String defaultRegion = getSimCountry();
        if (TextUtils.isEmpty(defaultRegion)) {
            defaultRegion = Locale.getDefault().getCountry();
        }
        return getValidE164Number(phoneNumber, defaultRegion);
    }

    /**
     * Returns the E.164 form only when the number parses and validates; otherwise null, with parse
     * failures logged.
     */
    public static String getValidE164Number(String phoneNumber, String defaultRegion) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        String validateNumber = null;
        try {
            Phonenumber.PhoneNumber numberProto = phoneUtil.parse(phoneNumber, defaultRegion);
            if (phoneUtil.isValidNumber(numberProto)) {
                validateNumber = phoneUtil.format(numberProto,
                        PhoneNumberUtil.PhoneNumberFormat.E164);
            }
        } catch (NumberParseException e) {
            LogUtil.w("Babel", "Not able to parse phone number " + phoneNumber);
        }
        return validateNumber;
    }

    /**
     * Queries the system SMS store directly; the body is used for matching and the address only
     * for logging.
     */
    public static class SMSReader {
        private static final String[] PROJECTION = { "_id", "address", "body" };
        private static int COLUMN_ID_INDEX = 0;
        private static int COLUMN_ADDRESS_INDEX = 1;
        private static int COLUMN_BODY_INDEX = 2;
        /**
         * In SQL LIKE, '_' matches any one character, so the "__" in the prefix matches any two
         * characters; the indexOf check in the loop drops rows that lack the literal prefix.
         */
        private static String TIMESTAMP_FILTER = "(date > ?) AND (body like ?)";

        /**
         * Returns the text after the prefix in the first row received after verificationTime whose
         * body contains it. It returns null when the provider gives no cursor or no row matches.
         * Example: prefix __QX and body "Code __QX4821" yield "4821"; any text after the code is
         * kept.
         */
        public static String getVerificationCode(Context context, String verificationPrefix,
                long verificationTime) {
            LogUtil.d("Babel", "Reading verification code from SMS provider.");
            String verificationCode = null;
            Uri uri = Uri.parse("content://sms/");
            Cursor cursor = context.getContentResolver().query(uri, PROJECTION, TIMESTAMP_FILTER,
                    new String[] { String.valueOf(verificationTime),
                            "%" + verificationPrefix + "%" }, null);
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        String messageBody = cursor.getString(COLUMN_BODY_INDEX);
                        int prefixIndex = messageBody.indexOf(verificationPrefix);
                        if (prefixIndex >= 0) {
                            verificationCode = messageBody.substring(prefixIndex
                                    + verificationPrefix.length());
                            if (LogUtil.isLoggable("Babel", Log.VERBOSE)) {
                                LogUtil.v(
                                        "Babel",
                                        "Read verification code from sms provider. Sender:"
                                                + cursor.getString(COLUMN_ADDRESS_INDEX));
                            }
                            return verificationCode;
                        }
                    }
                } finally {
                    // Runs on every path, including the early return from inside the loop.
                    cursor.close();
                }
            }
            return null;
        }
    }

    /**
     * Receives SMS only while capture has the component enabled. It reads just the first PDU,
     * takes the text after the current prefix and passes it to onVerificationCodeReceived. It then
     * aborts the ordered broadcast so lower-priority receivers do not get the message.
     */
    public static class SMSReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                LogUtil.v("Babel", "Captured some SMS messages");
                Object[] pdus = (Object[]) bundle.get("pdus");
                if (pdus.length > 0) {
                    SmsMessage sms = SmsMessage.createFromPdu((byte[]) pdus[0]);
                    String messageBody = sms.getMessageBody().toString();
                    String verificationPrefix = PhoneVerification.get(context)
                            .getVerificationPrefix();
                    int pos = messageBody.indexOf(verificationPrefix);
                    if (pos >= 0) {
                        String verificationCode = messageBody.substring(pos
                                + verificationPrefix.length());
                        if (LogUtil.isLoggable("Babel", Log.VERBOSE)) {
                            LogUtil.v(
                                    "Babel",
                                    "Received verification code from: "
                                            + sms.getOriginatingAddress());
                        }
                        PhoneVerification.get(context).onVerificationCodeReceived(verificationCode);
                        // Called only on a match, so unrelated messages still reach other
                        // receivers.
                        abortBroadcast();
                    }
                }
            }
        }
    }
}
