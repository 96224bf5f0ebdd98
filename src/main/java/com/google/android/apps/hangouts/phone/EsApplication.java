/*
 * The application class, which sets up process-wide state at start. onCreate publishes the
 * instance and app context and runs a one-time block guarded by the static initialized flag:
 * device capabilities, a background init thread, request timeouts, version-upgrade migration and
 * the SMS share component toggle. Every onCreate then registers network and settings listeners,
 * configures asserts and logging, and forces a sync if a push was left in progress. It also reads
 * memory limits, notifies app-start listeners and may install strict mode. Several flags live in
 * the "EsApplication" shared preferences, and memory callbacks forward to a shared trimmer.
 */
package com.google.android.apps.hangouts.phone;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.Log;

import com.google.android.apps.hangouts.realtimechat.DebugService;
import com.google.android.apps.hangouts.realtimechat.GcmIntentService;
import com.google.android.apps.hangouts.realtimechat.RealTimeChatService;
import com.google.android.apps.hangouts.sms.SmsReceiver;
import com.google.android.libraries.social.jni.crashreporter.NativeCrashHandler;

import java.io.File;
import java.util.Iterator;

import unnamed.AccountMigrations;
import unnamed.AccountStore;
import unnamed.AccountUtils;
import unnamed.AppStartListener;
import unnamed.ApplicationRegistryModule;
import unnamed.ApplicationWatcher;
import unnamed.Asserts;
import unnamed.BackgroundInitializer;
import unnamed.BaseApplication;
import unnamed.BuildInfo;
import unnamed.CallLogCache;
import unnamed.ChatAccount;
import unnamed.ContextSetup;
import unnamed.DebugUtils;
import unnamed.DeviceCapabilities;
import unnamed.Globals;
import unnamed.LateStartup;
import unnamed.LazyRegistry;
import unnamed.LegacyPreference;
import unnamed.LogFlag;
import unnamed.LogUtil;
import unnamed.MemoryTrimmer;
import unnamed.NetworkStateReceiver;
import unnamed.ObjectRegistry;
import unnamed.PerfPressureModule;
import unnamed.RegistryOwner;
import unnamed.ReleaseChecks;
import unnamed.RequestTimeouts;
import unnamed.ServerSettings;
import unnamed.ServiceStartup;
import unnamed.SettingsChangeListener;
import unnamed.StartupTasks;
import unnamed.Strings;
import unnamed.Tracer;
import unnamed.VersionUpgradeTask;

public class EsApplication extends BaseApplication implements RegistryOwner {
    /**
     * Volatile, so other threads see the assignment made in onCreate.
     */
    public static volatile EsApplication instance;
    /**
     * Set from ActivityManager in onCreate and read by isHighMemoryDevice.
     */
    public static int memoryClass;
    /**
     * Assigned only on API 19 and above, and stays false on older releases.
     */
    private static boolean lowRamDevice;
    /**
     * Kept in memory and mirrored to the "debug_noise" preference.
     */
    private static boolean debugNoise;
    /**
     * Created lazily under mediaLock: index 0 is the quiet sound and index 1 the loud one.
     */
    private static MediaPlayer[] mediaPlayers;
    private static final boolean verboseLogging;
    private static final MemoryTrimmer memoryManager;
    /**
     * Guards the one-time startup block, so a second onCreate in the same process skips it.
     */
    public static boolean initialized;
    private static final Object mediaLock;
    /**
     * True whenever airplane mode is off, and otherwise equal to whether Wi-Fi is enabled.
     */
    private boolean wifiConnected;
    private final LazyRegistry binderProvider = new LazyRegistry(new ApplicationRegistryModule(this));

     /**
      * Clears the call-log cache and deletes the two legacy cache files. File.delete just returns
      * false if a file is absent, so this can run repeatedly.
      */
     public static void deleteLegacyCallLogs(Context context) {
        CallLogCache.clear(context);
        File cacheDir = context.getCacheDir();
        new File(cacheDir, "telephony_brief_call_log").delete();
        new File(cacheDir, "telephony_brief_call_log_v2").delete();
    }

    /**
     * Static entry point that lets other classes trigger the private network-state refresh.
     */
    public static void refreshNetworkState(EsApplication application) {
        application.updateNetworkState();
    }

    /**
     * Static entry point that re-runs the private asserts, logging and debug-service setup.
     */
    public static void reinitializeServices(EsApplication application) {
        application.initializeBabelServices();
    }

