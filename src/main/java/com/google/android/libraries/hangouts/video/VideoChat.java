package com.google.android.libraries.hangouts.video;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcelable;

import com.google.android.libraries.hangouts.video.endpoint.Endpoint;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.Logging;
import unnamed.MesiCollections;
import unnamed.ViewUtil;

/**
 * Local controller for the video libraries. This is used to start and terminate video calls,
 * mute, and other call controller actions. Listeners can be registered to receive call state
 * and update information.
 */
public class VideoChat {
  private static final String TAG = "vclib";

  /** Connectivity checks are disabled. */
  public static final int CHECK_CONNECTIVITY_DISABLED = 0;
  /** Check connectivity only on errors. */
  public static final int CHECK_CONNECTIVITY_ON_ERRORS = 1;
  /** Always check connectivity. */
  public static final int CHECK_CONNECTIVITY_ALWAYS = 2;

  /** Whether to write diagnostic logs. */
  public static final String WRITE_DIAGNOSTIC_LOGS = "WRITE_DIAGNOSTIC_LOGS";

  /** The size limit in bytes for the local raw log file. */
  public static final String DIAGNOSTIC_RAW_LOG_FILE_SIZE_BYTES =
      "DIAGNOSTIC_RAW_LOG_FILE_SIZE_BYTES";

  /** The target level of the AGC on received audio. */
  public static final String RX_AGC_CONFIG_TARGET_LEVEL = "RX_AGC_CONFIG_TARGET_LEVEL";

  /** The compression gain of the AGC on received audio. */
  public static final String RX_AGC_CONFIG_COMP_GAIN = "RX_AGC_CONFIG_COMP_GAIN";

  /** Whether the limiter of the AGC on received audio is enabled. */
  public static final String RX_AGC_CONFIG_LIMITER_ENABLE = "RX_AGC_CONFIG_LIMITER_ENABLE";

  /** The 4 supported modes for the AGC, set to one of these if you want to override the default. */
  public static final String AGC_MODE_ADAPTIVE_ANALOG = "ADAPTIVE_ANALOG";
  public static final String AGC_MODE_ADAPTIVE_DIGITAL = "ADAPTIVE_DIGITAL";
  public static final String AGC_MODE_FIXED_DIGITAL = "FIXED_DIGITAL";
  public static final String AGC_MODE_DEFAULT = "DEFAULT";

  /**
   * Used to specify which AGC mode should be used.
   */
  public static final String AGC_MODE = "AGC_MODE";

  /**
   * The target level of the AGC.
   */
  public static final String AGC_CONFIG_TARGET_LEVEL = "AGC_CONFIG_TARGET_LEVEL";

  /**
   * The compression gain of the AGC.
   */
  public static final String AGC_CONFIG_COMP_GAIN = "AGC_CONFIG_COMP_GAIN";

  /**
   * Whether the limiter of the AGC is enabled.
   */
  public static final String AGC_CONFIG_LIMITER_ENABLE = "AGC_CONFIG_LIMITER_ENABLE";

  /**
   * Whether or not to use automatic gain control (AGC) on microphone audio.
   */
  public static final String ENABLE_AUTO_GAIN_CONTROL = "ENABLE_AUTO_GAIN_CONTROL";

  /**
   * Whether or not to use noise suppression on microphone audio.
   */
  public static final String ENABLE_NOISE_SUPPRESSION = "ENABLE_NOISE_SUPPRESSION";

  /**
   * Whether or not to use echo cancellation on microphone audio.
   */
  public static final String ENABLE_ECHO_CANCELLATION = "ENABLE_ECHO_CANCELLATION";

  /**
   * Whether or not to use comfort noise generation during echo cancellation.
   */
  public static final String EC_COMFORT_NOISE_GENERATION = "EC_COMFORT_NOISE_GENERATION";

  /**
   * Whether or not to use automatic gain control (AGC) on received audio.
   */
  public static final String ENABLE_RX_AUTO_GAIN_CONTROL = "ENABLE_RX_AUTO_GAIN_CONTROL";

  /**
   * The maximum video frame rate.
   */
  public static final String VIDEO_MAX_FRAMERATE = "VIDEO_MAX_FRAMERATE";

  /**
   * The maximum video width.
   */
  public static final String VIDEO_MAX_WIDTH = "VIDEO_MAX_WIDTH";

