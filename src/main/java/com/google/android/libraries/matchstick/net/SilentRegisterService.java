/*
 * Runs as a background intent service that registers the device's phone identity with a remote
 * backend, keeps its auth token fresh, and unregisters when the device or the preferred app no
 * longer qualifies. Callers go through enqueue, which takes a shared wake lock and starts the
 * service. onHandleIntent then releases that lock in a finally block after walking a decision
 * chain: check Play Services, read flags, check the network, maybe disable, maybe refresh the
 * token, or else do a full registration over each Google account. Persistent state lives in
 * RegistrationStore. Retries are scheduled through AlarmScheduler, and a successful refresh or
 * register also schedules sync and periodic re-register alarms.
 */
package com.google.android.libraries.matchstick.net;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.security.KeyPair;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import unnamed.AlarmScheduler;
import unnamed.Checks;
import unnamed.EqualityHelper;
import unnamed.EventLogger;
import unnamed.Flags;
import unnamed.FlagsProvider;
import unnamed.GcmTokenFetcher;
import unnamed.MatchstickClient;
import unnamed.MatchstickDatabaseHelper;
import unnamed.MatchstickUtils;
import unnamed.NotificationUpdater;
import unnamed.PlayServicesChecker;
import unnamed.PlayServicesMissingException;
import unnamed.PlayServicesRepairableException;
import unnamed.PushRegistration;
import unnamed.RefreshRequest;
import unnamed.RefreshResponse;
import unnamed.RegisterRequest;
import unnamed.RegisterResponse;
import unnamed.RegistrationStore;
import unnamed.RpcClientFactory;
import unnamed.RpcException;
import unnamed.UnregisterRequest;
import unnamed.WakeLockHolder;

public class SilentRegisterService extends IntentService
{
  /**
   * Static so that the lock acquired in enqueue, in the caller's process path, is the same one
   * released at the end of onHandleIntent.
   */
  private static final WakeLockHolder wakeLock = new WakeLockHolder("register_service_start_wakelock");
  public Flags flags;
  private String applicationName;
  /**
   * Set per intent in onHandleIntent: true when the intent carries a non-negative retry interval,
   * so it is itself a backoff retry.
   */
  private boolean backoffIntent;
  /**
   * Set per intent from AlarmScheduler.isInBackoff before any step that calls scheduleBackoff or
   * scheduleSyncAlarms, both of which read it.
   */
  private boolean backoffMode;
  private AlarmScheduler alarmScheduler;
  /**
   * This field, hangoutsMinVersion, gmsMinVersion and preferredPackage stay unset until readFlags
   * runs, so isRegistrationEnabled and shouldDisable depend on readFlags being called first.
   */
  private int currentVersion;
  private MatchstickDatabaseHelper databaseHelper;
  private int gmsMinVersion;
  private int hangoutsMinVersion;
  private String preferredPackage;
  private TelephonyManager telephonyManager;
  private boolean uiEnabled;
  private Context context;
  private EventLogger eventLogger;
  private GcmTokenFetcher gcmClient;
  private RegistrationStore store;
  private RpcClientFactory rpcClientFactory;

  public SilentRegisterService()
  {
    super(SilentRegisterService.class.getSimpleName());
    // With redelivery on, IntentService restarts with the same intent if the process dies before
    // onHandleIntent returns, so a half-finished registration run is attempted again.
    setIntentRedelivery(true);
  }

  public static void enqueue(Intent intent, Context context)
  {
    Checks.checkNotNull(intent);
    intent.setClass(context, SilentRegisterService.class);
    // The lock is taken before startService so the device stays awake until the handler runs;
    // onHandleIntent releases it in its finally block.
    wakeLock.acquire(context);
    context.startService(intent);
  }