     private void updateNetworkState() {
        // A setting of 0, or no setting at all because of the default, means airplane mode is off.
        this.wifiConnected = Settings.System.getInt(getContentResolver(), "airplane_mode_on", 0) == 0;
        // With airplane mode on, only Wi-Fi can provide a connection.
        if (!this.wifiConnected) {
            this.wifiConnected = ((WifiManager) getSystemService("wifi")).isWifiEnabled();
        }
        if (verboseLogging) {
            LogUtil.verbose("Babel", "updated connected to " + this.wifiConnected);
        }
    }

    @Override
    public ObjectRegistry getBinder() {
        // The registry is built on first access from the application module, then reused.
        return this.binderProvider.getRegistry(this);
    }

    public boolean isDevBuild() {
        return false;
    }

    /**
     * Returns null until onCreate has run.
     */
    @Deprecated
    public static EsApplication getInstance() {
        return instance;
    }

     @Override
     public void onCreate() {
        Tracer.begin("EsApplication.onCreate");
        super.onCreate();
        // Enables thread strict mode before the rest of startup, so the work below is also
        // checked.
        if (LogUtil.isLoggable("Babel_strictmode")) {
            LogUtil.info("Babel", "Enable strict logging early due to tag");
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build());
        }
        if (Log.isLoggable("Babel_profile", 3)) {
            LogFlag profileFlag = LogUtil.profileFlag;
        }
        instance = this;
        Context appContext = getApplicationContext();
        Globals.appContext = appContext;
        // A missing native library or method is only logged, and startup continues without the
        // crash handler.
        try {
            NativeCrashHandler.a(appContext);
        } catch (UnsatisfiedLinkError e) {
            LogUtil.warn("Babel", "Error installing NativeCrashHandler", e);
        } catch (NoSuchMethodError e2) {
            LogUtil.warn("Babel", "Failed to load NativeCrashHandler", e2);
        }
        Asserts.init();
        if (!initialized) {
            DeviceCapabilities.init();
            Thread thread = new Thread(new BackgroundInitializer());
            thread.setName("otherBackgroundInitialization");
            thread.start();
            // Uses 40000 when the server setting is absent.
            RequestTimeouts.setTimeout(Globals.getSettingInt(appContext, "babel_server_request_timeout", 40000));
            StartupTasks.run();
            SharedPreferences sharedPrefs = appContext.getSharedPreferences("EsApplication", 0);
            String lastSeenVersionName = sharedPrefs.getString("last_seen_version_name", null);
            String currentVersionName = ObjectRegistry.get(appContext, BuildInfo.class).getVersionName();
            // True on first run, when no version is stored, and on any change of version name.
            // Example: stored "2.3.1" and current "2.5.0" stores "2.5.0", then migrates from
            // "2.3.1".
            if (lastSeenVersionName == null || !lastSeenVersionName.equals(currentVersionName)) {
                SharedPreferences.Editor editor = sharedPrefs.edit();
                editor.putString("last_seen_version_name", currentVersionName);
                editor.apply();
                upgradeFromVersion(appContext, lastSeenVersionName);
                new VersionUpgradeTask(appContext).execute(new Void[0]);
            }
            ContextSetup.init(appContext);
            boolean smsSupported = AccountUtils.isSmsEnabled();
            // State 1 enables and 2 disables the SMS-only share activity. Flag 1 (don't kill app)
            // keeps the process alive during the change.
            appContext.getPackageManager().setComponentEnabledSetting(new ComponentName(appContext, "com.google.android.apps.hangouts.phone.ShareIntentSmsOnlyActivity"), smsSupported ? 1 : 2, 1);
            ServiceStartup.init();
            Asserts.setReleaseChecks(ReleaseChecks.isEnabled());
            // Set only at the end, so an exception earlier leaves the block to run again on the
            // next onCreate.
            initialized = true;
        }
        // Listens for airplane-mode and Wi-Fi supplicant changes. The direct updateNetworkState
        // call then sets the value before any broadcast arrives.
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.AIRPLANE_MODE");
        filter.addAction("android.net.wifi.supplicant.CONNECTION_CHANGE");
        registerReceiver(new NetworkStateReceiver(this), filter);
        updateNetworkState();
        Globals.getSettings(this).addListener(new SettingsChangeListener(this));
        initializeBabelServices();
        new ApplicationWatcher(this);
        LateStartup.init();
        // Acts only if GCM is on and the "processing_push" flag was left set, in which case it
        // clears the flag and forces a sync and refresh.
        if (GcmIntentService.isGcmEnabled() && getSharedPreferences("EsApplication", 0).getBoolean("processing_push", false)) {
            LogUtil.notice("Babel", "wasProcessingPush is set; force sync");
            setProcessingPush(false);
            Globals.requestSync((ChatAccount) null, 2370);
            RealTimeChatService.requestRefresh(false);
        }
        ActivityManager am = (ActivityManager) appContext.getSystemService("activity");
        memoryClass = am.getMemoryClass();
        // isLowRamDevice exists only from API 19.
        if (Build.VERSION.SDK_INT >= 19) {
            lowRamDevice = am.isLowRamDevice();
        }
        SmsReceiver.initialize();
        // Each registered start listener runs once per onCreate with the app context.
        Iterator iterator = ObjectRegistry.getAll(appContext, AppStartListener.class).iterator();
        while (iterator.hasNext()) {
            ((AppStartListener) iterator.next()).onAppStart(appContext);
        }
        iterator = ObjectRegistry.getAll(appContext, Application.ActivityLifecycleCallbacks.class).iterator();
        while (iterator.hasNext()) {
            registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) iterator.next());
        }
        BuildInfo gservicesConfig = ObjectRegistry.get(appContext, BuildInfo.class);
        // Applies strict mode only on API 16 and above, and only for strict-mode or debug builds.
        // Debug builds also show a dialog on violations.
        if ((gservicesConfig.isStrictModeEnabled() || gservicesConfig.isDebugVersion()) && Build.VERSION.SDK_INT >= 16) {
            StrictMode.ThreadPolicy.Builder threadPolicyBuilder = new StrictMode.ThreadPolicy.Builder();
            StrictMode.VmPolicy.Builder vmPolicyBuilder = new StrictMode.VmPolicy.Builder();
            threadPolicyBuilder.detectAll();
            vmPolicyBuilder.detectAll();
            threadPolicyBuilder.penaltyLog();
            vmPolicyBuilder.penaltyLog();
            if (gservicesConfig.isDebugVersion()) {
                LogUtil.info("Babel", "Enable strict mode dialog.");
                threadPolicyBuilder.penaltyDialog();
            } else {
                LogUtil.info("Babel", "Enable strict logging.");
            }
            StrictMode.setThreadPolicy(threadPolicyBuilder.build());
            StrictMode.setVmPolicy(vmPolicyBuilder.build());
        }
        if (getBinder().lookupOptional(PerfPressureModule.class) != null) {
            LogUtil.debug("Babel", "Starting PerfPressure module.");
        }
        LogUtil.debug("Babel", "EsApplication.onCreate ended");
        Tracer.end();
    }

     /**
      * Account migration always runs. The message and preference steps need a known previous
      * version, so they are skipped on first install.
      */
     private static void upgradeFromVersion(Context context, String previousVersion) {
        AccountMigrations.migrate(context);
        if (previousVersion != null) {
            // Matches any version string starting with "2.3", such as "2.3.7", and only on
            // non-tablets. Each active account gets the localized signup message.
            if (previousVersion.startsWith("2.3") && !DeviceCapabilities.isTablet()) {
                String localizedSignupMessage = context.getResources().getString(Strings.signupMessage);
                AccountStore accountStore = ObjectRegistry.get(context, AccountStore.class);
                int[] activeAccountIds = AccountUtils.getAccountIds();
                for (int accountId : activeAccountIds) {
                    accountStore.edit(accountId).setMessage(localizedSignupMessage).commit();
                }
            }
            // Plain string comparison, character by character: "2.4.1" sorts before "2.5" and
            // qualifies, while "2.5.0" does not.
            if (previousVersion.compareTo("2.5") < 0) {
                SharedPreferences sharedPreferences = context.getSharedPreferences("EsApplication", 0);
                // Migrates only the legacy preferences stored as true, and a missing key counts as
                // false.
                for (LegacyPreference sendingState : LegacyPreference.values()) {
                    if (sharedPreferences.getBoolean(sendingState.key, false)) {
                        Globals.migratePreference(sendingState);
                    }
                }
            }
        }
    }

     public void setProcessingPush(boolean value) {
        SharedPreferences.Editor edit = getSharedPreferences("EsApplication", 0).edit();
        edit.putBoolean("processing_push", value);
        edit.apply();
    }

     public boolean isGmsCoreValid() {
        return getSharedPreferences("EsApplication", 0).getBoolean("gms_core_valid", false);
    }

     /**
      * Callers must check hasGmsCoreStatus first. The -1 default is never returned when that
      * holds.
      */
     public int getGmsCoreStatusCode() {
        Asserts.check(hasGmsCoreStatus());
        return getSharedPreferences("EsApplication", 0).getInt("gms_core_status_code", -1);
    }

     public void setGmsCoreStatusCode(int statusCode) {
        SharedPreferences.Editor edit = getSharedPreferences("EsApplication", 0).edit();
        // Status 0 alone counts as valid, and both values are written in one apply.
        edit.putBoolean("gms_core_valid", statusCode == 0);
        edit.putInt("gms_core_status_code", statusCode);
        edit.apply();
    }

     public boolean hasGmsCoreStatus() {
        return getSharedPreferences("EsApplication", 0).contains("gms_core_status_code");
    }

     public boolean isFirstUpgrade() {
        // Defaults to true until clearFirstUpgrade has stored false.
        return getSharedPreferences("EsApplication", 0).getBoolean("first_upgrade", true);
    }

     public void clearFirstUpgrade() {
        SharedPreferences.Editor editor = getSharedPreferences("EsApplication", 0).edit();
        editor.putBoolean("first_upgrade", false);
        editor.apply();
    }

     /**
      * Normal asserts default to on. Expensive asserts turn on by server flag or in any debug
      * build. The debug-noise preference is read only in debuggable builds, so elsewhere
      * debugNoise keeps its current value.
      */
     private void initializeBabelServices() {
        boolean z;
        ServerSettings phenotypeSettings = Globals.getSettings(this);
        boolean isDebugVersion = getBinder().lookup(BuildInfo.class).isDebugVersion();
        if (phenotypeSettings.getBoolean("babel_asserts", true)) {
            z = true;
        } else {
            z = false;
        }
        boolean z2;
        if (phenotypeSettings.getBoolean("babel_expensive_asserts", false) || isDebugVersion) {
            z2 = true;
        } else {
            z2 = false;
        }
        Asserts.configure(z, z2);
        if (DebugUtils.isDebuggable()) {
            debugNoise = getSharedPreferences("EsApplication", 0).getBoolean("debug_noise", false);
        }
        LogUtil.init();
        DebugService.initialize(this);
    }

     @Override
     public void onLowMemory() {
        LogUtil.debug("Babel", "EsApplication.onLowMemory");
        // Forwards to the shared trimmer first, then to the framework.
        memoryManager.onLowMemory();
        super.onLowMemory();
    }

     @Override
     public void onTrimMemory(int level) {
        if (verboseLogging) {
            LogUtil.verbose("Babel", "EsApplication.onTrimMemory level=" + level);
        }
        memoryManager.onTrimMemory(level);
        super.onTrimMemory(level);
    }

     public static boolean isHighMemoryDevice() {
        // Needs a memory class of at least 24 and a device not flagged low-RAM. Example: 32 on a
        // normal device gives true, while 16, or 48 with low RAM, gives false.
        return memoryClass >= 24 && !lowRamDevice;
    }

    public static boolean isDebugNoiseEnabled() {
        return debugNoise;
    }

    public static void setDebugNoiseEnabled(Context context, boolean debugNoise) {
        // Writes the preference only on a real change, so repeated calls with the same value cost
        // nothing.
        if (EsApplication.debugNoise != debugNoise) {
            EsApplication.debugNoise = debugNoise;
            context.getSharedPreferences("EsApplication", 0).edit().putBoolean("debug_noise", debugNoise).apply();
        }
    }

    public static void playSound(Context context, int registerSentSound) {
        // Does nothing unless debug noise is on. The lock keeps concurrent callers from building
        // the players twice.
        if (debugNoise) {
            synchronized (mediaLock) {
                try {
                    if (mediaPlayers == null) {
                        mediaPlayers = new MediaPlayer[2];
                        // MediaPlayer.create returns null on failure, which is why each slot is
                        // null-checked before use.
                        mediaPlayers[0] = MediaPlayer.create(context, Globals.quietNoiseSound);
                        mediaPlayers[1] = MediaPlayer.create(context, Globals.loudNoiseSound);
                        if (mediaPlayers[1] != null) {
                            mediaPlayers[1].setVolume(1.0f, 1.0f);
                        }
                        if (mediaPlayers[0] != null) {
                            mediaPlayers[0].setVolume(0.3f, 0.3f);
                        }
                    }
                    // The argument is an index into the players: 0 plays the quiet sound at 0.3
                    // volume and 1 plays the loud one at full volume.
                    if (mediaPlayers[registerSentSound] != null) {
                        mediaPlayers[registerSentSound].start();
                    }
                } catch (IllegalArgumentException e) {
                    LogUtil.warn("Babel", "MediaPlayer exception", e);
                } catch (IllegalStateException e2) {
                    LogUtil.warn("Babel", "MediaPlayer exception", e2);
                } catch (SecurityException e3) {
                    LogUtil.warn("Babel", "MediaPlayer exception", e3);
                }
            }
        }
    }

    static {
        // Reads the flag only so the logging class is initialized early.
        LogFlag verboseFlag = LogUtil.verboseFlag;
        // Constant false, so the verbose log lines in updateNetworkState and onTrimMemory never
        // run.
        verboseLogging = false;
        memoryManager = MemoryTrimmer.INSTANCE;
        initialized = false;
        // Shared lock for the lazily created media players in playSound.
        mediaLock = new Object();
    }
}
