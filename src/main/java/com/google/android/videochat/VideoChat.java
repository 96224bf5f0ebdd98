/*
 * A single process-wide client for the video chat service. Commands go out as intents sent through
 * startService, each aimed at VideoChatService with an action and extras. Current call, previous
 * call, local state and renderer work go through a soft binder obtained with bindService instead.
 * initialize creates the one instance on the main thread, and getInstance returns it afterwards.
 * Call-state events reach app listeners through one forwarding listener, which is registered on
 * the binder when it connects while listening is on. The binder field is null before connection
 * and after disconnection, so binder-backed getters then return null and renderer calls throw.
 */
package com.google.android.videochat;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcelable;

import com.google.android.videochat.endpoint.Endpoint;
import com.google.android.videochat.util.Preconditions;
import com.google.android.videochat.util.VideoChatLog;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class VideoChat {
    private static final String TAG = "vclib";
    /**
     * Each of these keys has the same text as its own name, and none of them is read anywhere in
     * this class.
     */
    public static String ALLOW_NONDEFAULT_NETWORKS = "ALLOW_NONDEFAULT_NETWORKS";
    public static String BLOCK_INTERFACE_NAMES = "BLOCK_INTERFACE_NAMES";
    public static String ENABLE_ECHO_CANCELLATION = "ENABLE_ECHO_CANCELLATION";
    public static String ENABLE_AUTO_GAIN_CONTROL = "ENABLE_AUTO_GAIN_CONTROL";
    public static String ENABLE_NOISE_SUPPRESSION = "ENABLE_NOISE_SUPPRESSION";
    public static String EC_COMFORT_NOISE_GENERATION = "EC_COMFORT_NOISE_GENERATION";
    public static String AGC_MODE = "AGC_MODE";
    public static String AGC_CONFIG_TARGET_LEVEL = "AGC_CONFIG_TARGET_LEVEL";
    public static String AGC_CONFIG_COMP_GAIN = "AGC_CONFIG_COMP_GAIN";
    public static String AGC_CONFIG_LIMITER_ENABLE = "AGC_CONFIG_LIMITER_ENABLE";
    public static String ENABLE_RX_AUTO_GAIN_CONTROL = "ENABLE_RX_AUTO_GAIN_CONTROL";
    public static String RX_AGC_CONFIG_TARGET_LEVEL = "RX_AGC_CONFIG_TARGET_LEVEL";
    public static String RX_AGC_CONFIG_COMP_GAIN = "RX_AGC_CONFIG_COMP_GAIN";
    public static String RX_AGC_CONFIG_LIMITER_ENABLE = "RX_AGC_CONFIG_LIMITER_ENABLE";
    public static String AUDIO_RECORDING_SAMPLING_RATE = "AUDIO_RECORDING_SAMPLING_RATE";
    public static String AUDIO_PLAYBACK_SAMPLING_RATE = "AUDIO_PLAYBACK_SAMPLING_RATE";
    public static String AUDIO_RECORDING_DEVICE = "AUDIO_RECORDING_DEVICE";
    public static String XMPP_HOSTNAME = "XMPP_HOSTNAME";
    public static String XMPP_PORT = "XMPP_PORT";
    public static String DISABLE_WEBRTC_CONFERENCE_MODE = "DISABLE_WEBRTC_CONFERENCE_MODE";
    /**
     * Set once by initialize and never cleared in this class, so a second initialize call fails
     * its null assertion.
     */
    private static VideoChat sInstance;
    private final Context mContext;
    /**
     * The only listener registered with the service; its getListeners returns a fresh copy of
     * mListeners each time, so listeners added later still get events without registering again.
     */
    private final ForwardingCallStateListener mCallStateListener = new VideoChat$2(this);
    /**
     * Decides whether a newly connected binder receives the forwarding listener; it is set before
     * binding starts, so a connection that arrives after startListening registers it.
     */
    private boolean mIsListening;
    /**
     * Package-private so the nested forwarding listener can read it; addListener and
     * removeListener change it only on the main thread.
     */
    final LinkedList<CallStateListener> mListeners = new LinkedList<CallStateListener>();
    /**
     * Null until onServiceConnected hands over the binder, and null again after
     * onServiceDisconnected; every binder-backed method checks it first.
     */
    VideoChatService.SoftBinder mSoftServiceBinder;
    private final ServiceConnection mSoftConnection = new VideoChat$1(this);

    /**
     * Must run once, on the main thread, before any getInstance call. The instance, whose
     * constructor starts binding, is created before registration runs.
     */
    public static void initialize(Context context, Registration.RegistrationComponents components) {
        Preconditions.assertNull(sInstance);
        Preconditions.assertMainThread();
        sInstance = new VideoChat(context);
        Registration.register(context, components);
    }

    /**
     * Fails its assertion if initialize has not run yet.
     */
    public static VideoChat getInstance() {
        Preconditions.assertNotNull(sInstance);
        Preconditions.assertMainThread();
        return sInstance;
    }

    Context getContext() {
        return this.mContext;
    }

    /**
     * Listening starts at once, so binding begins as soon as the singleton exists.
     */
    private VideoChat(Context context) {
        this.mContext = context;
        this.startListening();
    }

    public void addListener(CallStateListener listener) {
        Preconditions.assertMainThread();
        this.mListeners.add(listener);
    }

    public void removeListener(CallStateListener listener) {
        Preconditions.assertMainThread();
        // Removing a listener that was never added, or removing it twice, fails the assertion
        // because remove returns false.
        Preconditions.assertTrue(this.mListeners.remove(listener));
    }

    public CallState getCurrentCall() {
        Preconditions.assertMainThread();
        // Returns null instead of failing while the service is not bound; the two getters below
        // behave the same way.
        return this.mSoftServiceBinder != null?this.mSoftServiceBinder.getCurrentCall():null;
    }

    public CallState getRecentPreviousCall() {
        Preconditions.assertMainThread();
        return this.mSoftServiceBinder != null?this.mSoftServiceBinder.getPreviousCall():null;
    }

    public LocalState getLocalState() {
        Preconditions.assertMainThread();
        return this.mSoftServiceBinder != null?this.mSoftServiceBinder.getLocalState():null;
    }

    public void initiateP2PVoiceCall(String sessionId, String remoteJid, String accountName) {
        // The remote address and account travel as extras; terminateCall and setCallTag use the
        // same session id key.
        Intent intent = this.constructBaseIntent("com.google.android.videochat.ACTION_INITIATE_P2P_VOICE_CALL", remoteJid, accountName);
        intent.putExtra("com.google.android.videochat.sessionid", sessionId);
        this.sendMessage(intent);
    }

    public void initiateP2PVideoCall(String sessionId, String remoteJid, String accountName) {
        Intent intent = this.constructBaseIntent("com.google.android.videochat.ACTION_INITIATE_P2P_VIDEO_CALL", remoteJid, accountName);
        intent.putExtra("com.google.android.videochat.sessionid", sessionId);
        this.sendMessage(intent);
    }

    public void initiateMultiUserVideoCall(String sessionId, HangoutRequest request, boolean minorUser, boolean allowOnAir) {
        // A multi-user call carries no remote address or account. The cast picks the Parcelable
        // overload of putExtra for the request.
        Intent intent = this.constructBaseIntent("com.google.android.videochat.ACTION_INITIATE_MUC_VIDEO_CALL", (String)null, (String)null);
        intent.putExtra("com.google.android.videochat.sessionid", sessionId);
        intent.putExtra("hangout_request", (Parcelable)request);
        intent.putExtra("minor_user", minorUser);
        intent.putExtra("allow_on_air", allowOnAir);
        this.sendMessage(intent);
    }

    /**
     * Example: reason 17 (CALL_END_LOCAL_USER_ENDED) is sent on, while 22
     * (CALL_END_REMOTE_USER_ENDED) throws IllegalArgumentException before any intent is built.
     */
    public void terminateCall(String sessionId, int reason) {
        // Only the end reasons a client may choose itself are accepted here.
        if(reason != 17 && reason != 18 && reason != 19 && reason != 23 && reason != 24 && reason != 25) {
            throw new IllegalArgumentException("Illegal reason : " + reason);
        } else {
            Intent intent = this.constructBaseIntent("com.google.android.videochat.ACTION_TERMINATE_CALL", (String)null, (String)null);
            intent.putExtra("com.google.android.videochat.sessionid", sessionId);
            intent.putExtra("com.google.android.videochat.terminate_reason", reason);
            this.sendMessage(intent);
        }
    }

    public void inviteConversationParticipants(int inviteType, boolean ringInvitees) {
        // Invites the current conversation with empty id arrays, no activity and no start context.
        this.inviteUsers(true, new String[0], new String[0], inviteType, ringInvitees, false, (String)null);
    }

    public void inviteUsers(String[] userIds, String[] circleIds, int inviteType, boolean ringInvitees, boolean createActivity, String hangoutStartContext) {
        this.inviteUsers(false, userIds, circleIds, inviteType, ringInvitees, createActivity, hangoutStartContext);
    }

    /**
     * Both public invite methods end here; inviteConversation is the only flag that tells the two
     * kinds of invite apart.
     */
    private void inviteUsers(boolean inviteConversation, String[] userIds, String[] circleIds, int inviteType, boolean ringInvitees, boolean createActivity, String hangoutStartContext) {
        Intent intent = this.constructBaseIntent("com.google.android.videochat.ACTION_INVITE_USERS", (String)null, (String)null);
        intent.putExtra("invite_conversation", inviteConversation);
        intent.putExtra("invited_user_ids", userIds);
        intent.putExtra("invited_circle_ids", circleIds);
        intent.putExtra("invite_type", inviteType);
        intent.putExtra("ring_invitees", ringInvitees);
        intent.putExtra("create_activity", createActivity);
        intent.putExtra("hangout_start_context", hangoutStartContext);
        this.sendMessage(intent);
    }

    public void setAudioDevice(AudioDevice device) {
        Intent intent = this.constructBaseIntent("com.google.android.videochat.ACTION_SET_AUDIO_DEVICE", (String)null, (String)null);
        // Only the ordinal is sent, so the receiving side must decode it with the same AudioDevice
        // order; reordering the enum changes which device is meant.
        intent.putExtra("com.google.android.videochat.audio_device", device.ordinal());
        this.sendMessage(intent);
    }

    public void setMute(boolean mute) {
        Intent intent = this.constructBaseIntent("com.google.android.videochat.ACTION_SET_MUTE", (String)null, (String)null);
        intent.putExtra("com.google.android.videochat.mute", mute);
        this.sendMessage(intent);
    }

    public void remoteMute(Endpoint endpoint) {
        Intent intent = this.constructBaseIntent("com.google.android.videochat.ACTION_REMOTE_MUTE", (String)null, (String)null);
        // The endpoint is named by its getEndpointMucJid value, as blockMedia does below.
        intent.putExtra("com.google.android.videochat.remote_mutee", endpoint.getEndpointMucJid());
        this.sendMessage(intent);
    }

    public void publishVideoMuteState(boolean videoMute) {
        Intent intent = this.constructBaseIntent("com.google.android.videochat.ACTION_PUBLISH_VIDEO_MUTE_STATE", (String)null, (String)null);
        intent.putExtra("com.google.android.videochat.video_mute", videoMute);
        this.sendMessage(intent);
    }

    public void blockMedia(Endpoint endpoint) {
        Intent intent = this.constructBaseIntent("com.google.android.videochat.ACTION_BLOCK_MEDIA", (String)null, (String)null);
        intent.putExtra("com.google.android.videochat.media_blockee", endpoint.getEndpointMucJid());
        this.sendMessage(intent);
    }

    public void requestVideoViews(VideoViewRequest[] requests) {
        // Unlike the intent commands, this call and the two renderer calls go straight through the
        // binder, so they need a live connection and throw IllegalStateException without one.
        if(this.mSoftServiceBinder == null) {
            throw new IllegalStateException("VideoChatService is not bound");
        } else {
            this.mSoftServiceBinder.requestVideoViews(requests);
        }
    }

    public void bindRenderer(int id, RemoteRenderer renderer) {
        if(this.mSoftServiceBinder == null) {
            throw new IllegalStateException("VideoChatService is not bound");
        } else {
            // Passes the renderer manager's native context and the renderer id, not the renderer
            // object itself.
            this.mSoftServiceBinder.bindRenderer(id, renderer.mRendererManager.getNativeContext(), renderer.mRendererID);
        }
    }

    public void unbindRenderer(int id) {
        if(this.mSoftServiceBinder == null) {
            throw new IllegalStateException("VideoChatService is not bound");
        } else {
            this.mSoftServiceBinder.unbindRenderer(id);
        }
    }

    public void setCallTag(String sessionId, Parcelable tag) {
        Intent intent = this.constructBaseIntent("com.google.android.videochat.ACTION_SET_CALL_TAG", (String)null, (String)null);
        intent.putExtra("com.google.android.videochat.sessionid", sessionId);
        intent.putExtra("com.google.android.videochat.tag", tag);
        this.sendMessage(intent);
    }

    public void respondToOngoingNotificationRequest(Notification notification) {
        Intent intent = this.constructBaseIntent("com.google.android.videochat.ACTION_ONGOING_NOTIFICATION_RESPONSE", (String)null, (String)null);
        intent.putExtra("com.google.android.videochat.ongoing_notif", notification);
        this.sendMessage(intent);
    }

    /**
     * Every command is delivered through startService, which starts the service if needed, so
     * commands work even when no binding exists yet.
     */
    private void sendMessage(Intent intent) {
        this.mContext.startService(intent);
    }

    private Intent constructBaseIntent(String action, String remoteJid, String accountName) {
        // An explicit component intent for VideoChatService; the address and account extras are
        // added only when they are non-null.
        Intent intent = new Intent(this.mContext, VideoChatService.class);
        intent.setAction(action);
        if(remoteJid != null) {
            intent.putExtra("remote_jid", remoteJid);
        }

        if(accountName != null) {
            intent.putExtra("account_name", accountName);
        }

        return intent;
    }

    final void startListening() {
        VideoChatLog.debug("vclib", "startListening");
        Preconditions.assertMainThread();
        this.mIsListening = true;
        // The flag is set before binding, so a connection that arrives later sees it and registers
        // the forwarding listener.
        this.bindVideoChatService();
    }

    final void stopListening() {
        VideoChatLog.debug("vclib", "stopListening");
        Preconditions.assertMainThread();
        // The flag is cleared first so that a connection arriving later does not register the
        // listener again.
        this.mIsListening = false;
        if(this.mSoftServiceBinder != null) {
            this.mSoftServiceBinder.removeRemoteCallStateListener(this.mCallStateListener);
        }

        try {
            // unbindService throws IllegalArgumentException for a connection that is not
            // registered; this is logged rather than passed on. The binder field is left as it is
            // here.
            this.mContext.unbindService(this.mSoftConnection);
        } catch (IllegalArgumentException e) {
            VideoChatLog.error("vclib", "Problem unbinding service.", e);
        }

    }

    /**
     * The binder is stored even when not listening, so the getters still work; the listener is
     * added only while listening, and onBoundToService then tells it the connection exists.
     */
    final void onSoftVideoChatServiceBound(VideoChatService.SoftBinder binder) {
        this.mSoftServiceBinder = binder;
        if(this.mIsListening) {
            this.mSoftServiceBinder.addRemoteCallStateListener(this.mCallStateListener);
            this.mCallStateListener.onBoundToService();
        }

    }

    private void bindVideoChatService() {
        Intent intent = new Intent("com.google.android.talk.SOFT_BIND");
        intent.setClass(this.mContext, VideoChatService.class);
        // Flag 0 means no BIND_AUTO_CREATE, so the connection only completes once the service is
        // already running, for example after a startService command.
        this.mContext.bindService(intent, this.mSoftConnection, 0);
    }

    /**
     * Takes the soft binder when the service connects and drops it when the service goes away.
     */
    static final class VideoChat$1 implements ServiceConnection {
        private final VideoChat mVideoChat;

        VideoChat$1(VideoChat videoChat) {
            mVideoChat = videoChat;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast assumes the returned binder is a SoftBinder from the same process.
            mVideoChat.onSoftVideoChatServiceBound((VideoChatService.SoftBinder) service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the field is cleared; if the service connects again, onServiceConnected
            // registers the listener again while listening is on.
            mVideoChat.mSoftServiceBinder = null;
        }
    }

    /**
     * Hands the service's call-state callbacks to the app's listeners, over a copy of the list so
     * that a listener may add or remove listeners while it is called.
     */
    static final class VideoChat$2 extends ForwardingCallStateListener {
        private final VideoChat mVideoChat;

        VideoChat$2(VideoChat videoChat) {
            mVideoChat = videoChat;
        }

        @Override
        public List<CallStateListener> getListeners() {
            // The copy keeps iteration unaffected when a listener changes mListeners during a
            // callback.
            return new ArrayList<CallStateListener>(mVideoChat.mListeners);
        }
    }
}
