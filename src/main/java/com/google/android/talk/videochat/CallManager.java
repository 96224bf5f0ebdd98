/*
 * Coordinates voice and video calls between the chat service and the Libjingle engine, as a
 * process-wide singleton. Session stanzas arrive through handleIncomingMessage and leave through
 * handleOutgoingSessionStanza, and both are routed by an account looked up from the remote bare
 * jid. Libjingle reports state changes to handleCallStateChanged, which drives the call flags,
 * per-call statistics, ringer, audio mode, wifi lock, Bluetooth SCO and end-cause reports. Every
 * state change is stored as a CallState per bare jid, and a clone is handed to LocalHandler, which
 * delivers it to the registered binder listeners. setImSession must be called for an account
 * before any stanza for it can be sent or accepted, and release() undoes the constructor's
 * registrations.
 */
package com.google.android.talk.videochat;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gtalkservice.IChatSession;
import com.google.android.gtalkservice.IImSession;
import com.google.android.talk.ActivityUtils;
import com.google.android.talk.DatabaseUtils;
import com.google.android.talk.StringUtils;
import com.google.android.talk.TalkApp;
import com.google.android.talk.util.CircularArray;
import com.google.android.talk.util.SessionStanzaParser;

import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Libjingle events reach this object because initHandlers registers it as the callback of the
 * LibjingleEventHandler. handleCallStateChanged, handleOutgoingSessionStanza and handleStatsUpdate
 * are its entry points for those events.
 */
public class CallManager implements LibjingleEventCallback {
  // Singleton
  private static CallManager sInstance;
  /**
   * Guards only the lazy creation in getInstance. release() sets sInstance back to null, so the
   * next getInstance call builds a fresh manager.
   */
  private static Object sInstanceLock = new Object();

  /**
   * Together with the one-second retry interval below, an incoming call waits for a wifi
   * connection through about ten checks before it is declined.
   */
  private static int WAIT_FOR_WIFI_TIMEOUT = 10000;  // Ten seconds
  private static int WAIT_FOR_WIFI_RETRY_INTERVAL = 1000;

  // Stats and call session trackers
  private Random mRandomGenerator = new Random();
  /**
   * One raw stats string from libjingle. It is stamped with wall-clock time, which dump prints,
   * and with whole seconds since the call started, which becomes the dataPoint timeStamp in the
   * perf stanza.
   */
  private class StatsUpdate {
    public final long mTime;
    public final long mSecondsSinceCallStart;
    public final String mLogString;

    public StatsUpdate(long time, long secondsSinceCallStart, String logString) {
      mTime = time;
      mSecondsSinceCallStart = secondsSinceCallStart;
      mLogString = logString;
    }
  }
  /**
   * Bare jids of calls this side terminated with reporting on. handleCallStateChanged consumes one
   * entry at state 10 and reports end cause 1; ArrayList.remove drops only the first matching
   * entry.
   */
  private ArrayList<String> mReportTerminateJids = new ArrayList<String>();
  /**
   * Bare jids of calls this side declined with reporting on. Only a later state 7 for the same
   * bare jid consumes an entry, reporting end cause 1.
   */
  private ArrayList<String> mReportDeclineJids = new ArrayList<String>();

  /**
   * Per-call record in mLastLibjingleCallStatisticsMap, keyed by the full remote jid.
   * initializeStats creates it at state 1 or 2, handleIncomingMessage moves it when a temporary
   * jid is resolved, callStarting marks it accepted, and logCallPerfStats removes it.
   */
  private class CallStatistics {
    boolean mCallAccepted;
    public long mCallStartTime;
    public long mCallElapsedRealtimeAtStart;
    public String mSessionId;

    // Keeps the last 1200 stats updates.
    CircularArray<StatsUpdate> mStatsUpdates = new CircularArray<StatsUpdate>(1200);
  }

  // Bluetooth
  private int mBluetoothState = 0;
  /**
   * Set through setBluetoothHeadset. While it is null, isBluetoothAvailable returns false, so
   * Bluetooth is never turned on.
   */
  private BluetoothHeadset mBluetoothHeadset;
  /**
   * Microphone mute captured by grabAudioFocus when a call connects, and restored by
   * releaseAudioFocus. If grabAudioFocus never ran, it holds its default of false and the release
   * unmutes.
   */
  private boolean mSavedMuteState;
  private BluetoothReceiver mBluetoothReceiver;

  /**
   * A single shared instance, so that removeCallbacks in cancelBluetoothTimer can find and drop
   * the delayed post made by startBluetoothTimer.
   */
  private Runnable onBluetoothTimeoutRunnable = new Runnable() {
    @Override public void run() {
      onBluetoothTimeout();
    }
  };

  // WiFi and wi-fi lock management
  private WifiManager mWifiManager;
  /**
   * Acquired when a connected call has wifi or while an incoming call waits for wifi. It is
   * released on state 13 of the current or incoming call, or when the wait gives up.
   */
  private WifiManager.WifiLock mWifiLock;
  /**
   * Created only when the wifi policy requires wifi at construction time. Otherwise it stays null
   * and release() skips it.
   */
  private WifiStateReceiver mWifiStateReceiver;
  private NetworkStateReceiver mNetworkStateReceiver;

  // Call state
  private LinkedList<ICallStateListener> mCallStateListeners;
  /**
   * Last reported CallState per remote bare jid. The object is updated in place, and listeners
   * receive only clones of it.
   */
  private Map<String, CallState> mLastLibjingleCallStateMap;
  /**
   * Keyed by the full jid libjingle uses, unlike the other maps, which are keyed by bare jid.
   */
  private Map<String, CallStatistics> mLastLibjingleCallStatisticsMap;
  /**
   * Bare remote jid to account id. A later call for the same bare jid overwrites the earlier
   * account.
   */
  private HashMap<String, Long> mRemoteJidAccountMap;
  /**
   * Account id to the IM session used to send stanzas and chat history entries for that account.
   */
  private HashMap<Long, IImSession> mImSessionMap;
  /**
   * Bare remote jid to the session id from the last initiate stanza seen in either direction. A
   * terminate stanza removes the entry.
   */
  private HashMap<String, String> mSessionIdMap;

  /**
   * Set and cleared only inside synchronized(this) blocks in prepareEngine and releaseEngine, so
   * the engine is prepared at most once until it is released.
   */
  private boolean mEnginePrepared;
  /**
   * While true, libjingle knows the peer as mInCallRemoteJid + "/videochat", and mInCallRemoteJid
   * itself holds the jid without that resource.
   */
  private boolean mNeedToResolveRemoteJid;  // True if the outgoing call was started without a resource.
  /**
   * Becomes true in callStarting, from acceptCall or state 4, and false only in reset.
   */
  private boolean mInCall;
  /**
   * True from initiateCall until callStarting or reset. The end-cause logic for states 10 and 11
   * reads it to spot calls that ended before starting.
   */
  private boolean mInitiatingCall;
  private String mInCallRemoteJid;
  /**
   * Set when an incoming call is approved. It is cleared at state 3 or by reset, and is the
   * fallback target of the network-loss terminate.
   */
  private String mIncomingCallRemoteJid;
  /**
   * Its bare form is the "to" address of the perf-stats iq built in sendIQStanzaWithExtension.
   */
  private String mInCallLocalJid;

  // keep track of the remote jid we posted notifications for
  private String mNotifiedRemoteJid;

  private Libjingle mLibjingle;
  private AudioManager mAudioManager;

  // When an incoming call started waiting for a wifi connection, -1 if not waiting.
  private long mStartWaitForWifiTime = -1;

  private Context mContext;
  private VideoChatService mService;
  /**
   * Fixed at construction. Stanza logging happens only while mInCall is false.
   */
  private final boolean mLogLibjinglePackets;

  /**
   * Only VOICE_ONLY changes behavior. initiateCall passes libjingle a voice-only flag that is true
   * for it alone.
   */
  public enum Mode {
    VOICE_ONLY, VOICE_AND_VIDEO
  }

  private LibjingleEventHandler mLibjingleEventHandler;
  private Handler mLocalHandler;

  /**
   * Created on the first outgoing ring and reused for later calls.
   */
  private CallRinger mRinger;
  private CallBoundaryCallback mCallBoundaryCallback;

  /**
   * handleCallStateChanged calls onInit at state 1 with the bare jid and at state 2 with the full
   * jid. It calls onConnect at state 12 and onDeinit at state 13, both with the full jid.
   */
  public static interface CallBoundaryCallback {
    public void onInit(String remoteJid, long accountId, boolean isVideo);

    public void onConnect(String remoteJid, long accountId, boolean isVideo);

    public void onDeinit(String remoteJid, long accountId);
  }

  /**
   * The service argument matters only on the first call, or the first call after release(). Later
   * calls return the existing instance and ignore it.
   */
  public static CallManager getInstance(VideoChatService service) {
    synchronized (sInstanceLock) {
      if (sInstance == null) {
        sInstance = new CallManager(service);
      }
    }
    return sInstance;
  }

