package com.google.android.videochat;

import android.content.Context;

import com.google.android.videochat.endpoint.Endpoint;
import com.google.android.videochat.endpoint.GaiaEndpoint;
import com.google.android.videochat.util.JidUtil;
import com.google.android.videochat.util.Preconditions;
import com.google.chat.hangouts.proto.MediaClient$LogData;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * State for an active call.
 */
public final class CallState {
  static final int SESSION_ERROR_NONE = 0;

  /** Reflects a network error. */
  static final int SESSION_ERROR_NETWORK = 3;

  /**
   * Initial media state.
   */
  static final int STATE_INIT = 0;

  /**
   * This state means that we have sent the media initiate to the remote side.
   */
  public static final int STATE_SENTINITIATE = 1;

  /**
   * This state means that we have received a media initiate from the remote side.
   */
  public static final int STATE_RECEIVEDINITIATE = 2;

  /**
   * This state means that we have sent the media accept to the remote side.
   */
  public static final int STATE_SENTACCEPT = 3;

  /**
   * This state means that we have received an explicit accept from the remote side.
   */
  public static final int STATE_RECEIVEDACCEPT = 4;

  /**
   * This state means that we have sent a media modify.
   */
  static final int STATE_SENTMODIFY = 5;

  /**
   * This state means that we have received a media modify.
   */
  static final int STATE_RECEIVEDMODIFY = 6;

  /**
   * This state means that we have sent a reject to the remote side.
   */
  public static final int STATE_SENTREJECT = 7;

  /**
   * This state means that we received a reject from the remote side.
   */
  public static final int STATE_RECEIVEDREJECT = 8;

  /**
   * This state means that we redirected the call.
   */
  static final int STATE_SENTREDIRECT = 9;

  /**
   * This state means that we sent a terminate to the remote side.
   */
  public static final int STATE_SENTTERMINATE = 10;

  /**
   * This state means that we received a terminate from the remote side.
   */
  public static final int STATE_RECEIVEDTERMINATE = 11;

  /**
   * This state means that we are in progress.
   */
  public static final int STATE_INPROGRESS = 12;

  /**
   * This state means that we have been deinitialized.
   */
  public static final int STATE_DEINIT = 13;

  /**
   * Media state before media has been initiated.
   */
  private static final int STATE_INVALID = -1;

  // Constant value for timeout time.
  private static final int WINDOW_FOR_PRE_EXISTING_ENDPOINTS_MILLIS = 1000;  // 1 second.

  private final HangoutRequest mOriginalHangoutRequest;
  final String mSessionId;

  /** Full JID for the remote side. */
  String mRemoteFullJid;

  HangoutRequest mHangoutRequest;

  /**
   * True until setSignedIn() is called.
   */
  private boolean mIsPendingSignIn;

  boolean mIsVideo;
  boolean mIsSecure;
  boolean mMinorUser;
  boolean mAllowOnAirHangout;

  /** Hangout media state. */
  int mMediaState;

  /** True if a media connection has been made, false if STATE_INPROGRESS has never been reached. */
  private boolean mMediaEverConnected;

  Object mTag;

  /** SelfEndpoint when connected. */
  GaiaEndpoint mSelf;

  /** Remote endpoints */
  private final Map<String, Endpoint> mRemoteEndpoints;

  /** Stats for the hangout. */
  final CallStatistics mCallStatistics;

  /** Set if there is a media error, otherwise 0. */
  private int mMediaErrorCode;

  /**
   * Why the call ended, or 0 if not yet set.
   */
  private int mEndCause;

  /** Error message set together with the end cause. */
  private String mErrorMessage;
  private long mStartTime;

  CallState(String sessionId, String remoteFullJid, HangoutRequest hangoutRequest, boolean isVideo,
      boolean isPureVoiceCall, boolean allowOnAirHangout) {
    // A new call starts pending sign-in and not secure, in STATE_INVALID with no end cause. The
    // original and current hangout request start as the same object, and statistics are keyed by
    // the session id.
    this(sessionId, true, remoteFullJid, hangoutRequest, hangoutRequest, isVideo, false,
        isPureVoiceCall, allowOnAirHangout, STATE_INVALID, false, null, new HashMap<String, Endpoint>(),
        null, new CallStatistics(sessionId), 0, 0, null);
  }