  private RefreshRequest buildRefreshRequest(String phoneNumber, String gcmToken, long timestamp)
  {
    RefreshRequest request = new RefreshRequest();
    request.userId = MatchstickUtils.buildUserId(phoneNumber, this.applicationName);
    request.gcmToken = gcmToken;
    request.timestamp = timestamp;
    // Default interval is 1296000000 ms, which is 15 days.
    long checkInterval = this.flags.getLong("matchstick_registration_check_on_token_refresh_interval_ms", 1296000000L);
    long now = System.currentTimeMillis();
    // Push registration is attached at most once per interval. The check time is stamped as soon
    // as the request is built, even if the RPC then fails. A retry built in the same run therefore
    // omits it unless the interval is shorter than the elapsed milliseconds.
    if (now - this.store.getLastRegistrationCheckTime() > checkInterval)
    {
      request.pushRegistration = new PushRegistration();
      request.pushRegistration.type = 1;
      request.pushRegistration.token = gcmToken;
      this.store.setLastRegistrationCheckTime(now);
    }
    // The header is built before signing because its clientId is the first field of the signed
    // string.
    request.header = MatchstickUtils.buildRequestHeader(null, this.flags, true);
    // Signs a colon-joined string of header client id, user id type and value, GCM token, Base64
    // NO_WRAP client data, client info, Base64 client extra and timestamp. Locale.US keeps the
    // numbers in ASCII digits. Fields not set here keep whatever RefreshRequest holds by default.
    request.signature = MatchstickUtils.sign(String.format(Locale.US, "%s:%d:%s:%s:%s:%s:%s:%d", new Object[] { request.header.clientId, Integer.valueOf(request.userId.type), request.userId.value, request.gcmToken, Base64.encodeToString(request.clientData, 2), request.clientInfo, Base64.encodeToString(request.clientExtra, 2), Long.valueOf(request.timestamp) }), this.store.getPrivateKeyBytes(), this.store.getPublicKeyBytes());
    return request;
  }

  private List<Account> getGoogleAccounts()
  {
    Account[] accounts = AccountManager.get(this.context).getAccountsByType("com.google");
    ArrayList<Account> accountList = new ArrayList<Account>(Arrays.asList(accounts));
    // Without any account a single attempt is still made with a null account.
    if (accountList.size() == 0)
      accountList.add(null);
    return accountList;
  }

  /**
   * Returns null instead of throwing when the token fetch raises IOException, so callers only need
   * a null check.
   */
  private String getGcmToken(String senderId)
  {
    String token;
    try
    {
      token = this.gcmClient.getToken(this.context, senderId);
    }
    catch (IOException exception)
    {
      MatchstickUtils.logException("RegisterService", exception, "Exception getting GCM token", new Object[0]);
      token = null;
    }
    return token;
  }

  /**
   * Returns -1 when the name is empty or the package is not installed. For example, with the
   * default gmsMinVersion of 0, a missing preferred package reads as -1 < 0, so shouldDisable
   * keeps registration on.
   */
  private int getVersionCode(String packageName)
  {
    int versionCode = -1;
    if (!TextUtils.isEmpty(packageName))
    {
      PackageManager packageManager = this.context.getPackageManager();
      try
      {
        PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
        versionCode = packageInfo.versionCode;
      }
      catch (PackageManager.NameNotFoundException exception)
      {
        MatchstickUtils.logException("RegisterService", exception, "Exception fetching package info for current package.", new Object[0]);
      }
    }
    return versionCode;
  }

  private boolean isEligibleDevice()
  {
    MatchstickUtils.logInfo("RegisterService", "Phone type: %s", new Object[] { Integer.valueOf(this.telephonyManager.getPhoneType()) });
    // 0 is TelephonyManager.PHONE_TYPE_NONE and 1 is SIM_STATE_ABSENT, so a device qualifies only
    // if it has a radio and an available, present SIM.
    return (this.telephonyManager.getPhoneType() != 0) && (MatchstickUtils.isSimAvailable(this.telephonyManager)) && (this.telephonyManager.getSimState() != 1);
  }

  private static boolean isPeriodic(Intent intent)
  {
    return intent.getBooleanExtra("periodic_registration_intent_extra", false);
  }

  private void scheduleBackoff(Intent intent)
  {
    MatchstickUtils.logDebug("RegisterService", "Want to schedule with backoff inbackoffMode:%s isbackoffIntent:%s", new Object[] { Boolean.valueOf(this.backoffMode), Boolean.valueOf(this.backoffIntent) });
    // Schedules unless a backoff alarm already exists for a non-retry intent. For example, with
    // backoffMode true and backoffIntent false, the existing alarm is left unchanged, so a fresh
    // trigger cannot push a pending retry later.
    if ((!this.backoffMode) || (this.backoffIntent))
    {
      this.alarmScheduler.scheduleBackoff(intent);
    }
    else
    {
      MatchstickUtils.logDebug("RegisterService", "Backoff alaram already scheduled, not changing it for a non-backoff intent", new Object[0]);
    }
  }