  /**
   * The maximum video height.
   */
  public static final String VIDEO_MAX_HEIGHT = "VIDEO_MAX_HEIGHT";

  /**
   * Set whether to use NMS for the connection path.
   */
  public static final String USE_NMS = "USE_NMS";

  /**
   * Set whether to use only the default networks.
   */
  public static final String USE_DEFAULT_NETWORKS_ONLY = "USE_DEFAULT_NETWORKS_ONLY";

  /**
   * Set whether to use a playback sampling rate other than the default.
   */
  public static final String AUDIO_PLAYBACK_SAMPLING_RATE = "AUDIO_PLAYBACK_SAMPLING_RATE";

  /**
   * Set whether to use a recording sampling rate other than the default.
   */
  public static final String AUDIO_RECORDING_SAMPLING_RATE = "AUDIO_RECORDING_SAMPLING_RATE";

  /**
   * Set whether to use a recording device other than the default.
   */
  public static final String AUDIO_RECORDING_DEVICE = "AUDIO_RECORDING_DEVICE";

  /**
   * Overrides the call enter step timeout.
   */
  public static final String CALL_ENTER_STEP_TIMEOUT_MILLIS = "CALL_ENTER_STEP_TIMEOUT_MILLIS";

  // Names of network interfaces that should not be used.
  public static final String BLOCK_INTERFACE_NAMES = "BLOCK_INTERFACE_NAMES";

  // The number of cores used for video encoding.
  public static final String VIDEO_ENCODE_CORES = "VIDEO_ENCODE_CORES";

  /** The hostname of the XMPP server to connect to. */
  public static final String XMPP_HOSTNAME = "XMPP_HOSTNAME";

  /** The port of the XMPP server. */
  public static final String XMPP_PORT = "XMPP_PORT";

  /** The singleton instance of the video chat controller. */
  private static VideoChat sInstance;

  /** The Android context. */
  private final Context mContext;

  /** A binder to the VideoChatService if it is running. */
  VideoChatService.SoftBinder mSoftServiceBinder;

  /** A list of local call state listeners. */
  final List<CallStateListener> mListeners =
      new CopyOnWriteArrayList<CallStateListener>();

  /**
   * The connection to the VideoChatService.
   */
  private final ServiceConnection mSoftConnection = new ServiceConnection() {

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
      // Only a VideoChatService.SoftBinder is accepted. Any other binder is ignored, which leaves
      // mSoftServiceBinder null and the binder-dependent methods throwing.
      if (service instanceof VideoChatService.SoftBinder) {
        VideoChatService.SoftBinder softBinder = (VideoChatService.SoftBinder) service;
        onSoftVideoChatServiceBound(softBinder);
      }
    }