  private CallState(String sessionId, boolean isPendingSignIn, String remoteFullJid,
      HangoutRequest originalHangoutRequest, HangoutRequest hangoutRequest, boolean isVideo,
      boolean isSecure, boolean isPureVoiceCall, boolean allowOnAirHangout, int mediaState,
      boolean mediaEverConnected, Object tag, Map<String, Endpoint> remoteEndpoints,
      GaiaEndpoint self, CallStatistics callStatistics, int endpointErrorCode, int endReason,
      String endpointErrorMessage) {
    mSessionId = sessionId;
    mIsPendingSignIn = isPendingSignIn;
    // This is the first assignment, so the set-once check inside setRemoteJid always passes here.
    setRemoteJid(remoteFullJid);
    mOriginalHangoutRequest = originalHangoutRequest;
    mHangoutRequest = hangoutRequest;
    mIsVideo = isVideo;
    mIsSecure = isSecure;
    mMinorUser = isPureVoiceCall;
    mAllowOnAirHangout = allowOnAirHangout;
    mMediaState = mediaState;
    mMediaEverConnected = mediaEverConnected;
    mTag = tag;
    mRemoteEndpoints = remoteEndpoints;
    mSelf = self;
    mCallStatistics = callStatistics;
    mMediaErrorCode = endpointErrorCode;
    mEndCause = endReason;
    mErrorMessage = endpointErrorMessage;
  }

  public boolean isPendingSignIn() {
    return mIsPendingSignIn;
  }

  public void setSignedIn() {
    mIsPendingSignIn = false;
  }

  /**
   * @return true if media is currently being initiated.
   */
  public boolean isInitiatingMedia() {
    return mMediaState == STATE_SENTINITIATE;
  }

  /**
   * @return true if media has been or is being initiated.
   */
  public boolean wasMediaInitiated() {
    // True for every state other than STATE_INVALID, including STATE_INIT and the reject and
    // terminate states.
    return mMediaState != STATE_INVALID;
  }

  /**
   * @return true if a media connection has been made, false if STATE_INPROGRESS has never been
   * reached.
   */
  public boolean wasMediaEverConnected() {
    return mMediaEverConnected;
  }

  /**
   * @return true if we are connected to media.
   */
  public boolean isMediaConnected() {
    // Both accept directions count as connected, not only STATE_INPROGRESS.
    return mMediaState == STATE_RECEIVEDACCEPT || mMediaState == STATE_SENTACCEPT
        || mMediaState == STATE_INPROGRESS;
  }

  /**
   * @return true if we are VideoChat is in progress.
   */
  public boolean isInProgress() {
    return mMediaState == STATE_INPROGRESS;
  }

  /**
   * @return the session id of the call.
   */
  public String getSessionId() {
    return mSessionId;
  }

  /**
   * Returns the current media state of this <code>CallState</code>.
   */
  public int getMediaState() {
    return mMediaState;
  }

  void setMediaState(int newState) {
    mMediaState = newState;
    // The flag latches: leaving STATE_INPROGRESS later never clears it.
    if (mMediaState == STATE_INPROGRESS) {
      mMediaEverConnected = true;
    }
  }

  /**
   * Returns the HangoutRequest for this call.
   */
  public HangoutRequest getHangoutRequest() {
    return mHangoutRequest;
  }

  public CallStatistics getCallStatistics() {
    return mCallStatistics;
  }

  public Endpoint getEndpoint(String celJid) {
    // The local endpoint is matched first. With no self set, only the remote map is searched.
    if (mSelf != null && celJid.equals(mSelf.getEndpointMucJid())) {
      return mSelf;
    } else {
      return getRemoteEndpoint(celJid);
    }
  }

  /**
   * Returns the remote endpoint with the given MUC JID.
   */
  public Endpoint getRemoteEndpoint(String celJid) {
    return mRemoteEndpoints.get(celJid);
  }

  /**
   * Returns the current remote endpoints.
   */
  public Collection<Endpoint> getRemoteEndpoints() {
    return mRemoteEndpoints.values();
  }

  /**
   * Returns the remote full JID, or null if not set.
   */
  public String getRemoteFullJid() {
    return mRemoteFullJid;
  }

  void setRemoteJid(String fullJid) {
    // The remote JID is set once. Later calls must pass an equal value or fail the check, and a
    // null mRemoteFullJid accepts anything.
    Preconditions.require(mRemoteFullJid == null || mRemoteFullJid.equals(fullJid));
    mRemoteFullJid = fullJid;
  }

  /**
   * Returns the bare remote JID, or null if not set.
   */
  String getRemoteBareJid() {
    return mRemoteFullJid == null ? null : JidUtil.getBareJid(mRemoteFullJid);
  }

  /**
   * Returns the GaiaEndpoint for the local user, or null if not set.
   */
  public GaiaEndpoint getSelf() {
    return mSelf;
  }

  /**
   * Sets the GaiaEndpoint for the local user.
   */
  void setSelf(GaiaEndpoint self) {
    Preconditions.require(self.isSelfEndpoint());
    mSelf = self;
    // Marks the start of the window that addRemoteEndpoint uses to classify endpoints as
    // pre-existing.
    mStartTime = new Date().getTime();
  }