  private void updateNotification(boolean force)
  {
    // Refreshes the notification when forced, when the device phone number differs from the stored
    // one, or when the SIM id changed.
    if ((force) || (!TextUtils.equals(MatchstickUtils.getPhoneNumber(this, this.telephonyManager), this.store.getPhoneNumber())) || (accountChanged()))
    {
      // Only needs a readable database; a null handle is logged and the update skipped.
      SQLiteDatabase database = this.databaseHelper.getReadableDatabase();
      if (database == null)
      {
        MatchstickUtils.logError("RegisterService", "Failed to access database", new Object[0]);
      }
      else
      {
        MatchstickUtils.logDebug("RegisterService", "updating notification after unregister", new Object[0]);
        NotificationUpdater.update(database, this.context);
      }
    }
  }

  private boolean accountChanged()
  {
    String storedSimId = this.store.getSimId();
    String currentSimId = MatchstickUtils.getSimId(this, this.telephonyManager);
    // Compares SIM ids and reports a change only when both are known. A missing stored or current
    // id never counts as changed.
    return (storedSimId != null) && (currentSimId != null) && (!storedSimId.equals(currentSimId));
  }

  /**
   * onCreate passes the real instances; other callers in this package can pass their own. The
   * application name is read once here with default "MS" and used in every built user id.
   */
  void initialize(Context context, RegistrationStore store, TelephonyManager telephonyManager, EventLogger eventLogger, Flags flags, GcmTokenFetcher gcmClient, RpcClientFactory rpcClientFactory, MatchstickDatabaseHelper databaseHelper, AlarmScheduler alarmScheduler)
  {
    this.context = context;
    this.store = store;
    this.telephonyManager = telephonyManager;
    this.eventLogger = eventLogger;
    this.flags = flags;
    this.gcmClient = gcmClient;
    this.rpcClientFactory = rpcClientFactory;
    this.databaseHelper = databaseHelper;
    this.alarmScheduler = alarmScheduler;
    this.applicationName = this.flags.getString("matchstick_backend_matchstick_application_name", "MS");
  }

  @Override
  public void onCreate()
  {
    super.onCreate();
    Context applicationContext = getApplicationContext();
    Flags applicationFlags = FlagsProvider.get(applicationContext);
    // The application context is used for all singletons, so they are not tied to this service's
    // lifetime.
    initialize(applicationContext, RegistrationStore.getInstance(applicationContext), (TelephonyManager)getSystemService("phone"), EventLogger.getInstance(applicationContext), applicationFlags, new GcmTokenFetcher(this, (byte) 0), new RpcClientFactory(this, (byte) 0), MatchstickDatabaseHelper.getInstance(applicationContext), AlarmScheduler.create(applicationContext, applicationFlags));
  }

