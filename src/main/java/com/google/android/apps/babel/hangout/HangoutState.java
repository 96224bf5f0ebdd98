/*
 * Tracks one hangout for the local user. It starts the multi-user video call either at once or,
 * for a client-generated conversation id, only after the chat service reports the server id
 * through listener callbacks that are posted back to this state's handler. It holds the outgoing
 * invites and counts the connected remote endpoints. It also tracks remote video SSRCs, the
 * loudest and pinned endpoints, and the mute choices that are applied when the call starts. Remote
 * exits can end the hangout once no one is left and no invite is held, and exit records the first
 * end cause and then either drops the pending listener or terminates the VideoChat call.
 * GlobalCallStateMonitor supplies the context and listeners and is notified when the joined
 * hangout's info changes.
 */
package com.google.android.apps.babel.hangout;

import android.os.Handler;
import android.util.Log;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.api.Circle;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.EsConversationsHelper;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.realtimechat.BabelAccountManager;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.realtimechat.RealTimeChatServiceListener;
import com.google.android.apps.babel.util.GservicesWrapper;
import com.google.android.apps.babel.util.LogUtil;
import com.google.android.apps.babel.util.Util;
import com.google.android.videochat.CallState;
import com.google.android.videochat.HangoutRequest;
import com.google.android.videochat.VideoChat;
import com.google.android.videochat.endpoint.Endpoint;
import com.google.android.videochat.endpoint.GaiaEndpoint;
import com.google.android.videochat.endpoint.MediaSourceEvent;
import com.google.android.videochat.util.Assert;
import com.google.android.videochat.util.SessionIdGenerator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class HangoutState extends RealTimeChatServiceListener {
    /**
     * The request as first passed in, never replaced, so equals can still match the intent that
     * started a restarted activity while mHangoutRequest is swapped for clones carrying a hangout
     * or conversation id.
     */
    private final HangoutRequest mOriginalHangoutRequest;
    private HangoutRequest mHangoutRequest;
    private final boolean mAllowOnAir;
    private final List<ParticipantEntity> mExistingParticipantsHint;

    private boolean mIsLite;
    private String mSessionId;
    /**
     * Remote endpoints that connected and have not exited; it goes up in handleEnpointConnected
     * and down in handleExitEvent for non-ringing endpoints, and reaching zero with no invites
     * held ends the hangout.
     */
    private int mConnectedRemoteEndpointCount;
    /**
     * Remote video SSRCs in order of arrival; they are added on type-2 media source events and
     * removed on type-3 events or when their endpoint exits.
     */
    private final LinkedList<Integer> mRemoteVideoSsrcs;
    private Endpoint mLoudestSpeaker;
    private Endpoint mPinnedEndpoint;
    /**
     * Starts true, so handleCallStarted publishes a muted video state unless
     * setVideoMutedByUser(false) was called before the call started.
     */
    private boolean mVideoMutedByUser;
    /**
     * Audio mute requested before the local participant appears in the call state;
     * handleCallStarted applies it.
     */
    private boolean mAudioMuteOnCallStart;
    /**
     * Set by exit; runnables posted from chat service callbacks check it and do nothing once the
     * hangout is exiting.
     */
    private boolean mExiting;
    /**
     * 0 means no end cause has been recorded yet; only the first cause given to setEndCauseIfUnset
     * is kept.
     */
    private int mEndCause;
    private String mErrorMessage;

    private final GlobalCallStateMonitor mCallStateMonitor;
    private final Handler mHandler;
    private final ArrayList<OutgoingInvite> mOutgoingInvites;
    /**
     * Read from Gservices, falling back to 30000 ms when the key is absent.
     */
    private final int mOutgoingInviteMaxDurationMillis;

    HangoutState(HangoutRequest hangoutRequest, boolean allowOnAir,
            List<ParticipantEntity> inviteeUsers, List<Circle> inviteeCircles, List<ParticipantEntity> existingParticipantsHint) {
        this.mOutgoingInvites = new ArrayList<OutgoingInvite>();
        this.mRemoteVideoSsrcs = new LinkedList<Integer>();
        this.mVideoMutedByUser = true;
        this.mEndCause = 0;
        this.mCallStateMonitor = GlobalCallStateMonitor.getInstance();
        this.mHandler = new Handler();
        this.mOriginalHangoutRequest = hangoutRequest;
        this.mHangoutRequest = hangoutRequest;
        this.mAllowOnAir = allowOnAir;
        this.mExistingParticipantsHint = existingParticipantsHint;
        // Invitees and an existing-participants hint exclude each other: when either invitee list
        // is given, the hint must be null and the two lists together must hold at least one entry,
        // e.g. one user with a null circle list counts 1 and passes. This invite is the only one
        // created as initial, and it sits at index 0.
        if (inviteeUsers != null || inviteeCircles != null) {
            Assert.isNull(existingParticipantsHint);
            int usersCount = (inviteeUsers == null) ? 0 : inviteeUsers.size();
            int circlesCount = (inviteeCircles == null) ? 0 : inviteeCircles.size();
            Assert.isTrue(usersCount + circlesCount != 0);
            final OutgoingInvite outgoingInvite = new OutgoingInvite(this.mCallStateMonitor.getContext(), this, true, inviteeUsers, inviteeCircles);
            this.mOutgoingInvites.add(outgoingInvite);
        }
        this.mOutgoingInviteMaxDurationMillis = GservicesWrapper.getInt(this.mCallStateMonitor.getContext().getContentResolver(), "babel_hangout_outgoing_invite_max_duration_ms", 30000);
    }

    /**
     * For a request keyed by a client-generated conversation id, the server id may not exist yet,
     * so the state registers as a chat listener and proceeds at once only if the id is already
     * known; otherwise onConversationIdChanged drives the start later. Any other key starts the
     * call immediately, and the monitor is notified in either case.
     */
    void initiate() {
        final String externalKey = this.mHangoutRequest.getExternalKey();
        if ((this.mHangoutRequest.getExternalKeyType() == "conversation") && EsConversationsHelper.isClientGeneratedId(externalKey)) {
            RealTimeChatService.registerListener(this);
            final String conversationId = RealTimeChatService.getConversationId(this.mHangoutRequest.getExternalKey());
            if (conversationId != null) {
                handleConversationIdKnown(conversationId);
            }
        }
        else {
            initiateMultiUserVideoCall();
        }
        this.mCallStateMonitor.handleJoinedHangoutInfoChanged();
    }

    public HangoutRequest getHangoutRequest() {
        return this.mHangoutRequest;
    }

    /**
     * A restarted activity's intent still holds the request as first passed in, so it is compared
     * with mOriginalHangoutRequest; otherwise the current request is used, which may carry ids
     * added since.
     */
    public boolean equals(HangoutRequest hangoutRequestFromIntent, boolean activityRestarted) {
        if (activityRestarted) {
            return this.mOriginalHangoutRequest.equals(hangoutRequestFromIntent);
        }
        return this.mHangoutRequest.equals(hangoutRequestFromIntent);
    }

    /**
     * Replaces the current request with a clone that carries the hangout domain and id;
     * mOriginalHangoutRequest keeps the old form.
     */
    public void setHangoutId(String hangoutDomain, String hangoutId) {
        this.mHangoutRequest = this.mHangoutRequest.cloneWithHangoutId(hangoutDomain, hangoutId);
        if (LogUtil.isLoggable("Babel", Log.VERBOSE)) {
            LogUtil.vv("Babel", "Updated to " + this.mHangoutRequest);
        }
    }

    public void updateConversationId(final String conversationId) {
        this.mHangoutRequest = this.mHangoutRequest.cloneWithConversationId(conversationId);
        if (LogUtil.isLoggable("Babel", Log.VERBOSE)) {
            LogUtil.vv("Babel", "Updated to " + this.mHangoutRequest);
        }
    }

    public void setIsLite(boolean isLite) {
        this.mIsLite = isLite;
    }

    public EsAccount getAccount() {
        return BabelAccountManager.getAccountByName(this.mCallStateMonitor.getContext(), this.mHangoutRequest.getLocalBareJid());
    }

    public String getSessionId() {
        return this.mSessionId;
    }

    List<GlobalCallStateMonitor.HangoutStateListener> getClonedListeners() {
        return this.mCallStateMonitor.getClonedListeners();
    }

    /**
     * A shallow copy, so a loop over it is not disturbed if the invite list changes while the loop
     * runs.
     */
    ArrayList<OutgoingInvite> getClonedOutgoingInvites() {
        return (ArrayList<OutgoingInvite>)this.mOutgoingInvites.clone();
    }

    public CallState getCallState() {
        final CallState currentCall = VideoChat.getInstance().getCurrentCall();
        // Only a call with this state's session id, or no call at all, is accepted here.
        Assert.isTrue(currentCall == null || currentCall.getSessionId().equals(this.mSessionId));
        return currentCall;
    }

    private OutgoingInvite getInitialOutgoingInvite() {
        // Returns the first invite only when it is flagged as initial; invites added by
        // handleOutgoingInviteSent are created non-initial.
        return (this.mOutgoingInvites.size() != 0 && this.mOutgoingInvites.get(0).isInitialInvite()) ? this.mOutgoingInvites.get(0) : null;
    }

    List<OutgoingInvite> getOutgoingInvites() {
        return this.mOutgoingInvites;
    }

    List<ParticipantEntity> getInitialInviteeUsers() {
        final OutgoingInvite initialOutgoingInvite = this.getInitialOutgoingInvite();
        return (initialOutgoingInvite == null) ? null : initialOutgoingInvite.getInviteeUsers();
    }

    List<Circle> getInitialInviteeCircles() {
        final OutgoingInvite initialOutgoingInvite = this.getInitialOutgoingInvite();
        return (initialOutgoingInvite == null) ? null : initialOutgoingInvite.getInviteeCircles();
    }

    public boolean isInitialOutgoingInvitePending() {
        final OutgoingInvite initialOutgoingInvite = this.getInitialOutgoingInvite();
        // An invite time of 0 means the initial invite exists but has not been sent yet.
        return initialOutgoingInvite != null && initialOutgoingInvite.getInviteTime() == 0L;
    }

    void handleCallStarted() {
        final boolean hangoutActivityIsPaused = false;
        // Publishes muted video unless the user turned video on before the call began, then
        // applies any audio mute chosen before the call existed.
        if (this.mVideoMutedByUser || hangoutActivityIsPaused) {
            VideoChat.getInstance().publishVideoMuteState(true);
        }
        if (this.mAudioMuteOnCallStart) {
            VideoChat.getInstance().setMute(this.mAudioMuteOnCallStart);
        }
    }

    @Override
    public void onConversationIdChanged(final String oldConversationId, final String newConversationId) {
        // Called off the main thread, which the assert checks; the work is posted to the handler
        // made with this state and is skipped if exit ran before the runnable did.
        Assert.isNotMainThread();
        this.mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!HangoutState.this.mExiting) {
                    HangoutState.this.handleClientGeneratedConversationIdResolved(oldConversationId, newConversationId);
                }
            }
        });
    }

    private void handleClientGeneratedConversationIdResolved(final String oldConversationId, final String newConversationId) {
        Assert.isFalse(this.mExiting);
        final String externalKey = this.mHangoutRequest.getExternalKey();
        if ((this.mHangoutRequest.getExternalKeyType() == "conversation") && EsConversationsHelper.isClientGeneratedId(externalKey)) {
            // Acts only when the resolved id is the one this request was created with, so id
            // changes for other conversations are ignored.
            if (externalKey.equals(oldConversationId)) {
                this.handleConversationIdKnown(newConversationId);
                this.mCallStateMonitor.handleJoinedHangoutInfoChanged();
            }
            return;
        }
        // Reached only when the request is not keyed by a client-generated id, in which case
        // initiate would not have registered this listener.
        Assert.fail("We should not have registered the listener");
    }

    private void handleConversationIdKnown(final String externalKey) {
        // Unregisters first so no further id changes arrive, then stores the server id in the
        // request before the call starts with it.
        RealTimeChatService.unregisterListener(this);
        this.updateConversationId(externalKey);
        this.initiateMultiUserVideoCall();
    }

    private void initiateMultiUserVideoCall() {
        // The session id must still be unset, so a call starts at most once per state; the new id
        // goes to VideoChat along with the child-account flag and whether on-air is allowed.
        Assert.isNull(this.mSessionId);
        this.mSessionId = new SessionIdGenerator().generate();
        VideoChat.getInstance().initiateMultiUserVideoCall(this.mSessionId, this.mHangoutRequest, this.getAccount().isChild(), this.mAllowOnAir);
    }

    void handleHangoutEnded(final CallState callState) {
        if (callState != null) {
            // The call's end cause and error message are kept only if exit has not already set a
            // cause.
            this.setEndCauseIfUnset(callState.getEndCause(), callState.getErrorMessage());
        }
        final Iterator<OutgoingInvite> iterator = this.mOutgoingInvites.iterator();
        while (iterator.hasNext()) {
            iterator.next().handleHangoutEnded();
        }
    }

    boolean canInvite() {
        boolean canInvite = false;
        // Invites are allowed only for non-lite hangouts whose current call is in progress.
        if (!this.mIsLite) {
            final CallState callState = this.getCallState();
            if (callState != null && callState.isInProgress()) {
                canInvite = true;
            }
        }
        return canInvite;
    }

    void handleInitialOutgoingInviteSent() {
        // Callers must make sure an initial invite exists, because getInitialOutgoingInvite
        // returns null otherwise.
        this.getInitialOutgoingInvite().handleOutgoingInviteSent();
    }

    void handleOutgoingInviteSent(final List<ParticipantEntity> inviteeUsers, final List<Circle> inviteeCircles) {
        // Later invites are stored as non-initial and marked as sent at once.
        final OutgoingInvite outgoingInvite = new OutgoingInvite(this.mCallStateMonitor.getContext(), this, false, inviteeUsers, inviteeCircles);
        this.mOutgoingInvites.add(outgoingInvite);
        outgoingInvite.handleOutgoingInviteSent();
    }

    public boolean isAwaiting() {
        // True while any invite object is held, whether or not its invitees have answered.
        return this.mOutgoingInvites.size() != 0;
    }

    public boolean isAwaited(final Endpoint endpoint) {
        boolean isAwaited = false;
        // Only Gaia endpoints can match an invitee; any other endpoint type counts as not awaited.
        if (endpoint instanceof GaiaEndpoint) {
            final GaiaEndpoint gaiaEndpoint = (GaiaEndpoint)endpoint;
            isAwaited = this.isAwaited(gaiaEndpoint.getObfuscatedGaiaId());
        }
        return isAwaited;
    }

    public boolean isAwaited(final String gaiaId) {
        for (final OutgoingInvite outgoingInvite : this.mOutgoingInvites) {
            if (outgoingInvite.isAwaited(gaiaId)) {
                return true;
            }
        }
        return false;
    }

    public boolean isVisibleEndpoint(final Endpoint endpoint) {
        // An endpoint is shown when it is the local user, is no longer ringing, or is a ringing
        // endpoint one of this state's invites awaits.
        return endpoint.isSelfEndpoint() || !endpoint.isRinging() || this.isAwaited(endpoint);
    }

    int getOutgoingInviteMaxDurationMillis() {
        return this.mOutgoingInviteMaxDurationMillis;
    }

    /**
     * Returns the wall-clock time at which the sent initial invite times out and ends the
     * hangout, or 0 when no initial invite is awaited.
     */
    public long getCountdownMillis() {
        final OutgoingInvite initialOutgoingInvite = this.getInitialOutgoingInvite();
        // An unsent initial invite has an invite time of 0; e.g. an invite sent at time T with the
        // default duration gives T + 30000.
        if (initialOutgoingInvite == null || initialOutgoingInvite.getInviteTime() == 0L) {
            return 0L;
        }
        return initialOutgoingInvite.getInviteTime() + this.mOutgoingInviteMaxDurationMillis;
    }

    public List<ParticipantEntity> getAwaitedInvitees() {
        final ArrayList<ParticipantEntity> awaitedInvitees = new ArrayList<ParticipantEntity>();
        final Iterator<OutgoingInvite> iterator = this.mOutgoingInvites.iterator();
        while (iterator.hasNext()) {
            // Joins each invite's awaited invitees in the order the invites were added.
            awaitedInvitees.addAll(iterator.next().getAwaitedInvitees());
        }
        return awaitedInvitees;
    }

    public List<ParticipantEntity> getExistingParticipantsHint() {
        return this.mExistingParticipantsHint;
    }

    public int getConnectedRemoteEndpointCount() {
        return this.mConnectedRemoteEndpointCount;
    }

    void handleEnpointConnected(final Endpoint endpoint, final boolean mayBePreExistingEndpoint) {
        // Only remote, non-ringing endpoints may connect; the count rises before the invites are
        // told, and the loop runs over a copy of the list.
        Assert.isFalse(endpoint.isSelfEndpoint() || endpoint.isRinging());
        ++this.mConnectedRemoteEndpointCount;
        final Iterator<OutgoingInvite> iterator = this.getClonedOutgoingInvites().iterator();
        while (iterator.hasNext()) {
            iterator.next().handleEnpointConnected(endpoint);
        }
        // The join sound plays only when the caller knows the endpoint is new rather than possibly
        // already present.
        if (!mayBePreExistingEndpoint) {
            Util.playMedia(this.mCallStateMonitor.getContext(), R.raw.hangout_join);
        }
    }

    public void handleRemoteVideoSsrcEvent(final Endpoint endpoint, final MediaSourceEvent mediaSourceEvent) {
        Assert.isFalse(endpoint.isSelfEndpoint());
        // Type 2 appends the SSRC and type 3 removes it, and any other type fails the assert;
        // boxing into an Integer makes remove work by value, not by index.
        Assert.isTrue(mediaSourceEvent.type == 2 || mediaSourceEvent.type == 3);
        if (mediaSourceEvent.type == 2) {
            this.mRemoteVideoSsrcs.addLast(mediaSourceEvent.ssrc);
        }
        else {
            this.mRemoteVideoSsrcs.remove(Integer.valueOf(mediaSourceEvent.ssrc));
        }
    }

    public Endpoint getLoudestSpeaker() {
        return this.mLoudestSpeaker;
    }

    public void setLoudestSpeaker(final Endpoint mLoudestSpeaker) {
        this.mLoudestSpeaker = mLoudestSpeaker;
    }

    public Endpoint getPinnedEndpoint() {
        return this.mPinnedEndpoint;
    }

    public void setPinnedEndpoint(final Endpoint mPinnedEndpoint) {
        this.mPinnedEndpoint = mPinnedEndpoint;
    }

    void handleExitEvent(final Endpoint endpoint) {
        Assert.isFalse(endpoint.isSelfEndpoint());
        boolean playLeaveMedia = true;
        // Ringing endpoints were never counted as connected, so they skip the decrement and leave
        // without a sound.
        if (endpoint.isRinging()) {
            playLeaveMedia = false;
        }
        else {
            Assert.isTrue(this.mConnectedRemoteEndpointCount > 0);
            --this.mConnectedRemoteEndpointCount;
        }
        // Each Integer SSRC is removed by value from the tracked list.
        final Iterator<Integer> iterator = endpoint.getVideoSsrcs().iterator();
        while (iterator.hasNext()) {
            this.mRemoteVideoSsrcs.remove(iterator.next());
        }
        // The loudest and pinned endpoints are cleared when they share the leaving endpoint's MUC
        // JID.
        if (endpoint.isSameMucJid(this.mLoudestSpeaker)) {
            this.mLoudestSpeaker = null;
        }
        if (endpoint.isSameMucJid(this.mPinnedEndpoint)) {
            this.mPinnedEndpoint = null;
        }
        // With no invites held, the last connected remote leaving ends the hangout with cause 18
        // and no leave sound; otherwise each invite gets the exit through a copy of the list.
        if (this.mOutgoingInvites.size() == 0) {
            if (this.mConnectedRemoteEndpointCount == 0) {
                playLeaveMedia = false;
                this.exit(18);
            }
        }
        else {
            final Iterator<OutgoingInvite> inviteIterator = this.getClonedOutgoingInvites().iterator();
            while (inviteIterator.hasNext()) {
                inviteIterator.next().handleExitEvent(endpoint);
            }
        }
        if (playLeaveMedia) {
            Util.playMedia(this.mCallStateMonitor.getContext(), R.raw.hangout_leave);
        }
    }

    public boolean isVideoMutedByUser() {
        return this.mVideoMutedByUser;
    }

    public void setVideoMutedByUser(final boolean mVideoMutedByUser) {
        this.mVideoMutedByUser = mVideoMutedByUser;
    }

    public boolean isAudioMuted() {
        // Until the local participant exists in the call state, mute is the stored preference;
        // after that, the live mute state of the local participant is read.
        return (this.getCallState() != null && this.getCallState().getSelf() != null) ? this.getCallState().getSelf().isAudioMuted() : this.mAudioMuteOnCallStart;
    }

    public void setAudioMuted(final boolean mAudioMuteOnCallStart) {
        // Once the local participant exists, the mute goes straight to VideoChat and the stored
        // preference is left untouched.
        if (this.getCallState() != null && this.getCallState().getSelf() != null) {
            VideoChat.getInstance().setMute(mAudioMuteOnCallStart);
        }
        else {
            this.mAudioMuteOnCallStart = mAudioMuteOnCallStart;
        }
    }

    public boolean isExiting() {
        return this.mExiting;
    }

    /**
     * A null session id means the call never started, which happens only while waiting for a
     * client-generated conversation id, so the listener is dropped and the monitor is told
     * directly. Otherwise the call is terminated and each listener, taken from a cloned list,
     * hears that the hangout is exiting.
     */
    public void exit(final int reason) {
        this.mExiting = true;
        this.setEndCauseIfUnset(reason, null);
        if (this.mSessionId == null) {
            Assert.equals(this.mHangoutRequest.getExternalKeyType(), "conversation");
            Assert.isTrue(EsConversationsHelper.isClientGeneratedId(this.mHangoutRequest.getExternalKey()));
            RealTimeChatService.unregisterListener(this);
            this.mCallStateMonitor.handleHangoutExited(null);
        }
        else {
            VideoChat.getInstance().terminateCall(this.mSessionId, reason);
            for (final GlobalCallStateMonitor.HangoutStateListener hangoutStateListener : this.getClonedListeners()) {
                hangoutStateListener.onHangoutExiting();
            }
        }
    }

    int getEndCause() {
        // Valid only after an end cause has been recorded; 0 means none yet.
        Assert.notSame(this.mEndCause, 0);
        return this.mEndCause;
    }

    String getErrorMessage() {
        Assert.notSame(this.mEndCause, 0);
        return this.mErrorMessage;
    }

    private void setEndCauseIfUnset(final int endCause, final String errorMessage) {
        // The first cause wins: e.g. exit(18) followed by handleHangoutEnded with another cause
        // keeps 18 and a null error message.
        if (this.mEndCause == 0) {
            this.mEndCause = endCause;
            this.mErrorMessage = errorMessage;
        }
    }
}