  /** Returns when the local user joined the call (ms since the epoch), or 0 before that. */
  public long getStartTime() {
    return mStartTime;
  }

  /**
   * Adds the given remote endpoint to the call state.
   *
   * @param endpoint the remote endpoint
   * @return True if the endpoint was a pre-existing endpoint
   */
  boolean addRemoteEndpoint(Endpoint endpoint) {
    Preconditions.verify(endpoint.isSelfEndpoint());
    // Keyed by MUC JID, so adding a second endpoint with the same JID replaces the first.
    mRemoteEndpoints.put(endpoint.getEndpointMucJid(), endpoint);
    // Pre-existing means self is not set yet, or the endpoint arrived less than 1000 ms after
    // setSelf. For example, with setSelf at 5000 ms, an add at 5800 returns true and one at 6000
    // returns false.
    return mStartTime == 0 || new Date().getTime() < mStartTime + WINDOW_FOR_PRE_EXISTING_ENDPOINTS_MILLIS;
  }

  /**
   * Removes the given endpoint. This operation is not supported for local endpoints.
   */
  void removeRemoteEndpoint(Endpoint endpoint) {
    Preconditions.verify(endpoint);
    Preconditions.verify(endpoint, mSelf);
    mRemoteEndpoints.remove(endpoint.getEndpointMucJid());
  }

  void setMediaError(int errorCode) {
    mMediaErrorCode = errorCode;
  }

  public int getEndCause() {
    Preconditions.verify(mEndCause, 0);
    return mEndCause;
  }

  public String getErrorMessage() {
    Preconditions.verify(mEndCause, 0);
    return mErrorMessage;
  }

  void setEndCauseIfUnset(int endCause) {
    setEndCauseIfUnset(endCause, null);
  }

  /**
   * The first cause wins. Once a nonzero cause is stored, later calls change neither the cause nor
   * the message.
   */
  void setEndCauseIfUnset(int endCause, String errorMessage) {
    Preconditions.require(endCause, 1, 25);
    if (mEndCause == 0) {
      mEndCause = endCause;
      mErrorMessage = errorMessage;
    }
  }

  /** The log of a call whose connection steps were not recorded. */
  public MediaClient$LogData getLogData(Context context, LocalState localState) {
    return getLogData(context, "", localState);
  }

  public MediaClient$LogData getLogData(Context context, String connectSequence, LocalState localState) {
    // Logs the original hangout request, not the current one, and passes a null self JID until
    // self is set.
    return mCallStatistics.getLogData(context, connectSequence, mOriginalHangoutRequest, mIsVideo,
        localState.getJidResource(), mSelf == null ? null : mSelf.getEndpointMucJid(),
        wasMediaInitiated(), mEndCause, mMediaErrorCode);
  }

  CallState cloneSelf() {
    // Endpoints and self are cloned, but statistics, hangout requests and the tag are shared with
    // this instance.
    Map<String, Endpoint> remoteEndpoints = new HashMap<>();
    for (Endpoint endpoint : mRemoteEndpoints.values()) {
      remoteEndpoints.put(endpoint.getEndpointMucJid(), endpoint.clone());
    }
    return new CallState(mSessionId, mIsPendingSignIn, mRemoteFullJid, mOriginalHangoutRequest,
        mHangoutRequest, mIsVideo, mIsSecure, mMinorUser, mAllowOnAirHangout, mMediaState,
        mMediaEverConnected, mTag, remoteEndpoints, (mSelf == null ? null : (GaiaEndpoint) mSelf.clone()),
        mCallStatistics, mMediaErrorCode, mEndCause, mErrorMessage);
  }

  /**
   * Covers states 0 to 13 only. STATE_INVALID and any other value reach the failing check, and
   * "Unknown state" is returned if that check returns.
   */
  static String getMediaStateName(int mediaState) {
    switch (mediaState) {
      case 0:
        return "STATE_INIT";
      case 1:
        return "STATE_SENTINITIATE";
      case 2:
        return "STATE_RECEIVEDINITIATE";
      case 3:
        return "STATE_SENTACCEPT";
      case 4:
        return "STATE_RECEIVEDACCEPT";
      case 5:
        return "STATE_SENTMODIFY";
      case 6:
        return "STATE_RECEIVEDMODIFY";
      case 7:
        return "STATE_SENTREJECT";
      case 8:
        return "STATE_RECEIVEDREJECT";
      case 9:
        return "STATE_SENTREDIRECT";
      case 10:
        return "STATE_SENTTERMINATE";
      case 11:
        return "STATE_RECEIVEDTERMINATE";
      case 12:
        return "STATE_INPROGRESS";
      case 13:
        return "STATE_DEINIT";
    }

    Preconditions.require("Unknown type");
    return "Unknown state";
  }
}