  @Override
  protected void onHandleIntent(Intent intent)
  {
    // Event type logged with a network failure: 4 by default, switched to 8 below when a current
    // registration exists.
    int eventType = 4;
    if (intent == null)
    {
      MatchstickUtils.logDebug("RegisterService", "Register service invoked with null intent.", new Object[0]);
    }
    else
    {
      // Stamped before any early exit, so it records every attempt, including those that fail on
      // Play Services or network.
      this.store.setLastRunTime(System.currentTimeMillis());
      try
      {
        Object[] intentArgs = new Object[2];
        intentArgs[0] = intent;
        intentArgs[1] = Boolean.valueOf(isPeriodic(intent));
        MatchstickUtils.logInfo("RegisterService", "RegisterService intent:%s isPeriodic:%s", intentArgs);
        this.backoffMode = this.alarmScheduler.isInBackoff(intent);
        // A missing extra reads as -1, so only an explicit non-negative retry interval marks a
        // backoff intent.
        this.backoffIntent = intent.getLongExtra("retry_interval_intent_extra", -1L) > -1L;
        if (this.backoffIntent)
          this.alarmScheduler.cancelBackoff(intent);
        try
        {
          PlayServicesChecker.ensureAvailable(this);
        }
        catch (PlayServicesMissingException | PlayServicesRepairableException exception)
        {
          MatchstickUtils.logException("RegisterService", exception, "Google play services not available", new Object[0]);
          this.eventLogger.logError(123, 18);
          // Missing Play Services is treated as retryable with backoff; the finally block still
          // releases the wake lock on this return.
          scheduleBackoff(intent);
          return;
        }
        readFlags();
        boolean registered = !this.store.needsRegistration();
        // An existing registration is always processed, even when registration is no longer
        // enabled, so it can be refreshed or torn down.
        if ((registered) || (isRegistrationEnabled()))
        {
          boolean registrationCurrent = (registered) && (!this.store.isRegistrationOutdated());
          byte[] invalidAuthToken = intent.getByteArrayExtra("invalid_auth_token_extra");
          // The stored token is cleared only when the reported invalid token matches it byte for
          // byte. A report about an older token therefore cannot discard a newer one.
          if ((invalidAuthToken != null) && (Arrays.equals(invalidAuthToken, this.store.getAuthTokenBytes())))
            this.store.setAuthToken(null);
          // Removed so that intents later scheduled from this one do not carry the stale-token
          // report again.
          intent.removeExtra("invalid_auth_token_extra");
          if (registrationCurrent)
            eventType = 8;
          if (!MatchstickUtils.isNetworkAvailable(this.context))
          {
            MatchstickUtils.logDebug("RegisterService", "Network not available. Retry later.", new Object[0]);
            this.eventLogger.logError(eventType, 19);
            // Network loss uses a separate retry path, not exponential backoff, and leaves backoff
            // state alone.
            this.alarmScheduler.scheduleNetworkRetry();
            return;
          }
          if ((registered) && (shouldDisable()))
          {
            MatchstickUtils.logInfo("RegisterService", "Registered but should be disabled.", new Object[0]);
            MatchstickUtils.logDebug("RegisterService", "Triggering token refresh and unregister.", new Object[0]);
            // The token is refreshed first so the unregister header carries a valid token. A
            // result of 1 means backoff was already scheduled. A result of 2, a permanent error,
            // still goes on to unregister.
            if (refreshAuthToken(intent) == 1)
              return;
            if (unregister(intent) == 1)
              return;
            // Local state is cleared only after the server unregister returned 0 or 2.
            clearRegistration();
            MatchstickUtils.logInfo("RegisterService", "Unregister done.", new Object[0]);
            updateNotification(true);
            return;
          }
          if (registrationCurrent)
          {
            String accountName = this.store.getAccountName();
            // Covers both a stored Google account that was removed from the device and a SIM swap.
            if (((accountName != null) && (findAccount(accountName) == null)) || (accountChanged()))
            {
              MatchstickUtils.logInfo("RegisterService", "Account removed, triggering token refresh and unregister.", new Object[0]);
              if (refreshAuthToken(intent) == 1)
                return;
              if (unregister(intent) == 1)
                return;
              MatchstickUtils.logInfo("RegisterService", "Unregister done.", new Object[0]);
              updateNotification(false);
              // Marks the registration stale so the code below does a full registration without
              // clearing again first.
              registrationCurrent = false;
            }
          }
          // A force-register action skips the refresh path and always does a full registration.
          if ((registrationCurrent) && (!"force_register_intent_action".equals(intent.getAction())))
          {
            long refreshBeforeExpiry = this.flags.getLong("matchstick_token_refresh_before_expiry_ms", 0L);
            boolean refreshNeeded = (this.store.hasNoAuthToken()) || (this.store.isAuthTokenExpiringBy(System.currentTimeMillis() + refreshBeforeExpiry));
            // Refreshes only when the token is missing or expires within the lead time, and only
            // if UI is enabled or this is a periodic run. For example, a non-periodic intent with
            // UI disabled and an expiring token does nothing.
            if ((!refreshNeeded) || ((!this.uiEnabled) && (!isPeriodic(intent))))
            {
              MatchstickUtils.logInfo("RegisterService", "Registered and auth token refresh not needed. Doing nothing.", new Object[0]);
              this.eventLogger.flush();
              return;
            }
            int refreshResult = refreshAuthToken(intent);
            if (refreshResult == 0)
            {
              MatchstickUtils.logDebug("RegisterService", "Token refresh successful.", new Object[0]);
              scheduleSyncAlarms(intent);
              return;
            }
            // A permanent refresh failure, result 2, falls through to full registration.
            if (refreshResult == 1)
              return;
          }
          MatchstickUtils.logInfo("RegisterService", "Doing full registration.", new Object[0]);
          // The phone number and UI flag survive the clear. The stored number is later compared
          // with the server's to decide whether to reset the database.
          clearRegistration();
          String gcmToken = this.store.getGcmToken();
          if (gcmToken == null)
          {
            gcmToken = getGcmToken("GCM_SENDER_ID_PLACEHOLDER");
            if (gcmToken == null)
            {
              MatchstickUtils.logWarning("RegisterService", "Failed to get GCM token", new Object[0]);
              scheduleBackoff(intent);
              this.eventLogger.logError(4, 21);
              return;
            }
            this.store.setGcmToken(gcmToken);
            // The fetched token and its sender id are stored together so later refresh requests
            // can reuse them.
            this.store.setGcmSenderId("GCM_SENDER_ID_PLACEHOLDER");
          }
          KeyPair keyPair = MatchstickUtils.getKeyPair(this.store.getPrivateKeyBytes(), this.store.getPublicKeyBytes());
          // A key pair that cannot be built from the stored bytes is retried with backoff instead
          // of sending an unsigned request.
          if (keyPair == null)
          {
            scheduleBackoff(intent);
            this.eventLogger.logError(4, 22);
            return;
          }
          long minRetryInterval = this.flags.getLong("matchstick_hangouts_register_retry_min_internal_millis", 39600000L);
          // Default minimum gap is 39600000 ms, which is 11 hours. For example, a last attempt 5
          // hours ago is throttled, while a flag value of 0 or below turns throttling off.
          if ((minRetryInterval > 0L) && (System.currentTimeMillis() - this.store.getLastRegisterAttemptTime() < minRetryInterval))
          {
            MatchstickUtils.logInfo("RegisterService", "Throttling registration.", new Object[0]);
            scheduleBackoff(intent);
            return;
          }
          String phoneNumber = MatchstickUtils.getPhoneNumber(this, this.telephonyManager);
          if (TextUtils.isEmpty(phoneNumber))
            phoneNumber = null;
          Flags requestFlags = this.flags;
          RegisterRequest request = new RegisterRequest();
          request.header = MatchstickUtils.buildRequestHeader(null, requestFlags, true);
          request.pushRegistration = new PushRegistration();
          request.pushRegistration.type = 1;
          request.pushRegistration.token = gcmToken;
          request.gcmToken = gcmToken;
          request.publicKey = keyPair.getPublic().getEncoded();
          request.locale = Locale.getDefault().toString();
          // Marked silent whenever the UI flag is off.
          request.silentRegistration = !this.uiEnabled;
          if (phoneNumber != null)
            request.userId = MatchstickUtils.buildUserId(phoneNumber, this.applicationName);
          else
            MatchstickUtils.logDebug("RegisterService", "Not setting id hint, no phone number.", new Object[0]);
          MatchstickUtils.logDebug("RegisterService", "Request:%s", new Object[] { request });
          this.eventLogger.log(2);
          // Tries each Google account in turn, or a single null account when there is none, with
          // the same request.
          List<Account> accounts = getGoogleAccounts();
          Iterator<Account> iterator = accounts.iterator();
          int attempt = 0;
          while (iterator.hasNext())
          {
            Account account = iterator.next();
            attempt++;
            MatchstickClient client = this.rpcClientFactory.createClient(this.context, account);
            RegisterResponse response;
            try
            {
              // Stamped before each call so the throttle above also counts failed attempts.
              this.store.setLastRegisterAttemptTime(System.currentTimeMillis());
              response = client.register(request);
            }
            catch (RpcException exception)
            {
              MatchstickUtils.logException("RegisterService", exception, "Exception during register request.", new Object[0]);
              // Only the failure of the last account is reported.
              if (attempt == accounts.size())
              {
                scheduleBackoff(intent);
                this.eventLogger.logError(4, MatchstickUtils.getErrorCode(exception));
                this.eventLogger.flush();
                this.store.setLastRegisterResult(exception.getMessage());
                return;
              }
              // A failure on any account but the last is only logged, and the next account is
              // tried.
              continue;
            }
            MatchstickUtils.logDebug("RegisterService", "Response:%s", new Object[] { response });
            this.store.setLastRegisterResult("SUCCESS");
            // A response counts as usable only with a user id of type 1, a non-null value and an
            // auth token. Anything else is logged as corrupt data and the run ends without trying
            // the remaining accounts.
            if ((response.userId != null) && (response.userId.type == 1) && (response.userId.value != null) && (response.authToken != null))
            {
              if (!EqualityHelper.equal(this.store.getPhoneNumber(), response.userId.value))
              {
                // A different confirmed number means existing local data belongs to another
                // identity, so the database is wiped before the new number is stored.
                MatchstickDatabaseHelper.resetDatabase(this.databaseHelper.getWritableDatabase());
                MatchstickUtils.logDebug("RegisterService", "Resetting database", new Object[0]);
              }
              this.store.setPhoneNumber(response.userId.value);
              this.store.setNormalizedPhoneNumber(MatchstickUtils.normalizePhoneNumber(response.userId.value, this.telephonyManager));
              this.store.setAuthToken(response.authToken);
              this.store.setPrivateKey(keyPair.getPrivate());
              this.store.setPublicKey(keyPair.getPublic());
              this.store.setRegistered(true);
              // The null placeholder account stores a null name. findAccount later yields null for
              // it, so refresh and unregister use a client without an account.
              this.store.setAccountName(account == null ? null : account.name);
              this.store.onRegistered();
              this.store.setSimId(MatchstickUtils.getSimId(this, this.telephonyManager));
              this.store.setUiEnabled(this.uiEnabled);
              this.eventLogger.flush();
              this.eventLogger.log(3);
              MatchstickUtils.logInfo("RegisterService", "Full register successful.", new Object[0]);
              scheduleSyncAlarms(intent);
              // Stops at the first account that registers successfully.
              break;
            }
            this.eventLogger.logError(4, 23);
            MatchstickUtils.logDebug("RegisterService", "Corrupt server data", new Object[0]);
            return;
          }
          return;
        }
        MatchstickUtils.logInfo("RegisterService", "Not registered and not enabled. Doing nothing.", new Object[0]);
      }
      finally
      {
        // Releases the lock from enqueue on every exit taken inside the try, including all early
        // returns.
        wakeLock.release();
      }
    }
  }