  /**
   * initHandlers must run first, because Libjingle is constructed with mLibjingleEventHandler.
   * Receivers are registered last, after the wifi lock and maps they touch exist.
   */
  private CallManager(VideoChatService service) {
    initHandlers();

    mService = service;
    mContext = service;

    mLibjingle = new Libjingle(mContext, mLibjingleEventHandler);
    mLibjingle.init();
    mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
    // Always explicitly start unmuted.
    mAudioManager.setMicrophoneMute(false);

    mCallStateListeners = new LinkedList<ICallStateListener>();
    mLastLibjingleCallStateMap = new HashMap<String, CallState>();
    mLastLibjingleCallStatisticsMap = new HashMap<String, CallStatistics>();
    mRemoteJidAccountMap = new HashMap<String, Long>();
    mImSessionMap = new HashMap<Long, IImSession>();
    mSessionIdMap = new HashMap<String, String>();

    mWifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
    mWifiLock = mWifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF,
        "VideoChatWifiLock");
    // With reference counting off, a single release() undoes any number of acquire() calls.
    // Repeated acquires during a wifi wait and a later connect therefore need only one release.
    mWifiLock.setReferenceCounted(false);

    boolean debug = false;
    // The non-short-circuit | evaluates both operands. With debug false, only the loggable
    // property for the "talk.libjinglepackets" tag decides.
    mLogLibjinglePackets = Log.isLoggable("talk.libjinglepackets",Log.VERBOSE) | debug;

    // Watch the wifi supplicant state if wifi is required for video chat.
    if (WifiPolicyUtils.wifiRequiredForVideoChat(mContext.getContentResolver())) {
      IntentFilter filter = new IntentFilter(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION);
      filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
      mWifiStateReceiver = new WifiStateReceiver();
      mContext.registerReceiver(mWifiStateReceiver, filter);
    }

    IntentFilter networkFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    mNetworkStateReceiver = new NetworkStateReceiver();
    mContext.registerReceiver(mNetworkStateReceiver, networkFilter);

