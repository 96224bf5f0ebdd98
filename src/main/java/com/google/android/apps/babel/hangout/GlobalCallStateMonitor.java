/*
 * Tracks the single active hangout and spreads video-chat call events to registered listeners.
 * initialize builds one instance, which registers a CallStateListenerImpl with VideoChat. Each
 * callback of that listener first updates mCurrentHangout (a HangoutState), then forwards the
 * event to the listeners through the superclass, and can then raise hangout-level events such as
 * the hangout becoming empty. When media starts, it takes audio focus and watches telephony state,
 * so a phone call going off-hook exits the hangout. handleHangoutExited undoes this, notifies the
 * listeners and clears mCurrentHangout, which initiateMultiUserVideoCall requires to be null
 * before it starts a new hangout.
 */
package com.google.android.apps.babel.hangout;

import com.google.chat.hangouts.proto.MediaClient$LogData;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.api.Circle;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.EsConversationsData;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.realtimechat.BabelAccountManager;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.util.Util;
import com.google.android.videochat.CallState;
import com.google.android.videochat.CallStateListener;
import com.google.android.videochat.ExitHistory;
import com.google.android.videochat.ForwardingCallStateListener;
import com.google.android.videochat.HangoutRequest;
import com.google.android.videochat.VideoChat;
import com.google.android.videochat.endpoint.Endpoint;
import com.google.android.videochat.endpoint.EndpointEvent;
import com.google.android.videochat.endpoint.EnterEvent;
import com.google.android.videochat.endpoint.ExitEvent;
import com.google.android.videochat.endpoint.MediaSourceEvent;
import com.google.android.videochat.endpoint.RingAcceptEvent;
import com.google.android.videochat.util.Assert;
import com.google.android.videochat.util.LogUtil;
import com.google.chat.hangouts.proto.MediaClient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class GlobalCallStateMonitor {
    /**
     * Set once by initialize; getInstance asserts that it is already set.
     */
    private static GlobalCallStateMonitor sInstance;
    private final AudioFocusManager mAudioFocusManager;
    /**
     * Null while no hangout is active; set by initiateMultiUserVideoCall and cleared by
     * handleHangoutExited or onAuthUserActionRequired. Most callbacks below dereference it without
     * a check, so they rely on a hangout being set when they fire.
     */
    private HangoutState mCurrentHangout;
    private final Context mContext;
    /**
     * Kept in registration order; notifications loop over a copy, so a listener may add or remove
     * listeners from inside a callback without disturbing the loop.
     */
    private final LinkedList<HangoutStateListener> mListeners;
    /**
     * The same instance must be passed to both listen calls, so that unregistering targets the
     * object that was registered.
     */
    private final PhoneStateListener mPhoneStateListener;

    /**
     * Every hook has an empty default, so subclasses override only what they need. This class
     * itself raises onEndpointConnectedToEmptyHangout, onEmptyHangout and onHangoutEnded from its
     * own event handling.
     */
    public static abstract class HangoutStateListener extends CallStateListener.AbstractCallStateListener {
        public void onOutgoingRingtoneStopped() {
        }

        public void onOutgoingInviteEnded(boolean z) {
        }

        public void onInHangoutOutgoingInviteCreated(List<ParticipantEntity> list) {
        }

        public void onEndpointConnectedToEmptyHangout() {
        }

        public void onEmptyHangout() {
        }

        public void onHangoutExiting() {
        }

        public void onHangoutEnded(HangoutState hangoutState, CallState finalCallState) {
        }
    }

    class PhoneCallListener extends PhoneStateListener {
        PhoneCallListener() {
        }

        public void onCallStateChanged(int state, String incomingNumber) {
            // A phone call went off-hook: leave the hangout and drop any ringing invite.
            if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                // The ring handling below runs whether or not a hangout is active, so the hangout
                // may be absent here.
                if (GlobalCallStateMonitor.this.mCurrentHangout != null) {
                    GlobalCallStateMonitor.this.mCurrentHangout.exit(19);
                }
                // The ringing invite becomes a missed-invite notification before it is stopped, so
                // it stays visible to the user instead of vanishing.
                IncomingRing ring = IncomingRing.getActiveRing();
                if (ring != null) {
                    ring.createMissedInviteNotification();
                    ring.stop();
                }
            }
        }
    }

    /**
     * Updates HangoutState before each super call, so listeners that receive a forwarded event
     * already see the new state.
     */
    class CallStateListenerImpl extends ForwardingCallStateListener {
        CallStateListenerImpl() {
        }

        /**
         * Supplies the forwarding targets to the superclass as a fresh copy on every call, for the
         * same reason getClonedListeners copies.
         */
        public List<CallStateListener> getListeners() {
            List<CallStateListener> clonedListeners = new LinkedList();
            Iterator iterator = GlobalCallStateMonitor.this.mListeners.iterator();
            while (iterator.hasNext()) {
                clonedListeners.add((HangoutStateListener) iterator.next());
            }
            return clonedListeners;
        }

        /**
         * Replays the current call when the service binds. If no call remains, it is treated as
         * ended with the most recent previous call. Otherwise it synthesizes a media-started event
         * if media is connected, then enter events for self and each remote endpoint, so the
         * hangout's endpoint bookkeeping catches up.
         */
        public void onBoundToService() {
            if (GlobalCallStateMonitor.this.mCurrentHangout != null) {
                CallState callState = VideoChat.getInstance().getCurrentCall();
                if (callState == null) {
                    onCallEnded(VideoChat.getInstance().getRecentPreviousCall());
                    return;
                }
                if (callState.isMediaConnected()) {
                    onMediaStarted(callState);
                }
                if (callState.getSelf() != null) {
                    onEndpointEvent(callState.getSelf(), new EnterEvent(false));
                }
                Iterator iterator = callState.getRemoteEndpoints().iterator();
                while (iterator.hasNext()) {
                    onEndpointEvent((Endpoint) iterator.next(), new EnterEvent(false));
                }
            }
        }

        /**
         * Ends the hangout without handleHangoutExited, so audio focus, the phone listener and
         * onHangoutEnded are left untouched. handleJoinedHangoutInfoChanged reads mCurrentHangout,
         * so it must run before the field is cleared.
         */
        public void onAuthUserActionRequired(Intent authIntent) {
            GlobalCallStateMonitor.this.mCurrentHangout.getHangoutRequest().sendCallCompleteIntent();
            GlobalCallStateMonitor.this.handleJoinedHangoutInfoChanged();
            GlobalCallStateMonitor.this.mCurrentHangout = null;
            super.onAuthUserActionRequired(authIntent);
        }

        /**
         * The resolved id is adopted only if the request had none. A null conversation id leaves
         * the current one as it is, while the lite flag is always applied.
         */
        public void onHangoutIdResolved(String network, String hangoutId, String conversationId, boolean isLite) {
            if (GlobalCallStateMonitor.this.mCurrentHangout.getHangoutRequest().getHangoutId() == null) {
                GlobalCallStateMonitor.this.mCurrentHangout.setHangoutId(network, hangoutId);
            }
            if (conversationId != null) {
                GlobalCallStateMonitor.this.mCurrentHangout.updateConversationId(conversationId);
            }
            GlobalCallStateMonitor.this.mCurrentHangout.setIsLite(isLite);
            super.onHangoutIdResolved(network, hangoutId, conversationId, isLite);
        }

        public void onMediaStarted(CallState endPointState) {
            LogUtil.LOGV("Babel", "Got state " + endPointState.getMediaState() + " for " + endPointState.getRemoteFullJid());
            GlobalCallStateMonitor.this.mAudioFocusManager.requestAudioFocus(AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
            GlobalCallStateMonitor.this.registerForPhoneStateNotifications();
            // The initial invite is sent at most once: inviteUsersOnStart marks it sent, so a
            // later media start takes the else branch.
            GlobalCallStateMonitor.this.mCurrentHangout.handleCallStarted();
            if (GlobalCallStateMonitor.this.mCurrentHangout.isInitialOutgoingInvitePending()) {
                GlobalCallStateMonitor.this.inviteUsersOnStart();
            } else if (GlobalCallStateMonitor.this.mCurrentHangout.getExistingParticipantsHint() != null && GlobalCallStateMonitor.this.mCurrentHangout.getConnectedRemoteEndpointCount() == 0) {
                GlobalCallStateMonitor.this.mCurrentHangout.exit(25);
            }
            super.onMediaStarted(endPointState);
        }

        /**
         * Steps that read mCurrentHangout (exit history, account lookup, session id) must run
         * before handleHangoutExited, which clears it. Performance stats are reported only when
         * the call produced log data.
         */
        public void onCallEnded(CallState finalCallState) {
            ExitHistory.recordExit(GlobalCallStateMonitor.this.mContext, GlobalCallStateMonitor.this.mCurrentHangout.getHangoutRequest(), finalCallState.getEndCause(), false);
            EsAccount account = BabelAccountManager.getAccountByName(GlobalCallStateMonitor.this.mContext, GlobalCallStateMonitor.this.mCurrentHangout.getHangoutRequest().getLocalBareJid());
            MediaClient$LogData logData = finalCallState.getLogData(GlobalCallStateMonitor.this.mContext, VideoChat.getInstance().getLocalState());
            if (logData != null) {
                RealTimeChatService.reportCallPerfStats(GlobalCallStateMonitor.this.mContext, account, GlobalCallStateMonitor.this.mCurrentHangout.getSessionId(), logData);
            }
            super.onCallEnded(finalCallState);
            GlobalCallStateMonitor.this.handleHangoutExited(finalCallState);
        }

        /**
         * The connect and exit flags are set before forwarding, and the empty-hangout transitions
         * are raised afterwards. Example: the first remote endpoint connects, the count becomes 1
         * and onEndpointConnectedToEmptyHangout fires. When the last connected endpoint exits, the
         * count becomes 0 and onEmptyHangout fires.
         */
        public void onEndpointEvent(Endpoint endpoint, EndpointEvent event) {
            boolean endpointConnected = false;
            boolean connectedEndpointExited = false;
            if (event instanceof EnterEvent) {
                EnterEvent enterEvent = (EnterEvent) event;
                // Self and ringing endpoints do not count as connected on entry; a ringing
                // endpoint is counted when its RingAcceptEvent arrives.
                if (!endpoint.isSelfEndpoint() && !endpoint.isRinging()) {
                    endpointConnected = true;
                    GlobalCallStateMonitor.this.mCurrentHangout.handleEnpointConnected(endpoint, enterEvent.mayBePreExistingEndpoint());
                }
            } else if (event instanceof RingAcceptEvent) {
                Assert.isFalse(endpoint.isSelfEndpoint());
                endpointConnected = true;
                GlobalCallStateMonitor.this.mCurrentHangout.handleEnpointConnected(endpoint, false);
            } else if (event instanceof MediaSourceEvent) {
                MediaSourceEvent mediaSourceEvent = (MediaSourceEvent) event;
                if (!(endpoint.isSelfEndpoint() || (mediaSourceEvent.type != 2 && mediaSourceEvent.type != 3))) {
                    GlobalCallStateMonitor.this.mCurrentHangout.handleRemoteVideoSsrcEvent(endpoint, mediaSourceEvent);
                }
            } else if (event instanceof ExitEvent) {
                // A ringing endpoint's exit still reaches HangoutState, but it cannot trigger
                // onEmptyHangout because it was never counted as connected.
                if (!endpoint.isRinging()) {
                    connectedEndpointExited = true;
                }
                GlobalCallStateMonitor.this.mCurrentHangout.handleExitEvent(endpoint);
            }
            super.onEndpointEvent(endpoint, event);
            // The count is read after HangoutState has handled the event, so an equal-to-one check
            // picks out the move from no connected endpoints to one.
            if (endpointConnected && GlobalCallStateMonitor.this.mCurrentHangout.getConnectedRemoteEndpointCount() == 1) {
                for (HangoutStateListener hangoutStateListener : GlobalCallStateMonitor.this.getClonedListeners()) {
                    hangoutStateListener.onEndpointConnectedToEmptyHangout();
                }
            }
            if (connectedEndpointExited && GlobalCallStateMonitor.this.mCurrentHangout.getConnectedRemoteEndpointCount() == 0) {
                for (HangoutStateListener hangoutStateListener2 : GlobalCallStateMonitor.this.getClonedListeners()) {
                    hangoutStateListener2.onEmptyHangout();
                }
            }
        }

        /**
         * A source id of 0 clears the loudest speaker. Otherwise, the first remote endpoint whose
         * audio SSRC set contains the id is chosen; for example, id 1234 in endpoint B's set
         * selects B. If no endpoint matches, the previous loudest speaker is kept.
         */
        public void onLoudestSpeakerUpdate(String updateType, int loudestSourceId) {
            if (loudestSourceId != 0) {
                LogUtil.LOGD("Babel", "Loudest speaker is now " + loudestSourceId);
                Iterator iterator = VideoChat.getInstance().getCurrentCall().getRemoteEndpoints().iterator();
                while (iterator.hasNext()) {
                    Endpoint remoteEndpoint = (Endpoint) iterator.next();
                    if (remoteEndpoint.getAudioSsrcs().contains(loudestSourceId)) {
                        GlobalCallStateMonitor.this.mCurrentHangout.setLoudestSpeaker(remoteEndpoint);
                        break;
                    }
                }
            } else {
                LogUtil.LOGD("Babel", "Noone is talking at the moment");
                GlobalCallStateMonitor.this.mCurrentHangout.setLoudestSpeaker(null);
            }
            super.onLoudestSpeakerUpdate(updateType, loudestSourceId);
        }

        /**
         * The conversations data is refreshed so views keyed by the old conversation id pick up
         * the change before listeners are notified.
         */
        public void onConversationIdChanged(String newConversationId) {
            GlobalCallStateMonitor.this.mCurrentHangout.updateConversationId(newConversationId);
            GlobalCallStateMonitor.this.handleJoinedHangoutInfoChanged();
            super.onConversationIdChanged(newConversationId);
        }
    }

    /**
     * Must be called exactly once, before any getInstance call; a second call fails the null
     * assertion.
     */
    static void initialize(Context context) {
        Assert.isNull(sInstance);
        sInstance = new GlobalCallStateMonitor(context);
    }

    public static GlobalCallStateMonitor getInstance() {
        Assert.notNull(sInstance);
        return sInstance;
    }

    private GlobalCallStateMonitor(Context context) {
        this.mListeners = new LinkedList();
        this.mPhoneStateListener = new PhoneCallListener();
        this.mContext = context;
        this.mAudioFocusManager = AudioFocusManager.getInstance(context);
        // Registration happens in the constructor, so VideoChat must already be usable when
        // initialize runs; the listener is never removed.
        VideoChat.getInstance().addListener(new CallStateListenerImpl());
    }

    Context getContext() {
        return this.mContext;
    }

    /**
     * Duplicates are not filtered, so a listener added twice is notified twice.
     */
    public void addListener(HangoutStateListener listener) {
        this.mListeners.add(listener);
    }

    /**
     * Fails the assertion if the listener is not registered. LinkedList.remove drops only the
     * first occurrence, so a listener added twice needs two removals.
     */
    public void removeListener(HangoutStateListener listener) {
        boolean removed = this.mListeners.remove(listener);
        Assert.isTrue(removed);
    }

    public HangoutState getHangoutState() {
        return this.mCurrentHangout;
    }

    public CallState getCallState() {
        return this.mCurrentHangout == null ? null : this.mCurrentHangout.getCallState();
    }

    /**
     * True only when a hangout exists and at least one remote endpoint is connected.
     */
    public boolean isCurrentHangoutNonEmpty() {
        return (this.mCurrentHangout == null || this.mCurrentHangout.getConnectedRemoteEndpointCount() == 0) ? false : true;
    }

    /**
     * Static and safe to call before initialize, when it returns false. TextUtils.equals treats
     * two nulls as equal, so a null conversationId matches a request that has no conversation id.
     */
    public static boolean isHangoutJoined(EsAccount account, String conversationId) {
        if (sInstance != null && sInstance.mCurrentHangout != null) {
            HangoutRequest hangoutRequest = sInstance.mCurrentHangout.getHangoutRequest();
            if (TextUtils.equals(hangoutRequest.getConversationId(), conversationId) && TextUtils.equals(hangoutRequest.getLocalBareJid(), account.getName())) {
                return true;
            }
        }
        return false;
    }

    public void initiateMultiUserVideoCall(HangoutRequest hangoutRequest, boolean isOnAir, List<ParticipantEntity> invitedPeople, List<Circle> invitedCircles, List<ParticipantEntity> existingPeople) {
        Assert.isNull(this.mCurrentHangout);
        this.mCurrentHangout = new HangoutState(hangoutRequest, isOnAir, invitedPeople, invitedCircles, existingPeople);
        this.mCurrentHangout.initiate();
    }

    /**
     * People without a gaia id are skipped, while every circle id is passed. For example, three
     * people of whom one lacks a gaia id produce a two-element user array.
     */
    private void inviteUsers(List<ParticipantEntity> people, List<Circle> circles) {
        int i;
        List<String> userIds = new ArrayList(people.size());
        for (i = 0; i < people.size(); i++) {
            ParticipantEntity part = people.get(i);
            if (part.participantId.gaiaId != null) {
                userIds.add(part.participantId.gaiaId);
            }
        }
        String[] userIdsArray = new String[userIds.size()];
        userIds.toArray(userIdsArray);
        String[] circleIdsArray = new String[circles.size()];
        for (i = 0; i < circles.size(); i++) {
            circleIdsArray[i] = circles.get(i).getId();
        }
        VideoChat.getInstance().inviteUsers(userIdsArray, circleIdsArray, 1, true, false, null);
    }

    /**
     * Conversation-keyed requests invite the conversation's participants; any other request
     * invites the stored initial people and circles.
     */
    private void inviteUsersOnStart() {
        Assert.isTrue(this.mCurrentHangout.isInitialOutgoingInvitePending());
        if ("conversation".equals(this.mCurrentHangout.getHangoutRequest().getExternalKeyType())) {
            VideoChat.getInstance().inviteConversationParticipants(1, true);
        } else {
            inviteUsers(this.mCurrentHangout.getInitialInviteeUsers(), this.mCurrentHangout.getInitialInviteeCircles());
        }
        this.mCurrentHangout.handleInitialOutgoingInviteSent();
    }

    /**
     * Does nothing when no hangout is active or the hangout refuses invites; the caller gets no
     * signal either way.
     */
    public void inviteUsersDuringHangout(List<ParticipantEntity> people, List<Circle> circles) {
        if (this.mCurrentHangout != null && this.mCurrentHangout.canInvite()) {
            inviteUsers(people, circles);
            this.mCurrentHangout.handleOutgoingInviteSent(people, circles);
        }
    }

    /**
     * Shallow copy: the listeners themselves are shared, only the list is new.
     */
    List<HangoutStateListener> getClonedListeners() {
        LinkedList<HangoutStateListener> clonedListeners = (LinkedList) this.mListeners.clone();
        return clonedListeners;
    }

    /**
     * The order matters. The conversations refresh and the listeners both need mCurrentHangout, so
     * they run before it is cleared. Listeners receive the ended HangoutState object itself, and
     * the call-complete intent and leave sound follow the notifications.
     */
    void handleHangoutExited(CallState finalCallState) {
        handleJoinedHangoutInfoChanged();
        this.mAudioFocusManager.abandonAudioFocus();
        this.mCurrentHangout.handleHangoutEnded(finalCallState);
        unregisterForPhoneStateNotifications();
        for (HangoutStateListener hangoutStateListener : getClonedListeners()) {
            hangoutStateListener.onHangoutEnded(this.mCurrentHangout, finalCallState);
        }
        this.mCurrentHangout.getHangoutRequest().sendCallCompleteIntent();
        Util.playMedia(this.mContext, R.raw.hangout_leave);
        this.mCurrentHangout = null;
    }

    // Listens for call state changes.
    private void registerForPhoneStateNotifications() {
        ((TelephonyManager) this.mContext.getSystemService("phone")).listen(this.mPhoneStateListener, 32);
    }

    /**
     * Passing 0 as the events mask stops all callbacks for this listener.
     */
    private void unregisterForPhoneStateNotifications() {
        ((TelephonyManager) this.mContext.getSystemService("phone")).listen(this.mPhoneStateListener, 0);
    }

    /**
     * Needs a current hangout; the account is found by the request's local bare JID, and
     * conversations for that account are marked changed.
     */
    void handleJoinedHangoutInfoChanged() {
        EsAccount account = BabelAccountManager.getAccountByName(this.mContext, this.mCurrentHangout.getHangoutRequest().getLocalBareJid());
        EsConversationsData.notifyConversationsChanged(this.mContext, account);
    }
}