  boolean isRegistrationEnabled()
  {
    boolean enabled = false;
    String packageName = this.context.getPackageName();
    // Enabled only when this app is the preferred package, meets the minimum version and is on an
    // eligible device. Ineligibility is also logged as an event.
    if ((packageName.equals(this.preferredPackage)) && (this.currentVersion >= this.hangoutsMinVersion))
    {
      if (!isEligibleDevice())
      {
        MatchstickUtils.logWarning("RegisterService", "Not eligible for registration.", new Object[0]);
        this.eventLogger.logError(5, 20);
      }
      else
      {
        enabled = true;
      }
    }
    else
      MatchstickUtils.logDebug("RegisterService", "Registration should not be enabled based on gservices flags.", new Object[0]);
    return enabled;
  }

  // Returns 0 on success, 1 when a retry with backoff was scheduled and 2 on a permanent error.
  private int refreshAuthToken(Intent intent)
  {
    int result = 0;
    // Uses the account recorded at registration; if it is gone, findAccount yields null.
    MatchstickClient client = this.rpcClientFactory.createClient(this.context, findAccount(this.store.getAccountName()));
    // Timestamp is sent in microseconds, current milliseconds times 1000.
    RefreshRequest request = buildRefreshRequest(this.store.getPhoneNumber(), this.store.getGcmToken(), System.currentTimeMillis() * 1000L);
    Object[] requestArgs = new Object[1];
    requestArgs[0] = request;
    MatchstickUtils.logDebug("RegisterService", "Refresh Request:%s", requestArgs);
    this.eventLogger.log(6);
    try
    {
      RefreshResponse response = client.refresh(request);
      Object[] responseArgs = new Object[1];
      responseArgs[0] = response;
      MatchstickUtils.logDebug("RegisterService", "Response:%s", responseArgs);
      // When the server rejects the client clock, the request is rebuilt and signed with the
      // server's timestamp and sent once more. The second response is used as is.
      if (response.retryWithServerTime)
      {
        RefreshRequest retryRequest = buildRefreshRequest(this.store.getPhoneNumber(), this.store.getGcmToken(), response.serverTimestamp);
        Object[] retryArgs = new Object[1];
        retryArgs[0] = retryRequest;
        MatchstickUtils.logDebug("RegisterService", "Reissue refresh-request with server timestamp:%s", retryArgs);
        response = client.refresh(retryRequest);
      }
      this.store.setAuthToken(response.authToken);
      long refreshBeforeExpiry = this.flags.getLong("matchstick_token_refresh_before_expiry_ms", 0L);
      if (refreshBeforeExpiry > 0L)
      {
        long expiration = response.authToken.expirationMicros / 1000L;
        // Expiry is converted from microseconds to milliseconds before the lead is subtracted. For
        // example, an expiry of 1,000,000 ms with a 200,000 ms lead schedules the refresh at
        // 800,000 ms.
        long refreshTime = expiration - refreshBeforeExpiry;
        Object[] scheduleArgs = new Object[1];
        scheduleArgs[0] = Long.valueOf(refreshTime);
        MatchstickUtils.logDebug("RegisterService", "Scheduling refresh token after %s", scheduleArgs);
        AlarmScheduler scheduler = this.alarmScheduler;
        long alarmTime;
        // A non-positive refresh time falls back to the expiry itself.
        if (refreshTime <= 0L)
          alarmTime = expiration;
        else
          alarmTime = refreshTime;
        scheduler.schedule(alarmTime, intent, 3);
      }
      this.eventLogger.log(7);
      this.eventLogger.flush();
    }
    catch (RpcException exception)
    {
      MatchstickUtils.logException("RegisterService", exception, "Exception during token refresh.", new Object[0]);
      int errorCode = MatchstickUtils.getErrorCode(exception);
      this.eventLogger.logError(8, errorCode);
      if (MatchstickUtils.isTransientError(exception))
      {
        MatchstickUtils.logDebug("RegisterService", "Temporary error during refresh, retry with backoff.", new Object[0]);
        scheduleBackoff(intent);
        result = 1;
      }
      else
      {
        result = 2;
      }
    }
    return result;
  }

