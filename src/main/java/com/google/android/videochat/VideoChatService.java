/*
 * Runs one call for the app through two doors. Started intents reach onStartCommand, and
 * handleCommand sends each action, with its extras, to the CallSession. A bind with the soft-bind
 * action gets SoftBinder, which reads call and local state from the CallManager, passes renderer
 * and video-view calls to the CallSession, and keeps the listener list. onCreate builds the
 * manager around mListenerForwarder and the session around the manager, so engine callbacks reach
 * a copy of that list. When media starts, a broadcast asks the app for a notification. The app's
 * reply arrives as a command that puts the service in the foreground, and call end takes it out
 * again.
 */
package com.google.android.videochat;

import android.app.Notification;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcelable;

import com.google.android.videochat.util.Preconditions;
import com.google.android.videochat.util.VideoChatLog;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The in-process video chat service. VideoChat sends it commands as started intents and binds to
 * it with the soft-bind action for queries, renderer calls and call-state callbacks. The call
 * itself is run by a CallManager, reached through a CallSession.
 */
public class VideoChatService extends Service {
    private static final String TAG = "vclib";
    static final String SOFT_BIND_ACTION = "com.google.android.talk.SOFT_BIND";
    /**
     * startForeground always uses this one id, so a later response replaces the notification shown
     * rather than adding another.
     */
    private static final int ONGOING_NOTIFICATION_ID = 1;

    /**
     * Only touched on the main thread.
     */
    final LinkedList<CallStateListener> mRemoteListeners = new LinkedList<CallStateListener>();
    /**
     * Given to the CallManager in onCreate. Each override below keeps the inherited handling and
     * then adds the service's own foreground step.
     */
    private final ForwardingCallStateListener mListenerForwarder =
            new ForwardingCallStateListener() {
                @Override
                public List<CallStateListener> getListeners() {
                    // A copy, so a listener may add or remove listeners during a callback.
                    return new ArrayList<CallStateListener>(mRemoteListeners);
                }

                @Override
                public void onMediaStarted(CallState state) {
                    super.onMediaStarted(state);
                    // The answer comes back as ACTION_ONGOING_NOTIFICATION_RESPONSE through
                    // handleCommand, which is where the service actually enters the foreground.
                    requestOngoingNotification(state.getSessionId());
                }

                @Override
                public void onCallEnded(CallState state) {
                    super.onCallEnded(state);
                    // true also removes the ongoing notification once the call is over.
                    stopForeground(true);
                }
            };
    private final SoftBinder mSoftBinder = new SoftBinder();
    /**
     * Both are set in onCreate, which Android runs before onBind or onStartCommand, so SoftBinder
     * and handleCommand find them non-null.
     */
    CallManager mCallManager;
    private CallSession mCallSession;

    /**
     * What VideoChat calls on the bound service. Only valid within this process.
     */
    public class SoftBinder extends Binder {
        /**
         * State queries are answered by the CallManager. Renderer and video-view calls below go to
         * the CallSession instead.
         */
        public CallState getCurrentCall() {
            return mCallManager.getCurrentCall();
        }

        public CallState getPreviousCall() {
            return mCallManager.getPreviousCall();
        }

        public LocalState getLocalState() {
            return mCallManager.getLocalState();
        }

        public void requestVideoViews(VideoViewRequest[] requests) {
            mCallSession.requestVideoViews(requests);
        }

        public void bindRenderer(int id, int nativeContext, int rendererId) {
            // The engine knows renderers by id within the renderer manager's native context.
            mCallSession.bindRenderer(id, nativeContext, rendererId);
        }

        public void unbindRenderer(int id) {
            mCallSession.unbindRenderer(id);
        }

        public void addRemoteCallStateListener(CallStateListener listener) {
            // mRemoteListeners has no lock. It depends on every change happening on the main
            // thread, and this call checks for that.
            Preconditions.assertMainThread();
            mRemoteListeners.add(listener);
        }

        public void removeRemoteCallStateListener(CallStateListener listener) {
            Preconditions.assertMainThread();
            mRemoteListeners.remove(listener);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mCallManager = new CallManager(mListenerForwarder);
        mCallSession = new CallSession(mCallManager);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Any other action gets null, so only a soft-bind request receives the binder.
        return SOFT_BIND_ACTION.equals(intent.getAction()) ? mSoftBinder : null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or one with no action is ignored rather than dispatched.
        if (intent != null && intent.getAction() != null) {
            handleCommand(intent);
        }
        // After being killed, the service is not recreated until a new command arrives.
        return START_NOT_STICKY;
    }

