/*
 * Holds the process-wide application instance and context and runs startup work in onCreate. On
 * first initialization it refreshes gservices flags in a background task, initializes chat and
 * account config, and detects version changes through the "EsApplication" shared preferences. It
 * then registers a receiver for gservices, airplane-mode and wifi broadcasts, computes the
 * connected state, and installs itself as the default uncaught exception handler. Per-account
 * values such as DND expiration and invite counts are kept in AccountDataModel. App-wide flags
 * live in the "EsApplication" preferences file. getContext and getInstance return null until
 * onCreate has run, and startAccountSync does its work once per application instance.
 */
package com.google.android.apps.babel.phone;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.Resources;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.util.Log;
import android.widget.ArrayAdapter;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.AccountData;
import com.google.android.apps.babel.content.AccountStatus;
import com.google.android.apps.babel.content.ContentConfig;
import com.google.android.apps.babel.fragments.ConversationConfig;
import com.google.android.apps.babel.fragments.ConversationFragment;
import com.google.android.apps.babel.fragments.ConversationListFragment;
import com.google.android.apps.babel.fragments.FragmentConfig;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerResponse;
import com.google.android.apps.babel.realtimechat.AccountLookup;
import com.google.android.apps.babel.realtimechat.ChatConfig;
import com.google.android.apps.babel.realtimechat.ChatSounds;
import com.google.android.apps.babel.realtimechat.DebugService;
import com.google.android.apps.babel.realtimechat.GcmIntentService;
import com.google.android.apps.babel.realtimechat.PhoneVerification;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.service.NotificationConfig;
import com.google.android.apps.babel.service.ServiceConfig;
import com.google.android.apps.babel.service.StorageConfig;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.ConfigUtils;
import com.google.android.apps.babel.util.DebugConfig;
import com.google.android.apps.babel.util.GservicesUtils;
import com.google.android.apps.babel.util.RingtoneInstaller;
import com.google.android.apps.babel.util.VideoConfig;
import com.google.android.apps.babel.views.ComposeMessageView;
import com.google.android.apps.babel.views.MessageListItemView;
import com.google.android.videochat.util.LogDumpWriter;
import com.google.android.videochat.util.MemoryCacheApplication;
import com.google.android.videochat.util.Preconditions;
import com.google.android.videochat.util.VideoChatLog;
import com.google.android.videochat.util.VideoChatSupport;

import java.lang.Thread.UncaughtExceptionHandler;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Application class for hangouts extending MemoryCacheApplication. It also handles
 * uncaught exceptions of the process.
 */
public class EsApplication extends MemoryCacheApplication implements UncaughtExceptionHandler {

    /**
     * Assigned in onCreate and null before that; volatile so that threads other than the main
     * thread see the published instance.
     */
    private static volatile EsApplication instance;

    /**
     * Set to the application context in onCreate, or replaced through setContext; read by
     * getContext and the static helpers below.
     */
    private static volatile Context appContext = null;
    /**
     * Created lazily on the first background-thread crash, bound to the main looper, and reused
     * for every later one.
     */
    private Handler mainHandler;

    /** the number of megabytes for memory class */
    public static int memoryClass;

    /**
     * Returns the application context.  This method should only be used
     * when there is no valid context otherwise available.
     */
    public static Context getContext() {
        // An unset context is only logged, not thrown, so callers still receive null and must run
        // after onCreate.
        if (appContext == null) {
            BabelLog.error("Babel", "sContext should not be null");
        }
        return appContext;
    }

    /**
     * Sets the application context.
     */
    public static void setContext(Context context) {
        appContext = context;
    }

    public static EsApplication getInstance() {
        return instance;
    }