  // Returns 0 on success, 1 when a retry with backoff was scheduled and 2 on a permanent error.
  private int unregister(Intent intent)
  {
    int result = 0;
    Object[] accountArgs = new Object[1];
    accountArgs[0] = this.store.getAccountName();
    MatchstickUtils.logDebug("RegisterService", "Sending unregister request for: %s", accountArgs);
    // Uses the account recorded at registration, or null if it has been removed.
    MatchstickClient client = this.rpcClientFactory.createClient(this.context, findAccount(this.store.getAccountName()));
    this.store.getPhoneNumber();
    this.store.getGcmToken();
    byte[] authToken = this.store.getAuthTokenBytes();
    Flags requestFlags = this.flags;
    UnregisterRequest request = new UnregisterRequest();
    // The header carries the stored auth token, which is why callers refresh it just before.
    request.header = MatchstickUtils.buildRequestHeader(authToken, requestFlags, true);
    Object[] requestArgs = new Object[1];
    requestArgs[0] = request;
    MatchstickUtils.logDebug("RegisterService", "Unregister Request:%s", requestArgs);
    this.eventLogger.log(10);
    try
    {
      Object[] responseArgs = new Object[1];
      responseArgs[0] = client.unregister(request);
      MatchstickUtils.logDebug("RegisterService", "Unregister Response:%s", responseArgs);
      this.eventLogger.log(11);
    }
    catch (RpcException exception)
    {
      int errorCode = MatchstickUtils.getErrorCode(exception);
      if (MatchstickUtils.isTransientError(exception))
      {
        MatchstickUtils.logDebug("RegisterService", "Temporary error during unregister, retry with backoff.", new Object[0]);
        // The error event is logged only for transient failures; a permanent failure returns 2
        // without logging.
        this.eventLogger.logError(12, errorCode);
        scheduleBackoff(intent);
        result = 1;
      }
      else
      {
        result = 2;
      }
    }
    return result;
  }