    /**
     * Carries out one command intent built by VideoChat.
     */
    void handleCommand(Intent intent) {
        String action = intent.getAction();
        // Read once for every action. It is null when absent, and actions that take no session id
        // ignore it.
        String sessionId = intent.getStringExtra("com.google.android.videochat.sessionid");
        VideoChatLog.debug(TAG, "command " + action);
        if ("com.google.android.videochat.ACTION_INITIATE_P2P_VOICE_CALL".equals(action)) {
            mCallSession.initiateVoiceCall(intent.getStringExtra("account_name"),
                    intent.getStringExtra("remote_jid"), sessionId);
        } else if ("com.google.android.videochat.ACTION_INITIATE_P2P_VIDEO_CALL".equals(action)) {
            mCallSession.initiateVideoCall(intent.getStringExtra("account_name"),
                    intent.getStringExtra("remote_jid"), sessionId);
        } else if ("com.google.android.videochat.ACTION_INITIATE_MUC_VIDEO_CALL".equals(action)) {
            HangoutRequest request = intent.getParcelableExtra("hangout_request");
            mCallSession.initiateMultiUserVideoCall(sessionId, request,
                    intent.getBooleanExtra("minor_user", false),
                    intent.getBooleanExtra("allow_on_air", false));
        } else if ("com.google.android.videochat.ACTION_TERMINATE_CALL".equals(action)) {
            // A missing reason extra is passed on as 0.
            mCallSession.terminateCall(sessionId,
                    intent.getIntExtra("com.google.android.videochat.terminate_reason", 0));
        } else if ("com.google.android.videochat.ACTION_INVITE_USERS".equals(action)) {
            mCallSession.inviteUsers(intent.getBooleanExtra("invite_conversation", false),
                    intent.getStringArrayExtra("invited_user_ids"),
                    intent.getStringArrayExtra("invited_circle_ids"),
                    intent.getIntExtra("invite_type", 0),
                    intent.getBooleanExtra("ring_invitees", false),
                    intent.getBooleanExtra("create_activity", false),
                    intent.getStringExtra("hangout_start_context"));
        } else if ("com.google.android.videochat.ACTION_SET_AUDIO_DEVICE".equals(action)) {
            // The extra is an index into AudioDevice's declared order, and a missing extra selects
            // the first value. An index outside that range throws ArrayIndexOutOfBoundsException.
            mCallSession.setAudioDevice(AudioDevice.values()[
                    intent.getIntExtra("com.google.android.videochat.audio_device", 0)]);
        } else if ("com.google.android.videochat.ACTION_SET_MUTE".equals(action)) {
            mCallSession.setMute(intent.getBooleanExtra("com.google.android.videochat.mute", false));
        } else if ("com.google.android.videochat.ACTION_REMOTE_MUTE".equals(action)) {
            mCallSession.remoteMute(
                    intent.getStringExtra("com.google.android.videochat.remote_mutee"));
        } else if ("com.google.android.videochat.ACTION_PUBLISH_VIDEO_MUTE_STATE".equals(action)) {
            mCallSession.publishVideoMuteState(
                    intent.getBooleanExtra("com.google.android.videochat.video_mute", false));
        } else if ("com.google.android.videochat.ACTION_BLOCK_MEDIA".equals(action)) {
            mCallSession.blockMedia(
                    intent.getStringExtra("com.google.android.videochat.media_blockee"));
        } else if ("com.google.android.videochat.ACTION_SET_CALL_TAG".equals(action)) {
            Parcelable tag = intent.getParcelableExtra("com.google.android.videochat.tag");
            mCallSession.setCallTag(sessionId, tag);
        } else if ("com.google.android.videochat.ACTION_ONGOING_NOTIFICATION_RESPONSE"
                .equals(action)) {
            Notification notification =
                    intent.getParcelableExtra("com.google.android.videochat.ongoing_notif");
            // The app's notification keeps the service in the foreground while the call runs.
            if (notification != null) {
                startForeground(ONGOING_NOTIFICATION_ID, notification);
            } else {
                // A response with no notification leaves the foreground and removes any
                // notification already shown.
                stopForeground(true);
            }
        } else {
            // Unknown actions are only logged and do nothing else.
            VideoChatLog.debug(TAG, "unknown command " + action);
        }
    }

    /**
     * Asks the app's registered output receiver for the notification that shows the joined call;
     * it answers with ACTION_ONGOING_NOTIFICATION_RESPONSE.
     */
    void requestOngoingNotification(String sessionId) {
        // The broadcast is aimed at the component the app registered, with the session id attached
        // so the reply can be matched to the call.
        ComponentName receiver =
                Registration.getRegisteredComponents(this).outgoingVideoChatReceiver;
        sendBroadcast(new Intent(
                "com.google.android.libraries.hangouts.video.ACTION_ONGOING_NOTIFICATION_REQUEST")
                .setComponent(receiver)
                .putExtra("com.google.android.libraries.hangouts.video.sessionid", sessionId));
    }

    @Override
    public void onDestroy() {
        // The call engine is released before the base Service teardown runs.
        mCallManager.release();
        super.onDestroy();
    }
}