    // The order matters. stopListening must run while mSoftServiceBinder still points at the old
    // binder so the forwarding listener is removed from it. Only then is the field nulled and a
    // fresh binding requested.
    @Override
    public void onServiceDisconnected(ComponentName name) {
      // This will free bound resources and request a new binding.
      stopListening();
      mSoftServiceBinder = null;
      startListening();
    }
  };

  /**
   * Whether the listener is in the active state.
   */
  private boolean mIsListening;

  /**
   * A callback that forwards all events to the registered listeners.
   */
  private final ForwardingCallStateListener mCallStateListener =
      new ForwardingCallStateListener() {
        @Override
        public List<CallStateListener> getListeners() {
          // This returns the live list, not a snapshot. Listeners added or removed later are seen
          // by the forwarding listener without re-registering it. CopyOnWriteArrayList lets that
          // list change while it is being iterated.
          return mListeners;
        }
      };

  private VideoChat(Context context) {
    mContext = context;
    // Binding starts at construction, so the constructor carries startListening's main-thread
    // requirement.
    startListening();
  }

  /**
   * Initializes the library using the provided context.
   *
   * @param context The current application context.
   */
  public static void initialize(Context context,
      Registration.RegistrationComponents registrationComponents) {
    // initialize may run only once and only on the main thread. A second call fails the null
    // assertion. setInstance bypasses both checks.
    ViewUtil.assertNull(sInstance);
    ViewUtil.assertMainThread();

    // The constructor starts binding right away, so the instance exists and is listening before
    // registration and library loading run.
    sInstance = new VideoChat(context);

    Registration.register(context, registrationComponents);

    // The native library is loaded after registration, and only when Logging.shouldLoadLibjingle
    // allows it.
    if (Logging.shouldLoadLibjingle()) {
      Libjingle.load();
    }
  }

  /**
   * Sets the singleton instance.
   */
  public static void setInstance(VideoChat value) {
    sInstance = value;
  }

  /**
   * Returns the VideoChat controller.
   */
  public static VideoChat getInstance() {
    // Callers must be on the main thread, and initialize or setInstance must have run first.
    // Otherwise the assertion fails.
    ViewUtil.assertNotNull(sInstance);
    ViewUtil.assertMainThread();
    return sInstance;
  }

  /**
   * @return The Context.
   */
  Context getContext() {
    return mContext;
  }

  /**
   * Adds a call state listener.
   */
  public void addListener(CallStateListener listener) {
    // There is no duplicate check, so the same listener can be registered more than once.
    mListeners.add(listener);
  }

  /**
   * Removes a call state listener.
   */
  public void removeListener(CallStateListener listener) {
    // Removing a listener that is not registered fails the assertion, because remove returns
    // false. If a listener was added twice, one call removes only one occurrence.
    ViewUtil.assertTrue(mListeners.remove(listener));
  }

  /**
   * Returns the current call state, or null if the service isn't bound.
   */
  public CallState getCurrentCall() {
    ViewUtil.assertMainThread();
    // This is null between construction and the first service connection, and again after a
    // disconnect, so callers must handle null.
    return mSoftServiceBinder != null ? mSoftServiceBinder.getCurrentCall() : null;
  }

  /**
   * Returns the previous call, or null if the service isn't bound.
   */
  public CallState getRecentPreviousCall() {
    ViewUtil.assertMainThread();
    return mSoftServiceBinder != null ? mSoftServiceBinder.getPreviousCall() : null;
  }

  /**
   * Returns the MesiCollections if the service is bound.
   */
  MesiCollections getMesiCollections() {
    ViewUtil.assertMainThread();
    return (mSoftServiceBinder == null) ? null : mSoftServiceBinder.getMesiCollections();
  }

  /**
   * Returns the local state for the local user, or null if the service isn't bound.
   */
  public LocalState getLocalState() {
    ViewUtil.assertMainThread();
    return mSoftServiceBinder != null ? mSoftServiceBinder.getLocalState() : null;
  }

  /**
   * Starts the service for the specified account name.
   */
  public void signIn(String accountName) {
    // This is the only command that supplies an account name. Every other command passes null, so
    // the account_name extra is omitted.
    Intent intent = constructBaseIntent("com.google.android.libraries.hangouts.video.ACTION_SIGN_IN",
        null /* remoteJid */, accountName);
    sendMessage(intent);
  }

  /**
   * Prepares a call with the given {@code callOptions}.
   */
  public void prepareCall(CallOptions callOptions) {
    Intent intent = constructBaseIntent(
        "com.google.android.libraries.hangouts.video.ACTION_PREPARE_CALL", null, null);
    intent.putExtra("call_options", callOptions);
    sendMessage(intent);
  }

  /**
   * Starts a call that has already been prepared.
   */
  public void startCall(String muc, HangoutRequest hangoutRequest,
      String senderGcmRegistrationId, String senderAndroidId) {
    Intent intent = constructBaseIntent(
        "com.google.android.libraries.hangouts.video.ACTION_START_CALL", null, null);
    intent.putExtra("com.google.android.libraries.hangouts.video.sessionid", muc);
    intent.putExtra("hangout_request", hangoutRequest);
    intent.putExtra("com.google.android.libraries.hangouts.video.gcm_registration",
        senderGcmRegistrationId);
    intent.putExtra("com.google.android.libraries.hangouts.video.android_id", senderAndroidId);
    sendMessage(intent);
  }

  /**
   * Terminate a call.
   */
  public void terminateCall(String muc, int reason) {
    // Only the listed reason codes are accepted. Any other value throws before an intent is built,
    // so nothing reaches the service.
    switch (reason) {
      case 3:
      case 4:
      case 11:
      case 1003:
      case 1004:
      case 1005:
      case 1006:
      case 1009:
      case 1010:
      case 1011:
      case 1012:
      case 1013:
      case 1014:
      case 1015:
      case 1018:
        break;
      default:
        throw new IllegalArgumentException("Illegal reason : " + reason);
    }

    Intent intent = constructBaseIntent(
        "com.google.android.libraries.hangouts.video.ACTION_TERMINATE_CALL", null, null);
    intent.putExtra("com.google.android.libraries.hangouts.video.sessionid", muc);
    intent.putExtra("com.google.android.libraries.hangouts.video.terminate_reason", reason);
    sendMessage(intent);
  }

  /**
   * Handles an incoming push notification.
   */
  public void handlePushNotification(byte[] pushNotificationProtobuf) {
    Intent intent = constructBaseIntent(
        "com.google.android.libraries.hangouts.video.ACTION_PUSH_NOTIFICATION", null, null);
    intent.putExtra("push_proto", pushNotificationProtobuf);
    sendMessage(intent);
  }

  /**
   * Invites the participants of the conversation to the call.
   * @param inviteType The level of the invite.
   * @param ringInvitees Should call invitees be rung?
   */
  @Deprecated
  public void inviteConversationParticipants(int inviteType, boolean ringInvitees) {
    // Empty arrays are passed rather than null, so the invited-id extras are always present for
    // conversation invites.
    inviteUsers(true, new String[0], new String[0], inviteType, ringInvitees, false, null);
  }

  /**
   * Invites a list of new participants to the call.
   *
   * @param participantIds The IDs of the invited users.
   * @param circleIds The IDs of the invited circles.
   * @param inviteType The level of the invite.
   * @param ringInvitees Should call invitees be rung?
   * @param createActivity Whether an activity should be created.
   * @param hangoutStartContext The context of the hangout start.
   */
  public void inviteUsers(String[] participantIds, String[] circleIds,
                          int inviteType, boolean ringInvitees,
                          boolean createActivity, String hangoutStartContext) {
      inviteUsers(false, participantIds, circleIds, inviteType, ringInvitees, createActivity,
              hangoutStartContext);
  }

  private void inviteUsers(boolean isConversationCall, String[] participantIds,
                           String[] circleIds, int inviteType, boolean ringInvitees,
                          boolean createActivity, String hangoutStartContext) {
    Intent intent = constructBaseIntent(
        "com.google.android.libraries.hangouts.video.ACTION_INVITE_USERS", null, null);
    intent.putExtra("invite_conversation", isConversationCall);
    intent.putExtra("invited_user_ids", participantIds);
    intent.putExtra("invited_circle_ids", circleIds);
    intent.putExtra("invite_type", inviteType);
    intent.putExtra("ring_invitees", ringInvitees);
    intent.putExtra("create_activity", createActivity);
    intent.putExtra("hangout_start_context", hangoutStartContext);
    sendMessage(intent);
  }

  /**
   * Invites a PSTN user with the specified phone number to participate in the call.
   */
  public void invitePstn(String pstnJid, String phoneNumber, boolean keepAlive,
      boolean callerIdBlocked, boolean isEmergencyCall) {
    Intent intent = constructBaseIntent(
        "com.google.android.libraries.hangouts.video.ACTION_INVITE_PSTN", null, null);
    intent.putExtra("com.google.android.libraries.hangouts.video.pstn_jid", pstnJid);
    intent.putExtra("com.google.android.libraries.hangouts.video.phone_number", phoneNumber);
    intent.putExtra("com.google.android.libraries.hangouts.video.keep_alive", keepAlive);
    intent.putExtra("com.google.android.libraries.hangouts.video.caller_id_blocked",
        callerIdBlocked);
    intent.putExtra("com.google.android.libraries.hangouts.video.is_emergency_call",
        isEmergencyCall);
    sendMessage(intent);
  }

  /** Sends a DTMF digit to the designated endpoint.
   */
  public void sendDtmf(char dtmfCode, int durationMs, String remoteMucJid) {
    Logging.log(TAG, "sendDtmf");
    Intent intent = constructBaseIntent(
        "com.google.android.libraries.hangouts.video.ACTION_SEND_DTMF", null, null);
    intent.putExtra("com.google.android.libraries.hangouts.video.dtmf_code", dtmfCode);
    intent.putExtra("com.google.android.libraries.hangouts.video.duration_millis", durationMs);
    intent.putExtra("com.google.android.libraries.hangouts.video.remote_muc_jid", remoteMucJid);
    sendMessage(intent);
  }

  /** Selects the audio device. */
  public void setAudioDevice(AudioDevice audioDevice) {
    Intent intent = constructBaseIntent(
        "com.google.android.libraries.hangouts.video.ACTION_SET_AUDIO_DEVICE", null, null);
    // The enum's ordinal is sent, not its name, so reordering AudioDevice constants changes the
    // meaning of values sent. A null device throws NullPointerException.
    intent.putExtra("com.google.android.libraries.hangouts.video.audio_device",
        audioDevice.ordinal());
    sendMessage(intent);
  }

  /** Sets the mute state. */
  public void setMute(boolean mute) {
    Intent intent = constructBaseIntent(
        "com.google.android.libraries.hangouts.video.ACTION_SET_MUTE", null, null);
    intent.putExtra("com.google.android.libraries.hangouts.video.mute", mute);
    sendMessage(intent);
  }

  /** Requests remote mute of the specified endpoint. */
  public void remoteMute(Endpoint mutee) {
    Intent intent = constructBaseIntent(
        "com.google.android.libraries.hangouts.video.ACTION_REMOTE_MUTE", null, null);
    // Only the endpoint's MUC JID is sent. A null endpoint throws NullPointerException before any
    // intent is sent.
    intent.putExtra("com.google.android.libraries.hangouts.video.remote_mutee",
        mutee.getEndpointMucJid());
    sendMessage(intent);
  }

  /** Kicks the specified endpoint. */
  public void remoteKick(Endpoint kickee) {
    Intent intent = constructBaseIntent(
        "com.google.android.libraries.hangouts.video.ACTION_REMOTE_KICK", null, null);
    intent.putExtra("com.google.android.libraries.hangouts.video.remote_kickee",
        kickee.getEndpointMucJid());
    sendMessage(intent);
  }

  /** Publishes the new video mute state. */
  public void publishVideoMuteState(boolean mute) {
    Intent intent = constructBaseIntent(
        "com.google.android.libraries.hangouts.video.ACTION_PUBLISH_VIDEO_MUTE_STATE", null,
        null);
    intent.putExtra("com.google.android.libraries.hangouts.video.video_mute", mute);
    sendMessage(intent);
  }

  /**
   * Blocks media for an endpoint.
   */
  public void blockMedia(Endpoint mediaBlockee) {
    Intent intent = constructBaseIntent(
        "com.google.android.libraries.hangouts.video.ACTION_BLOCK_MEDIA", null, null);
    intent.putExtra("com.google.android.libraries.hangouts.video.media_blockee",
        mediaBlockee.getEndpointMucJid());
    sendMessage(intent);
  }

  /**
   * Requests rendering of remote video streams. Throws if the service is not bound.
   */
  public void requestVideoViews(VideoViewRequest[] requests) {
    // Unlike the intent-based commands, this goes straight to the bound binder. It cannot start
    // the service and throws until the connection exists.
    if (mSoftServiceBinder == null) {
      throw new IllegalStateException("VideoChatService is not bound");
    }
    mSoftServiceBinder.requestVideoViews(requests);
  }

  /**
   * Binds rendering of a remote video stream to a RemoteRenderer. Throws if the service is not
   * bound.
   */
  public void bindRenderer(int videoStream, RemoteRenderer renderer) {
    if (mSoftServiceBinder == null) {
      throw new IllegalStateException("VideoChatService is not bound");
    }
    // The renderer is identified to the service by its native context and renderer ID. A null
    // renderer throws NullPointerException.
    mSoftServiceBinder.bindRenderer(videoStream, renderer.mRendererManager.getNativeContext(),
        renderer.mRendererID);
  }

  /** Unbinds rendering of a remote video stream from a RemoteRenderer */
  public void unbindRenderer(int videoStream) {
    if (mSoftServiceBinder == null) {
      throw new IllegalStateException("VideoChatService is not bound");
    }
    mSoftServiceBinder.unbindRenderer(videoStream);
  }

  /** Attaches a client object to the call. */
  public void setCallTag(String muc, Parcelable tag) {
    Intent intent = constructBaseIntent(
        "com.google.android.libraries.hangouts.video.ACTION_SET_CALL_TAG", null, null);
    intent.putExtra("com.google.android.libraries.hangouts.video.sessionid", muc);
    intent.putExtra("com.google.android.libraries.hangouts.video.tag", tag);
    sendMessage(intent);
  }

  /** Requests an update of the ongoing call notification for the specified session.
   */
  public void updateJoinedNotification(String muc) {
    Intent intent = constructBaseIntent(
        "com.google.android.libraries.hangouts.video.ACTION_ONGOING_NOTIFICATION_REQUEST",
        null, null);
    intent.putExtra("com.google.android.libraries.hangouts.video.sessionid", muc);
    sendMessage(intent);
  }

  /** Updates the current call notification. */
  public void respondToOngoingNotificationRequest(Notification notification) {
    Intent intent = constructBaseIntent(
        "com.google.android.libraries.hangouts.video.ACTION_ONGOING_NOTIFICATION_RESPONSE",
        null, null);
    intent.putExtra("com.google.android.libraries.hangouts.video.ongoing_notif", notification);
    sendMessage(intent);
  }

  /** Adds a comment into the logs. */
  public void addLogComment(String comment) {
    Intent intent = constructBaseIntent(
        "com.google.android.libraries.hangouts.video.ACTION_ADD_LOG_COMMENT", null, null);
    intent.putExtra("com.google.android.libraries.hangouts.video.log_comment", comment);
    sendMessage(intent);
  }

  /**
   * Sends an intent to the video chat service.
   *
   * @param intent As created via {@link #constructBaseIntent(String, String, String)}.
   */
  private void sendMessage(Intent intent) {
    // startService creates VideoChatService if it is not running. Any command can therefore bring
    // the service up, and the pending binding from bindVideoChatService then connects.
    mContext.startService(intent);
  }

  /**
   * Null arguments are left out of the intent rather than stored as null extras. A receiver sees a
   * missing key, not a null value.
   */
  private Intent constructBaseIntent(String action, String remoteJid, String accountName) {
    Intent intent = new Intent(mContext, VideoChatService.class);
    intent.setAction(action);
    if (remoteJid != null) {
      intent.putExtra("remote_jid", remoteJid);
    }
    if (accountName != null) {
      intent.putExtra("account_name", accountName);
    }
    return intent;
  }

  /** Start listening for service events. */
  final void startListening() {
    // startListening runs from the constructor and again after every disconnect, so each reconnect
    // attempt is logged.
    Logging.log(TAG, "startListening");
    ViewUtil.assertMainThread();
    // The flag is set before binding so that onSoftVideoChatServiceBound, which checks it,
    // attaches the forwarding listener once the connection arrives.
    mIsListening = true;
    bindVideoChatService();
  }

  /**
   * Stops listening to service events and unbinds the service.
   */
  final void stopListening() {
    Logging.log(TAG, "stopListening");
    ViewUtil.assertMainThread();

    // This is cleared before unbinding so that a connection callback arriving later does not
    // re-register the forwarding listener.
    mIsListening = false;

    // Stop listening for events and unbind the soft service if it is bound.
    if (mSoftServiceBinder != null) {
      // The listener is removed before unbinding so the service stops forwarding events to this
      // controller.
      mSoftServiceBinder.removeRemoteCallStateListener(mCallStateListener);
    }
    // unbindService throws IllegalArgumentException when the connection is not currently
    // registered. That is expected here, for example on a second stop, so it is only logged.
    try {
      mContext.unbindService(mSoftConnection);
    } catch (IllegalArgumentException e) {
      Logging.log(TAG, "Problem unbinding service.", e);
    }
  }

  /** Adds the call state listener to the video chat service. */
  final void onSoftVideoChatServiceBound(VideoChatService.SoftBinder softBinder) {
    mSoftServiceBinder = softBinder;

    // The binder is stored even when not listening, but the forwarding listener is attached only
    // while mIsListening is true. A connection that arrives after stopListening therefore delivers
    // no events.
    if (mIsListening) {
      mSoftServiceBinder.addRemoteCallStateListener(mCallStateListener);
      mCallStateListener.onBoundToService();
    }
  }

  /**
   * Requests to be bound to the VideoChatService. If the service is not started, this does not
   * start it.
   */
  private void bindVideoChatService() {
    // The action only distinguishes this bind request; setClass makes the intent explicit,
    // targeting VideoChatService within this package.
    Intent intent = new Intent("com.google.android.talk.SOFT_BIND");
    intent.setClass(mContext, VideoChatService.class);
    // Flags of 0 omit BIND_AUTO_CREATE, so this binding never starts the service. It connects only
    // once the service has been started by some other path, such as sendMessage's startService.
    // Until then, mSoftServiceBinder stays null.
    mContext.bindService(intent, mSoftConnection, 0 /* do not auto create */);
  }
}