  /**
   * Searches current Google accounts by name, skipping the null placeholder from
   * getGoogleAccounts. Returns null when no account matches.
   */
  private Account findAccount(String accountName)
  {
    Iterator<Account> iterator = getGoogleAccounts().iterator();
    Account account;
    while (iterator.hasNext())
    {
      account = iterator.next();
      if ((account != null) && (EqualityHelper.equal(account.name, accountName)))
        return account;
    }
    account = null;
    return account;
  }

  /**
   * Wipes the GCM token, keys, auth token, account name and SIM id. Everything is fetched or
   * rebuilt on the next full registration.
   */
  private void clearRegistration()
  {
    this.store.setGcmToken(null);
    this.store.setGcmSenderId(null);
    this.store.setRegistered(false);
    this.store.setAuthToken(null);
    this.store.setPrivateKey(null);
    this.store.setPublicKey(null);
    this.store.setAccountName(null);
    this.store.setSimId(null);
  }

  /**
   * Disables registration on a failed version or eligibility check, or an empty preferred package.
   * When another package is preferred, it disables only if that package is installed at
   * gmsMinVersion or newer.
   */
  boolean shouldDisable()
  {
    boolean disable = true;
    if (this.currentVersion < this.hangoutsMinVersion)
    {
      MatchstickUtils.logInfo("RegisterService", "Disabling as min version criteria is not satisfied.", new Object[0]);
    }
    else if (!isEligibleDevice())
    {
      MatchstickUtils.logInfo("RegisterService", "Disabling as device not eligible.", new Object[0]);
    }
    else if (TextUtils.isEmpty(this.preferredPackage))
    {
      MatchstickUtils.logInfo("RegisterService", "Disabling as preferred package is empty.", new Object[0]);
    }
    else
    {
      String packageName = this.context.getPackageName();
      if (packageName.equals(this.preferredPackage))
      {
        disable = false;
      }
      else
      {
        int preferredVersion = getVersionCode(this.preferredPackage);
        MatchstickUtils.logDebug("RegisterService", "Preferred package: %s, preferredPackageVersion:%s, preferredPackageMinVersion:%s", new Object[] { this.preferredPackage, Integer.valueOf(preferredVersion), Integer.valueOf(this.gmsMinVersion) });
        if (preferredVersion >= this.gmsMinVersion)
        {
          MatchstickUtils.logError("RegisterService", "Disabling matchstick as preferred package is up to date.", new Object[0]);
        }
        else
        {
          MatchstickUtils.logError("RegisterService", "Not disabling matchstick as preferred package is not up to date.", new Object[0]);
          disable = false;
        }
      }
    }
    return disable;
  }