    registerForBluetoothIntentBroadcast();
  }

  /**
   * Both handlers are bound to the same looper: the calling thread's if it has one, else the main
   * looper, else the Handler default constructor. Listener deliveries, Bluetooth timers and wifi
   * polls therefore run on one thread.
   */
  private void initHandlers() {
    Looper looper = Looper.myLooper();
    if (looper != null) {
      mLibjingleEventHandler = new LibjingleEventHandler(looper);
      mLocalHandler = new LocalHandler(looper);
    } else {
      looper = Looper.getMainLooper();
      if (looper != null) {
        mLibjingleEventHandler = new LibjingleEventHandler(looper);
        mLocalHandler = new LocalHandler(looper);
      } else {
        mLibjingleEventHandler = new LibjingleEventHandler();
        mLocalHandler = new LocalHandler();
      }
    }
    mLibjingleEventHandler.setCallback(this);
  }

  public void setCallBoundaryCallback(CallBoundaryCallback callback) {
    mCallBoundaryCallback = callback;
  }

  public Libjingle getLibjingle() {
    return mLibjingle;
  }

  /**
   * Moves the Bluetooth state from 0 to 1 only when a headset device is currently connected. Any
   * other state is left alone.
   */
  public void setBluetoothHeadset(BluetoothHeadset bluetoothHeadset) {
    mBluetoothHeadset = bluetoothHeadset;

    if (isBluetoothAvailable() && mBluetoothState == 0) {
      updateBluetoothState(1);
    }
  }

  /**
   * Turns a temporary "/videochat" endpoint into its bare jid, for example "a@x/videochat" into
   * "a@x". Other jids, and null, are returned unchanged.
   */
  public String getConnectedCallRemoteJid() {
    return stripTempEndpoint(mInCallRemoteJid);
  }

  /**
   * Called on the first outgoing call and on every incoming initiate stanza. Later calls are
   * no-ops until releaseEngine clears the flag. Jingle info is applied before the engine is
   * prepared.
   */
  private void prepareEngine(String localJid) {
    synchronized (this) {
      if (!mEnginePrepared) {
        mEnginePrepared = true;
        prepareJingleInfo(localJid);
        mLibjingle.prepareEngine(localJid);
      }
    }
  }

  /**
   * Pairs with prepareEngine. Calling it twice logs and returns, so libjingle's releaseEngine is
   * never called for an engine that is not prepared.
   */
  private void releaseEngine() {
    synchronized (this) {
      if (!mEnginePrepared) {
        log("releaseEngine: mEnginePrepared=false, bail...");
        return;
      } else {
        mEnginePrepared = false;
        mLibjingle.releaseEngine();
      }
    }
  }

  // Uses the stored jingle info right away, then queries for a fresh one.
  private void prepareJingleInfo(String jid) {
    // A stored stanza is applied at once if it is non-empty. The fresh query below is sent either
    // way.
    String jingleInfoStanza = JingleInfoManager.getJingleInfoStanza(mService);
    if (!TextUtils.isEmpty(jingleInfoStanza)) {
      TalkApp.LOGD("talk", "##### prepareJingleInfo: use stored jingle info: "
          + jingleInfoStanza);
      handleJingleInfoStanza(jingleInfoStanza);
    }
    JingleInfoManager.queryJingleInfo(mService, jid);
  }

  /**
   * Receivers are unregistered first so no broadcast arrives mid-teardown, and the engine is
   * released before libjingle itself. Each receiver field is nulled, so a second release skips
   * them.
   */
  public void release() {
    unregisterForBluetoothIntentBroadcast();
    releaseEngine();
    mLibjingle.release();

    if (mWifiStateReceiver != null) {
      mContext.unregisterReceiver(mWifiStateReceiver);
      mWifiStateReceiver = null;
    }

    if (mNetworkStateReceiver != null) {
      mContext.unregisterReceiver(mNetworkStateReceiver);
      mNetworkStateReceiver = null;
    }

    sInstance = null;
  }

  public boolean isInitialized() {
    return mLibjingle.isInitialized();
  }

  public boolean isInCall() {
    return mInCall;
  }

  public boolean isInitiatingCall() {
    return mInitiatingCall;
  }

  public boolean isInOrInitiatingCall() {
    return mInCall || mInitiatingCall;
  }

  /**
   * Returns false when libjingle is not initialized, or when a call to the same bare jid is
   * already active or starting. For example, while calling "a@x/r1", a request for "a@x/r2" is
   * refused, but a request for "b@y" proceeds and replaces mInCallRemoteJid.
   */
  public boolean initiateCall(String localJid, String remoteJid, long remoteJidAccountId,
      Mode mode) {
    if (!isInitialized()) {
      log("initiateCall: not initialized!");
      return false;
    }

    if (isInOrInitiatingCall() && mInCallRemoteJid != null && StringUtils.parseBareAddress(remoteJid)
        .equals(StringUtils.parseBareAddress(mInCallRemoteJid))) {
      log("initiateCall: already in a call");
      return false;
    }

    mInitiatingCall = true;
    log("initiateCall for " + remoteJid);

    mInCallRemoteJid = remoteJid;
    mInCallLocalJid = localJid;

    // A jid without a resource is called at a temporary "/videochat" resource until the
    // remote side answers from its real one.
    mNeedToResolveRemoteJid = remoteJid.indexOf('/') <= 0;
    // Stored under the bare jid, so lookups with the temporary, resolved or bare form all find the
    // account.
    recordRemoteJidAccountId(remoteJid, remoteJidAccountId);
    prepareEngine(localJid);
    if (mNeedToResolveRemoteJid) {
      remoteJid = remoteJid + "/videochat";
    }

    mLibjingle.initiateCall(remoteJid, mode == Mode.VOICE_ONLY);
    return true;
  }

  /**
   * Marks the call as started through callStarting right away, before libjingle confirms, and
   * records the account before libjingle sees the accept.
   */
  public boolean acceptCall(String localJid, String remoteJid, long remoteJidAccountId) {
    if (!isInitialized()) {
      log("acceptCall: not initialized!");
      return false;
    }

    // Don't need to resolve. We could hand off the jid as-is.
    mNeedToResolveRemoteJid = false;
    mInCallRemoteJid = remoteJid;
    mInCallLocalJid = localJid;
    callStarting(remoteJid);

    log("acceptCall for " + remoteJid);
    recordRemoteJidAccountId(remoteJid, remoteJidAccountId);
    mLibjingle.acceptCall(mInCallRemoteJid);
    return true;
  }

  public boolean declineCall(String remoteJid) {
    return declineCall(remoteJid, true);
  }

  /**
   * reportEndCause is false for declines this class makes on its own: busy, wifi unavailable, wifi
   * wait timeout and network loss. Those paths report a missed call or end cause themselves, or
   * nothing.
   */
  private boolean declineCall(String remoteJid, boolean reportEndCause) {
    if (!isInitialized()) {
      log("declineCall: not initialized!");
      return false;
    }

    log("declineCall for " + remoteJid);
    mLibjingle.declineCall(remoteJid);

    if (reportEndCause) {
      // Make a note to report an end cause for this remote jid when Libjingle reports
      // the state change.
      mReportDeclineJids.add(StringUtils.parseBareAddress(remoteJid));
    }

    return true;
  }

  public boolean terminateCall() {
    return terminateCall(true);
  }

  /**
   * Returns false when there is no active or starting call. When the jid is unresolved, the
   * temporary "/videochat" jid is terminated, because that is the one libjingle knows. The
   * outgoing ringer stops before libjingle reports any state.
   */
  private boolean terminateCall(boolean reportEndCause) {
    if (!isInOrInitiatingCall() || mInCallRemoteJid == null) {
      return false;
    }

    if (mNeedToResolveRemoteJid) {
      mLibjingle.terminateCall(mInCallRemoteJid + "/videochat");
    } else {
      mLibjingle.terminateCall(mInCallRemoteJid);
    }
    stopOutgoingCallRinger();

    if (reportEndCause) {
      // Make a note to report an end cause for this remote jid when Libjingle reports
      // the state change.
      mReportTerminateJids.add(StringUtils.parseBareAddress(mInCallRemoteJid));
    }

    return true;
  }

  public void setImageStabilizationLevel(int level) {
    mLibjingle.setImageStabilizationLevel(level);
  }

  /**
   * AudioManager is touched only when the requested mute differs from the current one.
   */
  public void setMute(boolean mute) {
    boolean oldMute = isMute();
    log("setMute: " + mute + ", wasMute=" + oldMute);
    if (oldMute != mute) {
      mAudioManager.setMicrophoneMute(mute);
    }
  }

  public boolean isMute() {
    return mAudioManager.isMicrophoneMute();
  }

  public int getBluetoothState() {
    return mBluetoothState;
  }

  /**
   * True only when the headset proxy is set and reports at least one connected device.
   */
  public boolean isBluetoothAvailable() {
    boolean available = false;

    if (mBluetoothHeadset != null) {
      List<BluetoothDevice> devices = mBluetoothHeadset.getConnectedDevices();
      if (devices.size() > 0) {
        available = true;
      }
    } else {
      log("isBluetoothAvailable: mBluetoothHeadset is null");
    }

    log("isBluetoothAvailable returning " + available);
    return available;
  }

  /**
   * Listeners hear about a Bluetooth change only through the no-argument
   * recordAndReportCallStateUpdate, which does nothing until a CallState exists for the current
   * call.
   */
  private void updateBluetoothState(int state) {
    if (state == mBluetoothState) {
      log("Bluetooth state is already " + state + ", not notifying listeners");
    } else {
      log("Updating Bluetooth state to " + state);
      mBluetoothState = state;
      recordAndReportCallStateUpdate();
    }
  }

  /**
   * Works only from state 1 or 2. If SCO is already on, the state jumps straight to 4. Otherwise
   * the state becomes 3, SCO is started, and a five-second timer runs; BluetoothReceiver cancels
   * it on the SCO broadcast, and onBluetoothTimeout moves 3 back to 1 if none arrives.
   */
  public void turnOnBluetooth() {
    log("turnOnBluetooth");
    if (mBluetoothState == 1 || mBluetoothState == 2) {
      if (mAudioManager.isBluetoothScoOn()) {
        log("turnOnBluetooth: SCO is already on");
        updateBluetoothState(4);
      } else {
        updateBluetoothState(3);
        mAudioManager.startBluetoothSco();
        startBluetoothTimer();
      }
    } else {
      log("turnOnBluetooth: state is " + mBluetoothState + ", cannot turn on");
    }
  }

  /**
   * Works only from state 3 or 4. Any pending timer is cancelled first, so a start timeout cannot
   * fire after the stop. Then the state becomes 2, a new five-second timer starts, and SCO is
   * stopped.
   */
  public void turnOffBluetooth() {
    log("turnOffBluetooth");

    // Could be in the middle of connecting when something happens (turn off video, headset
    // disconnected, hang up, etc.).
    if (mBluetoothState == 4 || mBluetoothState == 3) {
      cancelBluetoothTimer();
      updateBluetoothState(2);
      startBluetoothTimer();
      mAudioManager.stopBluetoothSco();
    } else {
      log("turnOffBluetooth: state is " + mBluetoothState + ", cannot turn off");
    }
  }

  private void startBluetoothTimer() {
    log("Starting bluetooth timer");
    mLocalHandler.postDelayed(onBluetoothTimeoutRunnable, 5 * 1000);
  }

  private void cancelBluetoothTimer() {
    log("Canceling bluetooth timer");
    mLocalHandler.removeCallbacks(onBluetoothTimeoutRunnable);
  }

  /**
   * On timeout, state 2 becomes 4 and state 3 becomes 1. Any other state is left as it is.
   */
  private void onBluetoothTimeout() {
    log("Starting or stopping Bluetooth timed out");

    cancelBluetoothTimer();

    switch (mBluetoothState) {
      case 2:
        updateBluetoothState(4);
        break;
      case 3:
        updateBluetoothState(1);
        break;
    }
  }

  /**
   * Registers once. A later call while the receiver exists does nothing.
   */
  private void registerForBluetoothIntentBroadcast() {
    log("registerForBluetoothIntentBroadcast: mBluetoothReceiver=" + mBluetoothReceiver);
    if (mBluetoothReceiver == null) {
      mBluetoothReceiver = new BluetoothReceiver();
      IntentFilter filter = new IntentFilter();
      filter.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_CHANGED);
      filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
      mContext.registerReceiver(mBluetoothReceiver, filter);
    }
  }

  private void unregisterForBluetoothIntentBroadcast() {
    log("unregisterForBluetoothIntentBroadcast: mBluetoothReceiver=" + mBluetoothReceiver);
    if (mBluetoothReceiver != null) {
      mContext.unregisterReceiver(mBluetoothReceiver);
      mBluetoothReceiver = null;
    }
  }

  /**
   * Identity is decided by comparing the IBinder of each listener, not the listener objects, so
   * adding the same remote listener twice keeps one entry.
   */
  public void addCallStateListener(ICallStateListener listener) {
    IBinder newBinder = listener.asBinder();
    synchronized (mCallStateListeners) {
      for (ICallStateListener callStateListener : mCallStateListeners) {
        if (callStateListener.asBinder() == newBinder) {
          // Already a listener.
          return;
        }
      }

      mCallStateListeners.add(listener);
    }
  }

  /**
   * Removes the first listener whose IBinder matches. An unknown listener leaves the list
   * unchanged.
   */
  public void removeCallStateListener(ICallStateListener listener) {
    IBinder oldBinder = listener.asBinder();
    ICallStateListener foundListener = null;

    synchronized (mCallStateListeners) {
      for (ICallStateListener callStateListener : mCallStateListeners) {
        if (callStateListener.asBinder() == oldBinder) {
          foundListener = callStateListener;
          break;
        }
      }
      if (foundListener != null) {
        mCallStateListeners.remove(foundListener);
      }
    }
  }

  /**
   * The reply is posted as message 1, so listeners receive replyToRequester=true.
   */
  public void requestCallStateUpdate() {
    replyToCallStateUpdateRequest();
  }

  /**
   * Must be called for an account before its stanzas can be sent or incoming ones accepted. A
   * second call replaces the session.
   */
  public void setImSession(long account_id, IImSession imSession) {
    mImSessionMap.put(Long.valueOf(account_id), imSession);
  }

  /**
   * Finds the IM session through the account recorded for the remote bare jid. The stanza is
   * dropped with only a debug log when either lookup fails.
   */
  private void sendCallPerfStanza(String sessionStanza, String remoteJid) {
    long account_id = getRemoteJidAccountId(remoteJid);
    if (account_id == -1) {
      TalkApp.LOGD("talk:videochat", "sendCallPerfStanza: failed to find account_id for "
          + remoteJid + ", drop " + sessionStanza);
      return;
    }

    IImSession imSession = mImSessionMap.get(Long.valueOf(account_id));
    if (imSession == null) {
      TalkApp.LOGD("talk:videochat", "sendCallPerfStanza: no IImSession for "
          + account_id + ", drop " + sessionStanza);
      return;
    }

    try {
      SessionStanzaSender.sendCallPerfStatsStanza(mContext, imSession.getUsername(), sessionStanza);
    } catch (RemoteException e) {
      Log.e("talk:videochat", "sendCallPerfStanza caught " + e);
    }
  }

  @Override
  public void handleOutgoingSessionStanza(String sessionStanza, String remoteJid) {
    long account_id = getRemoteJidAccountId(remoteJid);
    if (account_id == -1) {
      TalkApp.LOGD("talk:videochat", "handleOutgoingSessionStanza: failed to find account_id for "
          + remoteJid + ", drop " + sessionStanza);
      return;
    }

    IImSession imSession = mImSessionMap.get(Long.valueOf(account_id));
    if (imSession == null) {
      TalkApp.LOGD("talk:videochat", "handleOutgoingSessionStanza: no IImSession for "
          + account_id + ", drop " + sessionStanza);
      return;
    }

    SessionStanzaParser stanza = new SessionStanzaParser(sessionStanza);
    trackCallSessionId(stanza, remoteJid);

    // Replace the temporary remote jid with the bare one before sending.
    if (isInOrInitiatingCall() && mNeedToResolveRemoteJid) {
      String dummyRemoteJid = mInCallRemoteJid + "/videochat";
      int offset = sessionStanza.indexOf(dummyRemoteJid);
      if (-1 == offset) {
        log("Outgoing session stanza missing dummy jid " + sessionStanza);
      } else {
        StringBuilder buf = new StringBuilder(sessionStanza.length());
        buf.append(sessionStanza.substring(0, offset));
        buf.append(mInCallRemoteJid);
        buf.append(sessionStanza.substring(offset + dummyRemoteJid.length()));
        sessionStanza = buf.toString();
      }
    }

    if (mLogLibjinglePackets && !mInCall) {
      Log.i("talk:videochat", "[OUTGOING] " + sessionStanza);
    }

    try {
      SessionStanzaSender.sendSessionStanza(mContext, imSession.getUsername(), sessionStanza);
    } catch (RemoteException e) {
      Log.e("talk:videochat", "handleOutgoingSessionStanza caught " + e);
    }
  }

  /**
   * Rejects only valid session stanzas from a sender whose jid contains "voice.google.com". Other
   * stanzas from such senders pass.
   */
  private boolean findInBlackList(String fromJid, SessionStanzaParser stanza) {
    if (!fromJid.contains("voice.google.com")){
      return false;
    }

    if (stanza.isValidSessionStanza()) {
      log("findInBlackList: found " + fromJid);
      return true;
    }

    return false;
  }

  /**
   * Steps run in order: initialization check, blacklist, account record, session lookup,
   * session-id tracking, then either engine preparation for "initiate" or jid resolution. Only a
   * stanza that passes all of them reaches libjingle, and only then does the method return true.
   */
  public boolean handleIncomingMessage(String localJid, String remoteJid, long account_id,
      SessionStanzaParser stanza) {
    if (!isInitialized()) {
      TalkApp.LOGD("talk:videochat", "handleIncomingMessage: not initialized, drop " +
          stanza.mRawStanza);
      return false;
    }

    // Drop session stanzas from blacklisted senders.
    if (findInBlackList(remoteJid, stanza)){
      log("handleIncomingMessage: drop incoming message from " + remoteJid +
          " because it's in the blacklist");
      return false;
    }

    recordRemoteJidAccountId(remoteJid, account_id);

    IImSession imSession = mImSessionMap.get(Long.valueOf(account_id));
    if (imSession == null) {
      TalkApp.LOGD("talk:videochat", "handleIncomingMessage: cannot find IImSession for "
          + account_id + ", drop " + stanza.mRawStanza);
      return false;
    }

    trackCallSessionId(stanza, remoteJid);

    if ("initiate".equals(stanza.mType)) {
      prepareEngine(localJid);
    } else {
      // The first non-initiate stanza received while resolution is pending supplies the real full
      // jid of the peer.
      if (mNeedToResolveRemoteJid) {
        log("handleIncomingMessage - resolve " + mInCallRemoteJid + "to " + remoteJid);

        // The stanza is dropped and the flag stays set, so a later stanza with both fields can
        // still resolve the jid.
        if (TextUtils.isEmpty(stanza.mInitiator) || TextUtils.isEmpty(stanza.mId)) {
          TalkApp.LOGD("talk:videochat", "handleIncomingMessage: couldn't parse the stanza "
              + stanza.mRawStanza);
          return false;
        }

        // Tell libjingle the resolved remote jid for this session.
        mLibjingle.updateRemoteJidForSession(remoteJid, stanza.mId);

        // Move the stats kept under the temporary jid to the resolved jid.
        synchronized (mLastLibjingleCallStatisticsMap) {
          // For example, stats stored at state 1 under "a@x/videochat" become keyed by
          // "a@x/phone1". handleStatsUpdate and logCallPerfStats then find them under the resolved
          // jid.
          String dummyTempFullJid = mInCallRemoteJid + "/videochat";
          CallStatistics stats = mLastLibjingleCallStatisticsMap.get(dummyTempFullJid);
          if (stats != null) {
            mLastLibjingleCallStatisticsMap.put(remoteJid, stats);
            mLastLibjingleCallStatisticsMap.remove(dummyTempFullJid);
          }
        }
        mInCallRemoteJid = remoteJid;
        mNeedToResolveRemoteJid = false;
      }
    }

    if (mLogLibjinglePackets && !mInCall) {
      Log.i("talk:videochat", "[INCOMING] " + stanza.mRawStanza);
    }

    mLibjingle.processSessionStanza(stanza.mRawStanza);
    return true;
  }

  /**
   * Forwards the response and its code to libjingle. It is dropped when libjingle is not
   * initialized.
   */
  public void handleMessageResponse(String remoteJid, long account_id, String message,
      String responseCode) {
    if (!isInitialized()) {
      log("handleMessageResponse: not initialized!");
      return;
    }

    if (mLogLibjinglePackets && !mInCall) {
      Log.i("talk:videochat", "[INCOMING] " + responseCode);
    }

    mLibjingle.processSessionStanzaResponse(message, responseCode);
  }

  /**
   * Also reached from prepareJingleInfo with the stored stanza. Before libjingle initializes, the
   * stanza is dropped with a warning rather than queued.
   */
  public void handleJingleInfoStanza(String iqStanza) {
    TalkApp.LOGD("talk:videochat", "handleJingleInfoStanza: " + iqStanza);
    if (!isInitialized()) {
      TalkApp.LOGW("talk:videochat", "##### handleJingleInfoStanza: libjingle "
          + "not initialized!");
      return;
    }

    mLibjingle.setJingleInfoStanza(iqStanza);
  }

  private String stripTempEndpoint(String remoteJid) {
    if (remoteJid != null && remoteJid.endsWith("/videochat")) {
      return StringUtils.parseBareAddress(remoteJid);
    }
    return remoteJid;
  }

  /**
   * Busy: decline, then report a missed call. Wifi required but disabled: decline, then report a
   * missed call with noWifi set. Wifi enabled but the supplicant is not COMPLETED: hold the wifi
   * lock and poll once a second. Otherwise the call is approved.
   */
  private void handleIncomingCall(final String remoteJid, final long account_id, boolean isVideo) {
    final String remoteBareJid = StringUtils.parseBareAddress(remoteJid);

    if (isInOrInitiatingCall()) {
      declineCall(remoteJid, false);

      Log.i("talk:videochat", "Already in call. Declining new call");
      asyncReportMissedCall(remoteBareJid, account_id, isVideo, false);

    } else if (WifiPolicyUtils.wifiRequiredForVideoChat(mContext.getContentResolver())) {

      if (!mWifiManager.isWifiEnabled()) {
        declineCall(remoteJid, false);

        Log.i("talk:videochat", "Wifi disabled. Declining new call");
        asyncReportMissedCall(remoteBareJid, account_id, isVideo, true);

      } else if (mWifiManager.getConnectionInfo().getSupplicantState()
          != SupplicantState.COMPLETED) {
        Log.i("talk:videochat",
            "Wi-Fi doesn't have a connection. Let's see if it can get one...");
        mWifiLock.acquire();
        // The start time is set only when no wait is running, so a second incoming call during a
        // wait shares the first deadline.
        if (mStartWaitForWifiTime == -1) {
          mStartWaitForWifiTime = SystemClock.uptimeMillis();
        }

        // Poll until wifi connects, the call stops waiting for accept, or the wait times out.
        final Runnable waitForWifiRunnable = new Runnable() {
          @Override
          public void run() {
            // Reads the state recorded under the bare jid. handleCallStateChanged records state 2
            // before calling handleIncomingCall, so the first poll sees it. Any other state ends
            // the wait and releases the lock.
            boolean isStillWaitingForAccept =
                mLastLibjingleCallStateMap.get(remoteBareJid).libjingleCallState == 2;
            if (!isStillWaitingForAccept) {
              mStartWaitForWifiTime = -1;
              mWifiLock.release();
              Log.i("talk:videochat",
                  "Incoming call no longer waiting for accept. " +
                  "Give up trying to connect to wifi.");
              return;
            }

            if (mWifiManager.getConnectionInfo().getSupplicantState()
                != SupplicantState.COMPLETED) {
              Log.i("talk:videochat", "Wi-Fi doesn't have a connection. Retrying...");
              long now = SystemClock.uptimeMillis();
              // With the start at T, the checks run at about T+1s, T+2s and so on. Once now
              // reaches T+10000, the call is declined with no missed-call report.
              if (now < mStartWaitForWifiTime + WAIT_FOR_WIFI_TIMEOUT) {
                mLocalHandler.postDelayed(this, WAIT_FOR_WIFI_RETRY_INTERVAL);
              } else {
                mStartWaitForWifiTime = -1;
                mWifiLock.release();
                declineCall(remoteJid, false);
                Log.i("talk:videochat", "Couldn't get wifi connection. Declining new call");
              }
            } else {
              // The wifi lock stays held here. State 13 for this incoming jid releases it.
              mStartWaitForWifiTime = -1;
              handleApprovedIncomingCall(remoteJid, account_id, isVideo, null);
            }
          }
        };
        mLocalHandler.postDelayed(waitForWifiRunnable, WAIT_FOR_WIFI_RETRY_INTERVAL);
      } else {
        // Already connected.
        handleApprovedIncomingCall(remoteJid, account_id, isVideo, null);
      }

    } else {
      // Wifi is not required.
      handleApprovedIncomingCall(remoteJid, account_id, isVideo, null);
    }
  }

  /**
   * Every caller shown passes a null collision. Recording mIncomingCallRemoteJid lets state 13 and
   * the network-loss terminate find this call.
   */
  private void handleApprovedIncomingCall(String remoteJid, long account_id,
      boolean isVideo, CallState collision) {

    Log.i("talk:videochat", "handleApprovedIncomingCall()");
    sendPostNotifierIntent(remoteJid, account_id, isVideo, collision);
    mIncomingCallRemoteJid = remoteJid;
  }

  /**
   * Sent explicitly to NotificationReceiver. The jid is remembered under the object lock, so only
   * a dismissal for this same jid sends the cancel broadcast.
   */
  private void sendPostNotifierIntent(String remoteJid, long accountId,
      boolean isVideo, CallState collision) {
    synchronized(this) {
      mNotifiedRemoteJid = remoteJid;
    }
    Intent intent = new Intent("com.google.android.talk.POST_NOTIFICATION");
    intent.setClass(mContext, NotificationReceiver.class);
    intent.putExtra("from", remoteJid);
    intent.putExtra("accountId", accountId);
    intent.putExtra("isvideo", isVideo);
    intent.putExtra("iscollision", collision);
    mContext.sendBroadcast(intent);
  }

  /**
   * Requires an exact string match with the notified jid, so a dismissal for another jid, or a
   * repeated one, returns early. Clearing the field inside the lock lets only one caller send the
   * cancel intent.
   */
  private void sendDismissNotifierIntent(String remoteJid) {
    synchronized(this) {
      if (mNotifiedRemoteJid == null || !mNotifiedRemoteJid.equals(remoteJid)) {
        log("sendDismissNotifierIntent for " + remoteJid + ", mNotifiedRemoteJid=" +
            mNotifiedRemoteJid + ", bail");
        return;
      }
      mNotifiedRemoteJid = null;
    }
    // Tell the NotificationReceiver receiver to dismiss any Notifications it might
    // be displaying.
    Intent intent = new Intent("com.google.android.talk.CANCEL_NOTIFICATION");
    mContext.sendBroadcast(intent);
  }

  /**
   * Answers only for the current call, refreshing mute first. Nothing is sent when there is no
   * current jid or no recorded state for it.
   */
  private void replyToCallStateUpdateRequest() {
    String inCallBareJid = StringUtils.parseBareAddress(mInCallRemoteJid);
    if (inCallBareJid != null) {
      synchronized (mLastLibjingleCallStateMap) {
        // Respond to the requester with the last state and the current mute state.
        CallState callState = mLastLibjingleCallStateMap.get(inCallBareJid);
        if (callState != null) {
          callState.mute = isMute();
          Message msg = mLocalHandler.obtainMessage(1, callState.clone());
          mLocalHandler.sendMessage(msg);
        } else {
          Log.i("talk:videochat", "requestCallStateUpdate() failed: No record for " +
              "inCallBareJid");
        }
      }
    }
  }

  /**
   * States that map to -1 are neither stored nor reported. A clone is posted as message 0, so
   * listeners see this snapshot even if the stored object changes before the handler runs.
   */
  private void recordAndReportCallStateUpdate(int libjingleState, String remoteJid, boolean video,
      boolean secure) {
    String remoteBareJid = StringUtils.parseBareAddress(remoteJid);
    synchronized (mLastLibjingleCallStateMap) {
      // Update our local state and report to others.
      int publicStateCode = getPublicLibjingleCallState(libjingleState);
      if (publicStateCode >= 0) {
        CallState callState = mLastLibjingleCallStateMap.get(remoteBareJid);
        if (callState == null) {
          callState = new CallState(remoteJid, publicStateCode, video, isMute(),
              mBluetoothState, secure);
        } else {
          callState.remoteFullJid = remoteJid;
          callState.remoteBareJid = remoteBareJid;
          callState.libjingleCallState = publicStateCode;
          callState.video = video;
          callState.mute = isMute();
          callState.bluetoothState = mBluetoothState;
          callState.secure = secure;
        }

        mLastLibjingleCallStateMap.put(remoteBareJid, callState);
        Message msg = mLocalHandler.obtainMessage(0, callState.clone());
        mLocalHandler.sendMessage(msg);
      }
    }
  }

  /**
   * Refreshes jid, video, mute, Bluetooth and secure on the current call's record but keeps its
   * libjingle state. Without a record, nothing is reported.
   */
  private void recordAndReportCallStateUpdate() {
    if (mInCallRemoteJid != null) {
      String inCallBareJid = StringUtils.parseBareAddress(mInCallRemoteJid);
      synchronized (mLastLibjingleCallStateMap) {
        // Update our local state and report to others.
        CallState callState = mLastLibjingleCallStateMap.get(inCallBareJid);
        if (callState != null) {
          callState.remoteFullJid = mInCallRemoteJid;
          callState.remoteBareJid = inCallBareJid;
          callState.video = mLibjingle.isVideo(mInCallRemoteJid);
          callState.mute = isMute();
          callState.bluetoothState = mBluetoothState;
          callState.secure = mLibjingle.isSecure(mInCallRemoteJid);

          mLastLibjingleCallStateMap.put(inCallBareJid, callState);
          Message msg = mLocalHandler.obtainMessage(0, callState.clone());
          mLocalHandler.sendMessage(msg);
        }
      }
    }
  }

  private void recordRemoteJidAccountId(String remoteJid, long account_id) {
    String remoteBareJid = StringUtils.parseBareAddress(remoteJid);
    mRemoteJidAccountMap.put(remoteBareJid, Long.valueOf(account_id));
  }

  /**
   * Returns -1 when the bare jid was never recorded. Callers treat that as "drop" or log it as
   * unexpected.
   */
  private long getRemoteJidAccountId(String remoteJid) {
    String remoteBareJid = StringUtils.parseBareAddress(remoteJid);
    Long account_id = mRemoteJidAccountMap.get(remoteBareJid);
    if (account_id == null) {
      return -1;
    } else {
      return account_id.longValue();
    }
  }

  // Only these libjingle states are reported; all others map to -1.
  private int getPublicLibjingleCallState(int libjingleState) {
    int publicStateCode = -1;
    switch (libjingleState) {
      case 1:
        publicStateCode = 1;
        break;
      case 2:
        publicStateCode = 2;
        break;
      case 3:
        publicStateCode = 3;
        break;
      case 4:
        publicStateCode = 4;
        break;
      case 7:
        publicStateCode = 7;
        break;
      case 8:
        publicStateCode = 8;
        break;
      case 10:
        publicStateCode = 10;
        break;
      case 11:
        publicStateCode = 11;
        break;
      case 12:
        publicStateCode = 12;
        break;
      case 13:
        publicStateCode = 13;
        break;
    }

    return publicStateCode;
  }

  @Override
  public void handleStatsUpdate(String statsUpdate) {
    if (Log.isLoggable("talk", Log.DEBUG)) {
      log("handleStatsUpdate: " + statsUpdate);
    }

    CallStatistics statistics;
    synchronized (mLastLibjingleCallStatisticsMap) {
      statistics = mLastLibjingleCallStatisticsMap.get(mInCallRemoteJid);
    }

    if (statistics != null) {
      long secondsSinceCallStart = (SystemClock.elapsedRealtime() -
          statistics.mCallElapsedRealtimeAtStart) / 1000;

      StatsUpdate statsUpdateEntry =
        new StatsUpdate(System.currentTimeMillis(), secondsSinceCallStart, statsUpdate);
      synchronized (statistics.mStatsUpdates) {
        statistics.mStatsUpdates.add(statsUpdateEntry);
      }
    }
  }

  /**
   * Builds an iq of type "get" addressed to the local user's bare jid, with a random 64-bit hex
   * id. The account is taken from the current remote jid.
   */
  private void sendIQStanzaWithExtension(String extension) {
    StringBuilder iq = new StringBuilder();
    iq
    .append("<cli:iq to=\"").append(StringUtils.parseBareAddress(mInCallLocalJid)).append("\" ")
    .append("type=\"").append("get").append("\" ")
    .append("id=\"").append(Long.toHexString(mRandomGenerator.nextLong())).append("\" ")
    .append("xmlns:cli=\"").append("jabber:client").append("\">")
    .append(extension)
    .append("</cli:iq>");

    sendCallPerfStanza(iq.toString(), mInCallRemoteJid);
  }

  /**
   * Removing the entry under the lock means only the first of states 10 and 11 sends a report for
   * a call. Only "connectionInfo" updates from the buffered last 1200 become dataPoints.
   */
  private void logCallPerfStats(String remoteJid, int errorCode, boolean isVideo) {
    CallStatistics statistics;
    synchronized (mLastLibjingleCallStatisticsMap) {
      statistics = mLastLibjingleCallStatisticsMap.get(remoteJid);
      if (statistics == null) {
        return;
      }

      // Take the stats for this call out of the map before sending them.
      mLastLibjingleCallStatisticsMap.remove(remoteJid);
    }

    // A missing session id is concatenated as the text null inside the quotes.
    String quotedSessionId = '"' + statistics.mSessionId + '"';
    // Uses the default locale for day and month names, with the time zone forced to GMT.
    SimpleDateFormat dateFormat = new SimpleDateFormat("EEE MMM d HH:mm:ss yyyy");
    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    // Integer division floors the result: 59999 ms gives 59.
    long elapsedCallTimeSecs = (SystemClock.elapsedRealtime() -
        statistics.mCallElapsedRealtimeAtStart) / 1000;
    StringBuilder callPerfStatsXmlExtension = new StringBuilder();
    callPerfStatsXmlExtension.append("<sta:callPerfStats ")
    .append("sessionId=").append(quotedSessionId).append(" ")
    .append("remoteUser=\"").append(remoteJid).append("\" ")
    .append("startTime=\"").append(dateFormat.format(statistics.mCallStartTime)).append("\" ")
    .append("callLength=\"").append(elapsedCallTimeSecs).append("\" ")
    .append("callAccepted=\"").append(statistics.mCallAccepted).append("\" ")
    .append("callErrorCode=\"").append(errorCode).append("\" ")
    .append("terminateCode=\"").append(-1).append("\" ")
    .append("callType=\"");

    if (isVideo) {
      callPerfStatsXmlExtension.append("video");
    } else {
      callPerfStatsXmlExtension.append("audio");
    }

    callPerfStatsXmlExtension.append("\" ").append("xmlns:sta=\"google:call-perf-stats\">");

    synchronized (statistics.mStatsUpdates) {
      int statsCount = statistics.mStatsUpdates.count();
      for (int i = 0; i < statsCount; i++) {
        StatsUpdate statsUpdate = statistics.mStatsUpdates.get(i);

        try {
          JSONObject jsonObject = (JSONObject) new JSONTokener(statsUpdate.mLogString).nextValue();
          String reportType  = jsonObject.getString("reporttype");
          if (reportType.equals("connectionInfo")) {
            String media = jsonObject.getString("mediatype");
            String name;
            if ("voice".equals(media)) {
              name = "rtp";
            } else if ("video".equals(media)) {
              name = "video_rtp";
            } else {
              name = "unknown";
            }

            callPerfStatsXmlExtension.append("<sta:dataPoint timeStamp=\"").append(
                statsUpdate.mSecondsSinceCallStart).append("\">");

            // The bitrates are divided by 8 to give bytes per second, so bitratesend 256000
            // becomes bytesSecondSent 32000.
            callPerfStatsXmlExtension.append("<sta:connection flags=\"")
                .append(jsonObject.getInt("flags")).append("\" ")
                .append("rtt=\"").append(jsonObject.getInt("rtt")).append("\" ")
                .append("totalBytesSent=\"").append(jsonObject.getInt("bytessent")).append("\" ")
                .append("totalBytesRecv=\"").append(jsonObject.getInt("bytesrcv")).append("\" ")
                .append("bytesSecondSent=\"").append(jsonObject.getInt("bitratesend") / 8)
                .append("\" ")
                .append("bytesSecondRecv=\"").append(jsonObject.getInt("bitratercv") / 8)
                .append("\">");
            callPerfStatsXmlExtension.append("<sta:candidate endpoint=\"local\" address=\"")
                .append(jsonObject.getString("localaddr"))
                .append("\" name=\"").append(name)
                .append("\" type=\"").append(jsonObject.getString("localtype"))
                .append("\" protocol=\"").append(jsonObject.getString("localprotocol"))
                .append("\"/>");
            callPerfStatsXmlExtension.append("<sta:candidate endpoint=\"remote\" address=\"")
                .append(jsonObject.getString("remoteaddr"))
                .append("\" name=\"").append(name)
                .append("\" type=\"").append(jsonObject.getString("remotetype"))
                .append("\" protocol=\"").append(jsonObject.getString("remoteprotocol"))
                .append("\"/>");
            callPerfStatsXmlExtension.append("</sta:connection>");

            callPerfStatsXmlExtension.append("</sta:dataPoint>");
          }
        } catch (JSONException e) {
          // Skip updates that can't be parsed.
        }
      }
    }

    callPerfStatsXmlExtension.append("</sta:callPerfStats>");
    sendIQStanzaWithExtension(callPerfStatsXmlExtension.toString());

  }

  /**
   * Runs on a new thread so binder and database calls stay off the caller's thread. A chat session
   * is created if none exists. With no IM session for the account, it logs a wtf.
   */
  public void asyncReportMissedCall(final String bareJid, final long accountId,
        final boolean isVideo, final boolean noWifi) {

    new Thread(new Runnable() {
      @Override
      public void run() {
        ContentResolver cr = mContext.getContentResolver();
        try {
          IImSession imSession = mImSessionMap.get(accountId);
          if (imSession != null) {
            IChatSession chatSession = imSession.getChatSession(bareJid);
            if (chatSession == null) {
              chatSession = imSession.createChatSession(bareJid);
            }
            String nickname = DatabaseUtils.getNicknameForContact(cr, bareJid, accountId);
            chatSession.reportMissedCall(bareJid, nickname, isVideo, noWifi);
          } else {
            TalkApp.Logwtf("talk:videochat", "no ImSession in handleCallStateChanged for "
                + "account id: " + accountId);
          }
        } catch (RemoteException e) {
          Log.e("talk:videochat", "Problem inserting missed call message into chat history", e);
        }
      }
    }).start();
  }

  /**
   * Unlike the missed-call report, this creates no chat session: without an existing one, nothing
   * is written.
   */
  public void asyncReportEndCause(final String bareJid, final long accountId,
      final boolean isVideo, final int endCause) {

    new Thread(new Runnable() {
      @Override
      public void run() {
        ContentResolver cr = mContext.getContentResolver();
        try {
          IImSession imSession = mImSessionMap.get(accountId);
          if (imSession != null) {
            IChatSession chatSession = imSession.getChatSession(bareJid);
            if (chatSession != null) {
              String nickname = DatabaseUtils.getNicknameForContact(cr, bareJid, accountId);
              chatSession.reportEndCause(nickname, isVideo, endCause);
            }
          } else {
            TalkApp.Logwtf("talk:videochat", "no ImSession in handleCallStateChanged for "
                + "account id: " + accountId);
          }
        } catch (RemoteException e) {
          Log.e("talk:videochat", "Problem inserting end cause message into chat history", e);
        }
      }
    }).start();
  }

  /**
   * Only stanzas with an id matter. "initiate" records the id under the bare jid, "terminate"
   * removes it, and other types are ignored.
   */
  private void trackCallSessionId(SessionStanzaParser stanza, String remoteJid) {
    String sessionId = stanza.mId;
    if (sessionId != null) {
      if ("initiate".equals(stanza.mType)) {
        mSessionIdMap.put(StringUtils.parseBareAddress(remoteJid), sessionId);
        TalkApp.LOGV("talk:videochat", "sessionId: " + sessionId +
            "  for starting call with: " + remoteJid);
      } else if ("terminate".equals(stanza.mType)) {
        mSessionIdMap.remove(StringUtils.parseBareAddress(remoteJid));
        TalkApp.LOGV("talk:videochat", "sessionId: " + sessionId +
            "  for terminated call with: " + remoteJid);
      }
    }
  }

  /**
   * Switches from starting to in-call. A stats entry keyed by this exact jid is marked accepted.
   */
  private void callStarting(String remoteJid) {
    mInitiatingCall = false;
    mInCall = true;

    CallStatistics stats;
    synchronized (mLastLibjingleCallStatisticsMap) {
      stats = mLastLibjingleCallStatisticsMap.get(remoteJid);
    }

    if (stats != null) {
      stats.mCallAccepted = true;
    }
  }

  /**
   * Replaces any stats already stored for this jid. The session id is null unless
   * trackCallSessionId has already seen the initiate stanza for this bare jid.
   */
  private void initializeStats(String remoteJid) {
    CallStatistics statistics = new CallStatistics();
    statistics.mCallStartTime = System.currentTimeMillis();
    statistics.mCallElapsedRealtimeAtStart = SystemClock.elapsedRealtime();
    statistics.mSessionId = mSessionIdMap.get(StringUtils.parseBareAddress(remoteJid));

    synchronized (mLastLibjingleCallStatisticsMap) {
      mLastLibjingleCallStatisticsMap.put(remoteJid, statistics);
    }
  }

  /**
   * Requests transient audio focus on the music stream with no focus listener, then starts the
   * lazily created ringer.
   */
  private void startOutgoingCallRinger() {
    mAudioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

    if (mRinger == null) {
      mRinger = new CallRinger(mContext, mLocalHandler);
      mRinger.setRingtoneUrl("android.resource://com.google.android.talk/raw/outgoing_call_ring");
      mRinger.setStreamType(AudioManager.STREAM_MUSIC);
    }

    mRinger.startRing();
  }

  /**
   * Audio focus is abandoned even when no ringer was ever created.
   */
  private void stopOutgoingCallRinger() {
    log("stopOutgoingCallRinger");
    if (mRinger != null) {
      mRinger.stopRing();
    }
    mAudioManager.abandonAudioFocus(null);
  }

  @Override
  public void handleCallStateChanged(int state, int error, String remoteJid) {
    String remoteBareJid = StringUtils.parseBareAddress(remoteJid);
    boolean isSecure = mLibjingle.isSecure(remoteJid);
    boolean isVideo = mLibjingle.isVideo(remoteJid);
    long accountId = getRemoteJidAccountId(remoteJid);
    if (accountId == -1) {
      TalkApp.Logwtf("talk:videochat", "call state change with a remoteJid from an unknown "
          + "accountId");
    }

    switch (state) {
      case 13:
        log("STATE_DEINIT remoteJid: " + remoteJid + " mInCallRemoteJid: " + mInCallRemoteJid);

        stopOutgoingCallRinger();
        // True when ActivityUtils.isLooseJidMatch accepts remoteJid against either the active jid
        // or the pending incoming jid.
        boolean relatedToCurrentCall = ActivityUtils.isLooseJidMatch(remoteJid, mInCallRemoteJid)
            || ActivityUtils.isLooseJidMatch(remoteJid, mIncomingCallRemoteJid);

        if (relatedToCurrentCall) {
          log("Releasing WiFi lock if we had it");
          mWifiLock.release();
          reset();
        }
        // Audio is restored for the current call or when no call is active. The end of an
        // unrelated call during a live call leaves audio alone.
        if (relatedToCurrentCall || mInCallRemoteJid == null) {
          releaseAudioFocus();
        }

        if (mCallBoundaryCallback != null) {
          mCallBoundaryCallback.onDeinit(remoteJid, accountId);
        }
        sendDismissNotifierIntent(remoteJid);
        recordAndReportCallStateUpdate(state, remoteJid, isVideo, isSecure);
        break;

      case 1:
        initializeStats(remoteJid);
        if (mCallBoundaryCallback != null) {
          mCallBoundaryCallback.onInit(remoteBareJid, accountId, isVideo);
        }
        startOutgoingCallRinger();
        recordAndReportCallStateUpdate(state, remoteJid, isVideo, isSecure);
        break;

      case 2:
        // State 2 is recorded before handleIncomingCall runs, because the wifi-wait poll checks
        // the recorded state for 2.
        initializeStats(remoteJid);
        if (mCallBoundaryCallback != null) {
          mCallBoundaryCallback.onInit(remoteJid, accountId, isVideo);
        }
        recordAndReportCallStateUpdate(state, remoteJid, isVideo, isSecure);
        handleIncomingCall(remoteJid, accountId, isVideo);
        break;

      case 3:
        // Clears the pending incoming jid, so a network loss no longer declines it.
        mIncomingCallRemoteJid = null;
        recordAndReportCallStateUpdate(state, remoteJid, isVideo, isSecure);
        break;

      case 4:
        callStarting(remoteJid);
        stopOutgoingCallRinger();
        recordAndReportCallStateUpdate(state, remoteJid, isVideo, isSecure);
        break;

      case 12:
        // The lock is acquired only when wifi is already connected. It is not reference counted,
        // so an earlier acquire by the wifi wait adds no second hold.
        if (WifiPolicyUtils.wifiConnected(mContext)) {
          log("Acquiring WiFi lock");
          mWifiLock.acquire();
        }
        if (mCallBoundaryCallback != null) {
          mCallBoundaryCallback.onConnect(remoteJid, accountId, isVideo);
        }

        grabAudioFocus();

        recordAndReportCallStateUpdate(state, remoteJid, isVideo, isSecure);
        break;

      case 10:
        stopOutgoingCallRinger();
        // End cause 1 when this side terminated with reporting on. End cause 0 when the call was
        // still starting and remoteJid equals the current jid exactly. Otherwise no end cause is
        // reported.
        logCallPerfStats(remoteJid, error, isVideo);
        recordAndReportCallStateUpdate(state, remoteJid, isVideo, isSecure);
        if (mReportTerminateJids.contains(remoteBareJid)) {
          asyncReportEndCause(remoteBareJid, accountId, isVideo, 1);
          mReportTerminateJids.remove(remoteBareJid);
        } else if (mInitiatingCall && remoteJid.equals(mInCallRemoteJid)) {
          // The call ended before it was started.
          asyncReportEndCause(remoteBareJid, accountId, isVideo, 0);
        }
        break;

      case 11:
        stopOutgoingCallRinger();
        logCallPerfStats(remoteJid, error, isVideo);
        recordAndReportCallStateUpdate(state, remoteJid, isVideo, isSecure);
        // End cause 2 by default, or 0 when the ended call was the one this side was still
        // starting.
        int endCause = 2;
        if (mInitiatingCall && remoteJid.equals(mInCallRemoteJid)) {
          endCause = 0;
        }
        asyncReportEndCause(remoteBareJid, accountId, isVideo, endCause);
        break;

      case 7:
        recordAndReportCallStateUpdate(state, remoteJid, isVideo, isSecure);
        // Reports only declines this side requested with reporting on. Automatic declines pass
        // false and never enter the list.
        if (mReportDeclineJids.contains(remoteBareJid)) {
          asyncReportEndCause(remoteBareJid, accountId, isVideo, 1);
          mReportDeclineJids.remove(remoteBareJid);
        }
        break;

      case 8:
        // Always end cause 0, reported before the state update.
        asyncReportEndCause(remoteBareJid, accountId, isVideo, 0);
        recordAndReportCallStateUpdate(state, remoteJid, isVideo, isSecure);
        break;

      default:
        break;
    }
  }

  /**
   * Mute is saved before the audio mode changes. SCO is attempted only when a headset device is
   * connected.
   */
  private void grabAudioFocus() {
    // Record the mute state so that we can set it back correctly
    mSavedMuteState = isMute();

    mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
    log("grabAudioFocus: set audio mode to MODE_IN_COMMUNICATION, saved_mute=" +
        mSavedMuteState);

    boolean bluetoothPlugged = isBluetoothAvailable();
    log("grabAudioFocus: BT=" + bluetoothPlugged);

    if (bluetoothPlugged) {
      turnOnBluetooth();
    }
  }

  /**
   * turnOffBluetooth does nothing unless the state is 3 or 4. The audio mode returns to normal
   * before the saved mute is restored.
   */
  private void releaseAudioFocus() {
    turnOffBluetooth();

    log("releaseAudioFocus: set mute to " + mSavedMuteState + " and audio to MODE_NORMAL");

    mAudioManager.setMode(AudioManager.MODE_NORMAL);
    setMute(mSavedMuteState);
  }

  /**
   * Clearing mProcessingTerminateCallForNetworkLoss here lets the next call's network loss post a
   * terminate again.
   */
  private void reset() {
    mNeedToResolveRemoteJid = false;
    mInCall = false;
    mInitiatingCall = false;
    mInCallRemoteJid = null;
    mIncomingCallRemoteJid = null;
    mProcessingTerminateCallForNetworkLoss = false;

    CameraManager.getInstance().reset();
  }

  /**
   * Starts out assuming a connection. Only SUPPLICANT_STATE_CHANGED_ACTION is acted on. Only the
   * change from connected to not connected posts the five-second check, and reconnecting before it
   * runs sets mConnected so the check does nothing.
   */
  private class WifiStateReceiver extends BroadcastReceiver {
    private boolean mConnected;
    public WifiStateReceiver() {
      mConnected = true;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
      String action = intent.getAction();
      if (action.equals(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)) {
        if (WifiPolicyUtils.wifiConnected(context)) {
          mConnected = true;
          TalkApp.LOGV("talk:videochat", "wifi connected.");
        } else {
          TalkApp.LOGV("talk:videochat", "lost wifi connection");
          if (mConnected) {
            Log.i("talk:videochat", "We lost our wifi connection. Give it some time to "
                + "recover then  terminate the call if it can't.");
            mConnected = false;

            // Wait five seconds to see if we recover our WiFi connection
            mLocalHandler.postDelayed(new Runnable() {
              @Override
              public void run() {
                if (!mConnected) {
                  Log.i("talk:videochat", "We still don't have a wifi connection after 5 "
                      + "seconds. Terminate the call");
                  postFatalNetworkLoss();
                }
              }
            }, 5 * 1000);
          }
        }
      }
    }
  }

  /**
   * Any network info whose state is not CONNECTED counts as a loss, and an intent without network
   * info is ignored. Like the wifi receiver, only the first loss after a connected report
   * schedules the five-second check.
   */
  private class NetworkStateReceiver extends BroadcastReceiver {
    private boolean mConnected;
    public NetworkStateReceiver() {
      mConnected = true;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
      NetworkInfo netInfo = (NetworkInfo) intent
          .getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
      if (netInfo != null) {
        if (netInfo.getState() == NetworkInfo.State.CONNECTED) {
          mConnected = true;
        } else {
          TalkApp.LOGV("talk:videochat", "new connection state: " + netInfo.getState());
          if (mConnected) {
            Log.i("talk:videochat", "We lost our connection. Give it some time to recover "
                + "then  terminate the call if it can't.");
            mConnected = false;

            // Wait five seconds to see if we recover some network connection
            mLocalHandler.postDelayed(new Runnable() {
              @Override
              public void run() {
                if (!mConnected) {
                  Log.i("talk:videochat", "We still don't have a connection after 5 seconds."
                      + " Terminate the call");
                  postFatalNetworkLoss();
                }
              }
            }, 5 * 1000);
          }
        }
      }
    }
  }

  /**
   * Ends the active or starting call first, and otherwise declines the pending incoming call,
   * reporting end cause 3 in both cases. Only when there is nothing to end does it clear the flag
   * here; otherwise reset() clears it at state 13.
   */
  private Runnable mTerminateCallBecauseOfNetworkLossRunnable = new Runnable() {
    @Override
    public void run() {
      String jid = null;
      if (isInOrInitiatingCall() && mInCallRemoteJid != null) {
        jid = mInCallRemoteJid;
        terminateCall(false);
      } else if (mIncomingCallRemoteJid != null) {
        jid = mIncomingCallRemoteJid;
        declineCall(jid, false);
      }
      if (jid != null) {
        asyncReportEndCause(StringUtils.parseBareAddress(jid),
            getRemoteJidAccountId(jid), mLibjingle.isVideo(jid), 3);
      } else {
        // Inside the anonymous class, this is the runnable itself, the same monitor
        // postFatalNetworkLoss locks before reading the flag.
        synchronized (this) {
          mProcessingTerminateCallForNetworkLoss = false;
        }
      }
    }
  };

  // This check will prevent the case where differing networks (wifi and external at the same
  // time) report lost networks and post multiple terminate call events. The second and
  // subsequent changes will be dropped until we've actually stopped processing the first.
  private boolean mProcessingTerminateCallForNetworkLoss = false;

  /**
   * The flag is cleared by reset(), or when the terminate finds no call, so one terminate runs per
   * call however many networks report a loss.
   */
  private void postFatalNetworkLoss() {
    // The check and set happen under the runnable's monitor, so two receivers reporting loss at
    // once post only one terminate to mLocalHandler.
    synchronized (mTerminateCallBecauseOfNetworkLossRunnable) {
      if (!mProcessingTerminateCallForNetworkLoss) {
        mLocalHandler.post(mTerminateCallBecauseOfNetworkLossRunnable);
        mProcessingTerminateCallForNetworkLoss = true;
      } else {
        Log.v("talk:videochat", "Already processing a fatal network loss report. "
            + "Drop this one.");
      }
    }
  }

  /**
   * Message 1 sets replyToRequester and falls through to the delivery for message 0. Any other
   * message type is logged as a wtf.
   */
  private class LocalHandler extends Handler {
    public LocalHandler() {
      super();
    }

    public LocalHandler(Looper looper) {
      super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
      CallState callState = (CallState) msg.obj;
      boolean replyToRequester = false;
      switch (msg.what) {
        case 1:
          // Special case for notify on call state request.
          replyToRequester = true;
          // fall through
        case 0:
          synchronized (mCallStateListeners) {
            List<ICallStateListener> list =
                (List<ICallStateListener>) mCallStateListeners.clone();
            for (ICallStateListener listener : list) {
              try {
                listener.onCallStateUpdate(callState.remoteBareJid, callState, replyToRequester);
              } catch (RemoteException e) {
                Log.e("talk:videochat", "[handleCallStateChanged] RemoteException: " + e);
              }
            }
          }
          break;
        default:
          TalkApp.Logwtf("talk:videochat", "Unknown message type " + msg.what);
          break;
      }
    }
  }

  /**
   * Skips the sticky broadcast delivered at registration. An SCO change cancels the Bluetooth
   * timer, then sets 4 when connected, or 1 unless the state is 0. A headset connection moves 0 to
   * 1. A disconnection stops SCO and sets 0, and any other headset state sets 0 as well.
   */
  class BluetoothReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      String action = intent.getAction();

      if (isInitialStickyBroadcast()) {
        // we were just registered and this is a sticky broadcast, so ignore it
        log("BluetoothReceiver.onReceive: ignoring initial sticky broadcast for "
            + action);

      } else if (action.equals(AudioManager.ACTION_SCO_AUDIO_STATE_CHANGED)) {
        int audioState = intent.getIntExtra(
            AudioManager.EXTRA_SCO_AUDIO_STATE, AudioManager.SCO_AUDIO_STATE_DISCONNECTED);
        log("BluetoothReceiver.onReceive: got ACTION_SCO_AUDIO_STATE_CHANGED, audioState="
            + audioState);
        cancelBluetoothTimer();
        if (audioState == AudioManager.SCO_AUDIO_STATE_CONNECTED) {
          updateBluetoothState(4);
        } else {
          // Only update if Bluetooth is still available.
          if (mBluetoothState != 0) {
            updateBluetoothState(1);
          }
        }

      } else if (action.equals(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)) {
        int headsetState = intent.getIntExtra("android.bluetooth.profile.extra.STATE",
            BluetoothProfile.STATE_DISCONNECTED);
        log("BluetoothReceiver.onReceive: got ACTION_CONNECTION_STATE_CHANGED, profileState=" +
            headsetState);
        switch (headsetState) {
          case BluetoothProfile.STATE_CONNECTED:
            if (mBluetoothState == 0) {
              updateBluetoothState(1);
            }
            break;
          case BluetoothProfile.STATE_DISCONNECTED:
            mAudioManager.stopBluetoothSco();
            // fall through
          default:
            updateBluetoothState(0);
            break;
        }
      }
    }
  }

  /**
   * Dump our stats for our current or initiating call so someone can tell
   * what went wrong.
   */
  public void dump(PrintWriter writer) {
    // Prints only while mInCallRemoteJid is set and has a stats entry. Each buffered update is
    // printed with its time and report type, or "unk" when it does not parse. A report missing a
    // later key raises JSONException, which is ignored, and the values added before that key stay
    // in the lists.
    if (mInCallRemoteJid != null) {

      // Maintain individual lists for bit rate and frame rate so we can calculate
      // the median.
      ArrayList<Double> bitrateRcvValues = new ArrayList<Double>();
      ArrayList<Double> bitrateSendValues = new ArrayList<Double>();
      ArrayList<Double> frameRateRcvValues = new ArrayList<Double>();
      ArrayList<Double> frameRateSendValues = new ArrayList<Double>();
      ArrayList<Double> rendererFrameRateValues = new ArrayList<Double>();
      ArrayList<Double> videoFrameRateValues = new ArrayList<Double>();
      ArrayList<Double> droppedFrameRateValues = new ArrayList<Double>();
      ArrayList<Double> renderedFrameRateValues = new ArrayList<Double>();

      writer.println("Stats history");

      CallStatistics statistics;
      synchronized (mLastLibjingleCallStatisticsMap) {
        statistics = mLastLibjingleCallStatisticsMap.get(mInCallRemoteJid);
      }

      if (statistics != null) {
        synchronized (statistics.mStatsUpdates) {
          int statsCount = statistics.mStatsUpdates.count();

          for (int i = 0; i < statsCount; i++) {
            StatsUpdate statsUpdate = statistics.mStatsUpdates.get(i);
            Date date = new Date(statsUpdate.mTime);
            String reportType = "unk";

            try {
              JSONObject json = (JSONObject) new JSONTokener(statsUpdate.mLogString).nextValue();
              reportType = json.getString("reporttype");
              if (reportType.equals("videomediaengine")) {
                bitrateRcvValues.add(Double.valueOf(json.getDouble("bitratercv")));
                bitrateSendValues.add(Double.valueOf(json.getDouble("bitratesend")));
                frameRateRcvValues.add(Double.valueOf(json.getDouble("frameratercv")));
                frameRateSendValues.add(Double.valueOf(json.getDouble("frameratesend")));
              } else if (reportType.equals("videorenderer")) {
                rendererFrameRateValues.add(Double.valueOf(json.getDouble("renderer_framerate")));
                videoFrameRateValues.add(Double.valueOf(json.getDouble("video_framerate")));
                renderedFrameRateValues
                    .add(Double.valueOf(json.getDouble("video_renderered_framerate")));
                droppedFrameRateValues.add(Double.valueOf(json.getDouble("video_dropped_framerate"))
                );
              }
            } catch (JSONException e) {
            }

            writer.println(date.toString() + " -- " + reportType + " -- " + statsUpdate.mLogString);
          }
        }

        // Write out the medians
        writer.println("Median video rates");
        writer.println("   Receive bitrate             " + Math.round(calculateMedian
            (bitrateRcvValues)));
        writer.println("           FPS                 " + Math.round(calculateMedian
            (frameRateRcvValues)));
        writer.println("      Send bitrate             " + Math.round(calculateMedian
            (bitrateSendValues)));
        writer.println("           FPS                 " + Math.round(calculateMedian
            (frameRateSendValues)));
        writer.println("  Renderer FPS                " + Math.round(calculateMedian
            (rendererFrameRateValues)));
        writer.println("           Rendered video FPS " + Math.round(calculateMedian
            (renderedFrameRateValues)));
        writer.println("           Rcv video FPS      " + Math.round(calculateMedian
            (videoFrameRateValues)));
        writer.println("           Dropped video FPS  " + Math.round(calculateMedian
            (droppedFrameRateValues)));

        // Write out call state information.
        if (isInOrInitiatingCall()) {
          writer.println("Call info");
          writer.println("        state: " + (isInCall() ? "in call" : "initiating call"));
          writer.println(
              "    sessionId: " + mSessionIdMap.get(StringUtils.parseBareAddress(mInCallRemoteJid))
          );
          writer.println("    remoteJid: " + mInCallRemoteJid);
          writer.println("        video: " + mLibjingle.isVideo(mInCallRemoteJid));
          writer.println("       secure: " + mLibjingle.isSecure(mInCallRemoteJid));
        }
      }
    }
  }

  /**
   * Sorts a copy into a primitive array. An empty list gives 0.0. [3,1,2] sorts to [1,2,3], midpt
   * 1, giving 2. [4,1,3,2] sorts to [1,2,3,4], midpt 2, giving (2+3)/2 = 2.5, which Math.round in
   * dump prints as 3.
   */
  private static double calculateMedian(ArrayList<Double> values) {
    double median;

    int count = values.size();
    if (count == 0) {
      median = 0.0;
    } else {
      double[] v = new double[count];
      for (int i = 0; i < count; i++) {
        v[i] = values.get(i).doubleValue();
      }
      Arrays.sort(v);

      int midpt = count / 2;
      if (count % 2 == 1) {
        median = (double) v[midpt];
      } else {
        // Even count: average the two middle values.
        median = (double) (v[midpt-1] + v[midpt]) / 2;
      }
    }
    return median;
  }

  /**
   * Every message is prefixed with "[CallManager]" under the "talk:videochat" tag.
   */
  private void log(String msg) {
    TalkApp.LOG(3, "talk:videochat", "[CallManager] " + msg);
  }
}