    /**
     * Reloads the gservices driven flags of the app's components.
     */
    static void refreshGservicesFlags() {
        // The single gservices flag babel_log_dump (default false) drives both Preconditions
        // logging and the log dump writer.
        boolean logDump = GservicesUtils.getBoolean(getContext().getContentResolver(),
                "babel_log_dump", false);
        Preconditions.setLogging(logDump, logDump);
        boolean logDumpEnabled = GservicesUtils.getBoolean(getContext().getContentResolver(),
                "babel_log_dump", false);
        // A writer is created only when the flag is on and none exists, and dropped when the flag
        // is off, so repeated refreshes with the same flag keep the existing writer and its
        // contents.
        if (logDumpEnabled && BabelLog.logDumpWriter == null) {
            BabelLog.logDumpWriter = new LogDumpWriter();
        } else if (!logDumpEnabled && BabelLog.logDumpWriter != null) {
            BabelLog.logDumpWriter = null;
        }
        // VideoChatLog receives the same writer, or null, so both loggers dump into one place.
        VideoChatLog.setLogDumpWriter(BabelLog.logDumpWriter);
        // Each component re-reads its own gservices values here; only PhoneVerification needs the
        // context passed in.
        DebugService.refreshGservices();
        ServerRequest.refreshGservices();
        DebugConfig.refreshGservices();
        AccountStatus.refreshGservices();
        AccountLookup.refreshGservices();
        StorageConfig.refreshGservices();
        ConversationFragment.refreshGservices();
        PhoneVerification.refreshGservices(getContext());
        GcmIntentService.refreshGservices();
        ChatConfig.refreshGservices();
        NotificationConfig.refreshGservices();
        BabelHomeActivity.refreshGservices();
        FragmentConfig.refreshGservices();
        MessageListItemView.refreshGservices();
        ConversationConfig.refreshGservices();
        ComposeMessageView.refreshGservices();
        ServerResponse.refreshGservices();
        ContentConfig.refreshGservices();
        ConversationListFragment.refreshGservices();
        PhoneConfig.refreshGservices();
        // VideoConfig is refreshed only on devices where video chat is supported.
        if (VideoChatSupport.isSupported()) {
            VideoConfig.refreshGservices();
        }
        ServiceConfig.refreshGservices();
    }

    /**
     * Sets up the chat sounds and installs the bundled ringtone.
     */
    static void setUpSounds() {
        // Sounds are initialized before the bundled ringtone resource is installed.
        ChatSounds.initialize();
        RingtoneInstaller.install(2131230726, 2131624017, ".ogg", 1);
    }

    /**
     * Written only by updateConnectedState and read by isConnected; false until the first update
     * in onCreate.
     */
    private boolean connected;
    /**
     * Changed only through setActive and read through isActive.
     */
    private boolean active = false;
    /**
     * Guards startAccountSync so that its work runs once per application instance.
     */
    private boolean accountSyncStarted;

    /**
     * Updates the connected flag. Outside of airplane mode the app counts as connected;
     * in airplane mode it is connected only while wifi is enabled.
     */
    final void updateConnectedState() {
        boolean connected;
        ContentResolver cr = getContentResolver();
        // A missing airplane-mode setting reads as 0, which counts as off. For example, airplane
        // on with wifi off gives false, airplane on with wifi on gives true, and airplane off
        // gives true whatever the wifi state.
        boolean isAirplaneModeOn = Settings.System.getInt(cr, Settings.System.AIRPLANE_MODE_ON, 0)
                != 0;
        if (isAirplaneModeOn) {
            WifiManager wifiMgr = (WifiManager) getSystemService(WIFI_SERVICE);
            connected = wifiMgr.isWifiEnabled();
        } else {
            connected = true;
        }
        this.connected = connected;

        // The level check keeps the message string from being built when verbose logging is off.
        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
            BabelLog.verbose("Babel", "updated connected to " + this.connected);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        BabelLog.info("Babel", "EsApplication.onCreate started");

        // The instance and context are published first, so the getContext and getInstance calls in
        // the rest of onCreate do not see null.
        instance = this;
        appContext = getApplicationContext();

        final Context context = getApplicationContext();

        Preconditions.initialize();

        // initialized is static, so this block runs once for the loaded class and not again for a
        // later onCreate in the same process.
        if (!initialized) {
            // When the sample check returns true, the startup refresh is skipped and the flags
            // keep the values they had; otherwise the refresh runs off the main thread.
            if (ConfigUtils.isSampled(0.1f)) {
                BabelLog.debug("Babel", "Skipping refreshGservices");
            } else {
                // Refresh the gservice driven flags on app start.
                new RefreshGservicesTask().execute();
            }

            ChatConfig.initialize();

            AccountLookup.initialize();

            // check to see if we've had a version upgrade
            SharedPreferences prefs = EsApplication.getContext().getSharedPreferences("EsApplication",
                    Context.MODE_PRIVATE);
            // A missing stored name, as after a fresh install or cleared data, counts as a new
            // version. For example, stored "1.0" and current "1.1" is new; stored "1.1" and
            // current "1.1" is not.
            String lastSeenVersionName = prefs.getString("last_seen_version_name", null);
            String currentVersionName =
                com.google.android.apps.babel.protocol.ClientVersion.getInstance()
                    .getVersionNameFromPackage();
            boolean isNewVersion = (lastSeenVersionName == null)
                    || (!lastSeenVersionName.equals(currentVersionName));
            if (isNewVersion) {
                SharedPreferences.Editor editor = prefs.edit();
                // The current name is stored before the upgrade work starts, so a later start with
                // the same version skips that work.
                editor.putString("last_seen_version_name", currentVersionName);
                editor.apply();

                new VersionUpgradeTask().execute();

                com.google.android.apps.babel.hangout.HangoutSetup.onVersionChanged();
            }

            // Hangout setup runs on every first initialization, after onVersionChanged when the
            // version changed.
            com.google.android.apps.babel.hangout.HangoutSetup.initialize();
            initialized = true;
        }

        // Listen for changes to gservices and network status.
        IntentFilter networkIntents = new IntentFilter();
        // The receiver is given this application and gets gservices changes, airplane-mode toggles
        // and wifi supplicant connection changes.
        networkIntents.addAction("com.google.gservices.intent.action.GSERVICES_CHANGED");
        networkIntents.addAction("android.intent.action.AIRPLANE_MODE");
        networkIntents.addAction(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION);
        registerReceiver(new SettingsChangeReceiver(this), networkIntents);

        // The first connected value is computed here, because the receiver reacts only to
        // broadcasts sent after registration.
        updateConnectedState();

        // Enable strict mode if required.
        if (VideoChatLog.isFlagSet("Babel:strictmode")) {
            // The thread policy applies to the calling thread, which is the main thread during
            // onCreate, and only logs violations.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog()
                    .build());
        }