  /**
   * Must run before isRegistrationEnabled or shouldDisable in each handled intent, because they
   * read the fields set here.
   */
  void readFlags()
  {
    this.uiEnabled = this.flags.getBoolean("matchstick_hangouts_ui_enabled", false);
    String packageName = this.context.getPackageName();
    this.preferredPackage = this.flags.getString("matchstick_preferred_app_package", "");
    // Flag values are longs narrowed to int for comparison with package version codes.
    this.hangoutsMinVersion = ((int)this.flags.getLong("matchstick_hangouts_min_version", 0L));
    this.gmsMinVersion = ((int)this.flags.getLong("matchstick_gms_min_version", 0L));
    this.currentVersion = getVersionCode(packageName);
    Object[] flagArgs = new Object[4];
    flagArgs[0] = this.preferredPackage;
    flagArgs[1] = Integer.valueOf(this.hangoutsMinVersion);
    flagArgs[2] = Integer.valueOf(this.currentVersion);
    flagArgs[3] = Integer.valueOf(this.gmsMinVersion);
    MatchstickUtils.logDebug("RegisterService", "Preferred package:%s, Hangouts min version:%s, Current version:%s gms min version:%s", flagArgs);
  }

  private void scheduleSyncAlarms(Intent intent)
  {
    // Retry intents already cancelled their alarm in onHandleIntent. This cancels a pending
    // backoff that a normal intent has now made unnecessary.
    if ((this.backoffMode) && (!this.backoffIntent))
      this.alarmScheduler.cancelBackoff(intent);
    Intent syncIntent = new Intent(this.context, MessagingService.class);
    syncIntent.setAction("com.google.android.libraries.matchstick.action.RUN_SYNC_CHECKER");
    syncIntent.putExtra("sync_ops", 46);
    // Triggers an immediate sync run after a successful refresh or register.
    MessagingService.enqueue(syncIntent, this.context);
    Intent periodicSyncIntent = new Intent(this.context, MessagingService.class);
    periodicSyncIntent.setAction("com.google.android.libraries.matchstick.action.RUN_SYNC_CHECKER");
    periodicSyncIntent.putExtra("sync_ops", 30);
    // Each periodic alarm is scheduled only if not already present, so repeated successes keep its
    // existing timing.
    if (!MatchstickUtils.isAlarmScheduled(this.context, periodicSyncIntent))
    {
      // The flag is in seconds; the default 172800 s, times 1000, gives 2 days in ms.
      long interval = 1000L * this.flags.getLong("matchstick_periodic_sync_interval", 172800L);
      MatchstickUtils.schedulePeriodicAlarm(this.context, interval, periodicSyncIntent);
    }
    Intent periodicRegisterIntent = new Intent(this.context, SilentRegisterService.class);
    periodicRegisterIntent.setAction("register_intent_action");
    // The periodic extra makes isPeriodic true, which allows token refresh even when the UI flag
    // is off.
    periodicRegisterIntent.putExtra("periodic_registration_intent_extra", true);
    if (!MatchstickUtils.isAlarmScheduled(this.context, periodicRegisterIntent))
    {
      // Default 1296000 s gives a 15-day re-register interval.
      long interval = 1000L * this.flags.getLong("matchstick_periodic_register_interval", 1296000L);
      MatchstickUtils.schedulePeriodicAlarm(this.context, interval, periodicRegisterIntent);
    }
  }
}