        // The previous handler must be saved before this object replaces it, because
        // uncaughtException passes main-thread exceptions on to it.
        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);

        StorageConfig.initialize();

        // A processing_push flag still true at startup means the earlier process stopped while a
        // push was being handled. This is checked only when push is enabled, and the flag is
        // cleared before the forced sync.
        if (GcmIntentService.isPushEnabled()
            && getSharedPreferences("EsApplication", Context.MODE_PRIVATE).getBoolean(
                    "processing_push", false)) {
            BabelLog.warn("Babel",
                "wasProcessingPush is set; force sync");
            // A push was still being processed when the app last stopped: clear the flag
            // and force a sync.
            setProcessingPush(false);
            RealTimeChatService.forceSync();
        }

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // The per-app heap limit in megabytes, stored in the static field for other code to read.
        memoryClass = am.getMemoryClass();

        BabelLog.info("Babel", "EsApplication.onCreate ended");
    }

    /**
     * Initializes the data model of every account once and starts the background
     * account task.
     */
    public final void startAccountSync() {
        // Second and later calls return at once, even if the first call's task has not finished.
        if (accountSyncStarted) {
            return;
        }

        accountSyncStarted = true;

        // Each account's data model is initialized synchronously on the calling thread before the
        // background task starts.
        for (String gaiaId : AccountLookup.getAccountIds(true)) {
            com.google.android.apps.babel.service.AccountDataModel dataModel =
                    com.google.android.apps.babel.service.AccountDataModel.get(
                    AccountLookup.getAccount(gaiaId));
            dataModel.initialize();
        }

        // The task gets this application both in its constructor and as its single execute
        // parameter.
        new AccountSyncTask(this).execute(new Context[] {this});
    }

    /**
     * Attribute to remember whether the global initialization has been completed.
     */
    private static boolean initialized = false;

    /**
     * Default handler that exceptions of the main thread are passed on to.
     */
    UncaughtExceptionHandler defaultExceptionHandler;

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Looper mainLooper = getMainLooper();
        // A thread counts as background when it is not the thread of the main looper.
        boolean isBackgroundThread = mainLooper.getThread() != t;

        if (!isBackgroundThread) {
            // Main-thread exceptions go to the handler saved in onCreate.
            defaultExceptionHandler.uncaughtException(t, e);
        } else {
            BabelLog.debug("Babel", "Uncaught exception in background thread " + t, e);
            // Right after an account deactivation, a background exception is only logged, and
            // nothing is posted to the main thread.
            if (com.google.android.apps.babel.content.AccountStatus.wasAccountJustDeactivated()) {
                BabelLog.debug("Babel", "An account has just been deactivated,"
                        + " which put background threads at a risk of failure."
                        + " Letting this thread live.", e);
            } else {
                if (mainHandler == null) {
                    mainHandler = new Handler(getMainLooper());
                }
                // The thread and exception are handed to a runnable that runs on the main thread.
                mainHandler.post(new MainThreadExceptionRunnable(this, t, e));
            }
        }
    }

    /**
     * Like the other account getters here, a null account returns 0 without touching storage, and
     * a missing key also reads as 0.
     */
    public static long getLastInviteSeenTimestamp(AccountData accountData) {
        return accountData != null ? com.google.android.apps.babel.service.AccountDataModel.get(accountData)
                .getLong("last_invite_seen_timestamp", 0L) : 0;
    }

    public static long getInviteCount(AccountData accountData) {
        return accountData != null ? com.google.android.apps.babel.service.AccountDataModel.get(accountData).getLong(
                "invite_count", 0L) : 0;
    }

    /**
     * The newest read timestamp stored for the account, in microseconds; 0 when none is stored.
     */
    public static long getReadTimestamp(AccountData accountData) {
        return accountData != null ? com.google.android.apps.babel.service.AccountDataModel.get(accountData)
                .getLong("read_timestamp", 0L) : 0;
    }

    /**
     * Animated GIFs play unless the gservices flag turns them off.
     */
    public static boolean isAnimatedGifEnabled() {
        // Defaults to true, so a missing flag leaves animated GIFs on.
        return GservicesUtils.getBoolean(getContext().getContentResolver(),
                "babel_animated_gif_enabled", true);
    }

    /**
     * Sending messages show their indicator unless the gservices flag turns it off.
     */
    public final boolean isSendingIndicatorEnabled() {
        // Defaults to true, so the indicator shows unless the flag is set to false.
        return GservicesUtils.getBoolean(getContentResolver(), "babel_sending_indicator_enabled",
                true);
    }

    public static long getDndExpiration(AccountData accountData) {
        return accountData != null
                ? com.google.android.apps.babel.service.AccountDataModel.get(accountData).getLong("dnd_expiration", 0L)
                : 0;
    }

    /**
     * timestamp is in microseconds, e.g. 1,500,000,000,000,000 becomes 1,500,000,000,000 ms. The
     * weekday is prefixed only when the day is later than today.
     */
    public final String formatTimestamp(long timestamp) {
        Resources res = getResources();
        Calendar now = Calendar.getInstance();
        now.setTime(new Date());
        Calendar cal = Calendar.getInstance();
        // Dividing by 1000 turns the microsecond timestamp into the milliseconds that Date
        // expects.
        cal.setTime(new Date(timestamp / 1000));
        String dateStr = "";
        // The comparison goes by year first and then by day of year. For example, with today being
        // day 100, a timestamp on day 101 gives "Tue 9:00 AM", while a time later on day 100 gives
        // only "9:00 AM".
        if (cal.get(Calendar.YEAR) > now.get(Calendar.YEAR)
                || (cal.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && cal.get(Calendar.DAY_OF_YEAR) > now.get(Calendar.DAY_OF_YEAR))) {
            dateStr = cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT,
                    Locale.getDefault()) + " ";
        }
        // The time part follows the device's 12- or 24-hour setting and is inserted into the
        // dnd_expires string.
        return res.getString(R.string.dnd_expires, dateStr + DateFormat
                .getTimeFormat(this).format(cal.getTime()));
    }

    public static long toSeconds(long millis) {
        // Integer division truncates, so 1999 ms becomes 1 second.
        return millis / 1000;
    }

    public final void showDndDurationDialog(
            Activity activity, final AccountData accountData, final Runnable onDismiss) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        final ArrayAdapter<String> adapter =
                new ArrayAdapter<String>(activity, android.R.layout.select_dialog_singlechoice);

        final int minuteArray[];
        // With babel_debugging on, short 1-, 5- and 10-minute choices are offered ahead of the
        // hour choices.
        if (com.google.android.gsf.Gservices.getBoolean(activity.getContentResolver(),
                "babel_debugging", false /* default */)) {
            // Adapter rows are added in array order, so a clicked row position indexes the same
            // minuteArray handed to the click listener.
            minuteArray = new int[] { 1, 5, 10, 60, 2 * 60, 4 * 60, 8 * 60, 24 * 60, 3 * 24 * 60 };
        } else {
            minuteArray = new int[] { 1 * 60, 2 * 60, 4 * 60, 8 * 60, 24 * 60, 3 * 24 * 60 };
        }
        Resources res = getResources();

        for (int minute : minuteArray) {
            if (minute == -1) {
                String dnd = res.getString(R.string.dnd_indefinitely);
                adapter.add(dnd);
            } else if (minute < 60) {
                // Durations under an hour use a fixed English label such as "5 minutes".
                adapter.add(minute + " minutes");
            } else {
                // Hour labels use the plurals resource with minute / 60. For example, 3 * 24 * 60
                // = 4320 minutes gives 72 hours.
                adapter.add(res.getQuantityString(R.plurals.dnd_duration_hours,
                        minute / 60, (minute / 60)));
            }
        }
        builder.setTitle(R.string.dialog_dnd_title);

        final DialogInterface.OnClickListener onClickListener =
                new DndDurationClickListener(this,
                        minuteArray, accountData, onDismiss);

        final DialogInterface.OnCancelListener onCancelListener =
                new DndCancelListener(this, onDismiss);

        builder.setOnCancelListener(onCancelListener);
        builder.setAdapter(adapter, onClickListener);
        builder.show();
    }

    public static void setDndExpiration(AccountData accountData, long expirationTime) {
        // The value is stored locally before it is sent to the chat service.
        storeDndExpiration(accountData, expirationTime);

        RealTimeChatService.setDndExpiration(accountData, expirationTime);

    }

    /** Do not disturb for the given number of minutes from now. */
    public static void setDndDuration(AccountData accountData, String minutes) {
        // minutes must parse as a long, or NumberFormatException is thrown. The result is in
        // microseconds: with minutes "60" and a clock of 1,000,000 ms, (1,000,000 + 3,600,000) *
        // 1000 = 4,600,000,000, which formatTimestamp divides back to milliseconds.
        setDndExpiration(accountData,
                (System.currentTimeMillis() + Long.parseLong(minutes) * 60000L) * 1000);
    }

    /**
     * Stores the timeStamp to persistent storage.
     */
    public static void storeDndExpiration(AccountData accountData, long expirationTime) {
        // A null account is ignored, and nothing is stored.
        if (accountData != null) {
            com.google.android.apps.babel.service.AccountDataModel.get(accountData).putLong(
                    "dnd_expiration", expirationTime);
        }
    }

    public static void storeLastInviteSeen(AccountData accountData, long timeStamp) {
        if (accountData != null) {
            com.google.android.apps.babel.service.AccountDataModel.get(accountData).putLong(
                    "last_invite_seen_timestamp", timeStamp);
        }
    }

    public static void storeInviteCount(AccountData accountData, long inviteCount) {
        if (accountData != null) {
            com.google.android.apps.babel.service.AccountDataModel.get(accountData).putLong(
                    "invite_count", inviteCount);
        }
    }


    /**
     * onCreate reads this flag at the next start to detect push processing that never finished;
     * apply writes it asynchronously.
     */
    public final void setProcessingPush(boolean value) {
        Editor editor =
                getSharedPreferences("EsApplication",
                        Context.MODE_PRIVATE).edit();
        editor.putBoolean("processing_push", value);
        editor.apply();
    }

    /**
     * Gets whether the user has signed in after Google Play Services install.
     */
    public final boolean getSigninPostPlayServices() {
        SharedPreferences sharedPrefs = getSharedPreferences("EsApplication",
                Context.MODE_PRIVATE);
        // False until setSigninPostPlayServices stores a value.
        return sharedPrefs.getBoolean("signin_post_play_services", false);
    }

    /**
     * Sets whether the user has signed in after Google Play Services install.
     */
    public final void setSigninPostPlayServices(boolean value) {
        Editor editor =
            getSharedPreferences(
                        "EsApplication",
                        Context.MODE_PRIVATE).edit();
        editor.putBoolean("signin_post_play_services", value);
        editor.apply();
    }

    /**
     * Returns true during the first application upgrade, then is false when cleared.
     */
    public final boolean isFirstUpgrade() {
        // Reads true until clearFirstUpgrade stores false.
        return getSharedPreferences("EsApplication",
                Context.MODE_PRIVATE).getBoolean("first_upgrade", true);
    }

    /**
     * One time app upgrade event.
     */
    public final void clearFirstUpgrade() {
        Editor editor = getSharedPreferences("EsApplication", Context.MODE_PRIVATE).edit();
        editor.putBoolean("first_upgrade", false);
        editor.apply();
    }

    /**
     * Returns whether Google Talk is still alive; true until it is set otherwise.
     */
    public final boolean isTalkStillAlive() {
        return getSharedPreferences("EsApplication",
                Context.MODE_PRIVATE).getBoolean("talk_still_alive", true);
    }

    /**
     * Stores whether Google Talk is still alive.
     */
    public final void setTalkStillAlive(boolean state) {
        Editor editor =
            getSharedPreferences(
                    "EsApplication", Context.MODE_PRIVATE).edit();
        editor.putBoolean("talk_still_alive", state);
        // The edit is applied through VideoChatSupport.apply rather than by calling apply on the
        // editor here.
        VideoChatSupport.apply(editor);
    }

    public final boolean isConnected() {
        // The value from the latest updateConnectedState call.
        return connected;
    }

    public final boolean isActive() {
        return active;
    }

    public final void setActive(boolean active2) {
        active = active2;
    }
}
