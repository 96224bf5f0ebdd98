// Stand-in for the call engine (native media and signalling) that VideoChatService drives: resolves a conversation's room with the chat server, then plays each command out as call state and endpoint events on the main thread, with no media.
package com.google.android.videochat;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.EsConversationsHelper;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerResponse$GetHangoutIdResponse;
import com.google.android.apps.babel.realtimechat.BabelAccountManager;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.realtimechat.RealTimeChatServiceListener;
import com.google.android.apps.babel.realtimechat.RealTimeChatServiceResult;
import com.google.android.videochat.endpoint.AudioMuteEvent;
import com.google.android.videochat.endpoint.Endpoint;
import com.google.android.videochat.endpoint.EnterEvent;
import com.google.android.videochat.endpoint.ExitEvent;
import com.google.android.videochat.endpoint.GaiaEndpoint;
import com.google.android.videochat.endpoint.MediaBlockEvent;
import com.google.android.videochat.endpoint.VideoMuteEvent;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

final class CallManager {
    private static final String SELF_RESOURCE = "self";

    private final CallStateListener mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * The audio route starts on the speakerphone, with the speakerphone and earpiece as the only
     * available devices; no device detection runs, so this set never changes.
     */
    private final LocalState mLocalState = new LocalState(AudioDeviceState.SPEAKERPHONE_ON,
            EnumSet.of(AudioDevice.SPEAKERPHONE, AudioDevice.EARPIECE));
    private final Map<Integer, VideoViewRequest> mVideoViews = new HashMap<Integer, VideoViewRequest>();
    private final Map<Integer, Integer> mBoundRenderers = new HashMap<Integer, Integer>();
    private CallState mCurrentCall;
    private CallState mPreviousCall;
    private int mNextSsrc = 1;

    CallManager(CallStateListener listener) {
        mListener = listener;
    }

    /** A snapshot of the current call, or null. */
    CallState getCurrentCall() {
        return mCurrentCall == null ? null : mCurrentCall.cloneSelf();
    }

    CallState getPreviousCall() {
        return mPreviousCall == null ? null : mPreviousCall.cloneSelf();
    }

    LocalState getLocalState() {
        return mLocalState;
    }

    boolean initiateP2PCall(String selfJid, String remoteFullJid, String sessionId,
            boolean isVideo) {
        if (mCurrentCall != null) {
            return false;
        }
        final CallState call = new CallState(sessionId, remoteFullJid, null, isVideo, false, false);
        startCall(call, selfJid, selfJid, null);
        // The peer is added as dialing and no answer ever arrives, so it stays dialing; in a real
        // call, the remote side accepting would move it on.
        final GaiaEndpoint remote = new GaiaEndpoint(remoteFullJid, remoteFullJid,
                Endpoint.STATUS_DIALING, null, false, false, null);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (call == mCurrentCall) {
                    addRemote(call, remote);
                }
            }
        });
        return true;
    }

    /**
     * Joins the room the request names. The room is the request's hangout id; a conversation's
     * room is first resolved by the chat server, any other room is the request's external key.
     * The engine reports the room back as resolved.
     */
    boolean initiateMucCall(String sessionId, final HangoutRequest request, boolean minorUser,
            boolean allowOnAir) {
        if (mCurrentCall != null) {
            return false;
        }
        final CallState call = new CallState(sessionId, null, request, true, minorUser, allowOnAir);
        if (request.getHangoutId() == null
                && "conversation".equals(request.getExternalKeyType())) {
            mCurrentCall = call;
            resolveAndJoin(call, request);
        } else {
            joinRoom(call, request, request.getHangoutId() != null ? request.getHangoutId()
                    : request.getExternalKey());
        }
        return true;
    }

    /**
     * Asks the chat server for the hangout of the request's conversation (hangouts/resolve),
     * through the app's chat service, and joins it; a failed request ends the call.
     */
    private void resolveAndJoin(final CallState call, final HangoutRequest request) {
        EsAccount account = BabelAccountManager.getAccountByName(EsApplication.getContext(),
                request.getLocalBareJid());
        RealTimeChatService.registerListener(new RealTimeChatServiceListener() {
            private final int mRequestId = RealTimeChatService.requestHangoutId(account,
                    request.getExternalKey());

            @Override
            public void onResponseReceived(int requestId, EsAccount esAccount,
                    RealTimeChatServiceResult result) {
                if (requestId == mRequestId) {
                    RealTimeChatService.unregisterListener(this);
                    if (call == mCurrentCall) {
                        joinRoom(call, request,
                                ((ServerResponse$GetHangoutIdResponse) result.getResponse())
                                        .hangoutId);
                    }
                }
            }

            @Override
            public void onRequestFailed(int requestId, EsAccount esAccount,
                    ServerRequest serverRequest, Exception error) {
                if (requestId == mRequestId) {
                    RealTimeChatService.unregisterListener(this);
                    terminateCall(call.getSessionId(),
                            VideoChatConstants.CALL_END_NETWORK_PROBLEM);
                }
            }
        });
    }

    private void joinRoom(final CallState call, final HangoutRequest request,
            final String hangoutId) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (call == mCurrentCall) {
                    mListener.onHangoutIdResolved(request.getDomain(), hangoutId,
                            request.getConversationId(), false);
                }
            }
        });
        startCall(call, request.getLocalBareJid(), hangoutId + "/" + SELF_RESOURCE,
                request.getLocalBareJid());
    }

    private void startCall(final CallState call, final String accountName, final String selfMucJid,
            final String displayName) {
        mCurrentCall = call;
        call.mCallStatistics.initializeStats();
        call.setMediaState(CallState.STATE_SENTINITIATE);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (call != mCurrentCall) {
                    return;
                }
                if (accountName != null && mLocalState.getAccountName() == null) {
                    mLocalState.setAccountName(accountName);
                    mLocalState.setSigninState(LocalState.SIGNIN_CONNECTED);
                }
                call.setSignedIn();
                mListener.onSignedIn();
                GaiaEndpoint self = new GaiaEndpoint(selfMucJid, displayName,
                        Endpoint.STATUS_CONNECTED, null, true, true, null);
                // SSRCs here come from a counter, two per endpoint (audio, then video): self gets
                // 1 and 2, and the first remote gets 3 and 4. Real RTP SSRCs are random 32-bit
                // values chosen by the media stack.
                self.addAudioSsrc(mNextSsrc++);
                self.addVideoSsrc(mNextSsrc++);
                call.setSelf(self);
                call.setMediaState(CallState.STATE_INPROGRESS);
                call.mCallStatistics.onCallAccepted();
                mListener.onMediaStarted(call.cloneSelf());
                mListener.onEndpointEvent(self, new EnterEvent(false));
                mListener.onAudioUpdated(mLocalState.getAudioDeviceState(),
                        mLocalState.getAvailableAudioDevices());
            }
        });
    }

    private void addRemote(CallState call, Endpoint endpoint) {
        endpoint.addAudioSsrc(mNextSsrc++);
        endpoint.addVideoSsrc(mNextSsrc++);
        boolean mayBePreExisting = call.addRemoteEndpoint(endpoint);
        mListener.onEndpointEvent(endpoint, new EnterEvent(mayBePreExisting));
    }

    boolean terminateCall(String sessionId, int cause) {
        final CallState call = mCurrentCall;
        if (call == null || !call.getSessionId().equals(sessionId)) {
            return false;
        }
        call.setEndCauseIfUnset(cause);
        call.setMediaState(CallState.STATE_SENTTERMINATE);
        mPreviousCall = call;
        mCurrentCall = null;
        mVideoViews.clear();
        mBoundRenderers.clear();
        // Each remote's exit and the call's end are played out locally; no terminate is sent to
        // anyone, and no one else sees the call end.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Endpoint endpoint : new ArrayList<Endpoint>(call.getRemoteEndpoints())) {
                    call.removeRemoteEndpoint(endpoint);
                    mListener.onEndpointEvent(endpoint, new ExitEvent(null));
                }
                mListener.onCallEnded(call.cloneSelf());
            }
        });
        return true;
    }

    /**
     * Invited users join the call as ringing endpoints; nobody answers, since no one else is on
     * this engine. An invite of the conversation invites its other participants, as the app
     * keeps them, with their names (the id where the app keeps none); circles are not expanded
     * into people.
     */
    void inviteUsers(boolean inviteConversation, String[] userIds, String[] circleIds,
            int inviteType, boolean ringInvitees, boolean createActivity,
            String hangoutStartContext) {
        final CallState call = mCurrentCall;
        if (call == null || call.getSelf() == null) {
            return;
        }
        // The invite type, activity flag and start context are ignored; they change nothing about
        // who is added or how.
        Map<String, String> names = new HashMap<String, String>();
        if (inviteConversation) {
            userIds = getOtherParticipantIds(call.getHangoutRequest(), names);
        }
        if (userIds == null) {
            return;
        }
        String room = call.getSelf().getEndpointMucJid();
        room = room.substring(0, room.indexOf('/'));
        for (String userId : userIds) {
            String name = names.get(userId);
            GaiaEndpoint invitee = new GaiaEndpoint(room + "/" + userId,
                    name != null ? name : userId,
                    ringInvitees ? Endpoint.STATUS_CONNECTING : Endpoint.STATUS_DIALING, userId,
                    false, false, null);
            addRemote(call, invitee);
        }
    }

    /**
     * The gaia ids of the request's conversation's participants other than its account; puts
     * each one's name, as the app keeps it, into names.
     */
    private static String[] getOtherParticipantIds(HangoutRequest request,
            Map<String, String> names) {
        EsAccount account = BabelAccountManager.getAccountByName(EsApplication.getContext(),
                request.getLocalBareJid());
        EsConversationsHelper helper = new EsConversationsHelper(EsApplication.getContext(),
                account);
        helper.initialize();
        ArrayList<String> ids = new ArrayList<String>();
        for (ParticipantEntity participant
                : helper.queryConversationParticipants(request.getConversationId())) {
            if (participant.participantId.gaiaId != null
                    && !participant.participantId.smartEquals(account.getParticipantId())) {
                ids.add(participant.participantId.gaiaId);
                names.put(participant.participantId.gaiaId, participant.displayName);
            }
        }
        return ids.toArray(new String[ids.size()]);
    }

    void setAudioDevice(AudioDevice device) {
        AudioDeviceState state;
        switch (device) {
            case EARPIECE:
                state = AudioDeviceState.EARPIECE_ON;
                break;
            case BLUETOOTH_HEADSET:
                state = AudioDeviceState.BLUETOOTH_ON;
                break;
            case WIRED_HEADSET:
                state = AudioDeviceState.WIRED_HEADSET_ON;
                break;
            default:
                state = AudioDeviceState.SPEAKERPHONE_ON;
                break;
        }
        mLocalState.setAudioState(state, mLocalState.mAvailableAudioDevices);
        mListener.onAudioUpdated(state, mLocalState.getAvailableAudioDevices());
    }

    void setMute(boolean mute) {
        if (mCurrentCall != null && mCurrentCall.getSelf() != null) {
            mCurrentCall.getSelf().setAudioMuted(mute);
            mListener.onEndpointEvent(mCurrentCall.getSelf(), new AudioMuteEvent(mute, null));
        }
    }

    void publishVideoMuteState(boolean videoMuted) {
        if (mCurrentCall != null && mCurrentCall.getSelf() != null) {
            mCurrentCall.getSelf().setVideoMuted(videoMuted);
            mListener.onEndpointEvent(mCurrentCall.getSelf(), new VideoMuteEvent(videoMuted));
        }
    }

    void remoteMute(String remoteEndpointMucJid) {
        Endpoint endpoint = mCurrentCall == null ? null
                : mCurrentCall.getRemoteEndpoint(remoteEndpointMucJid);
        if (endpoint != null) {
            endpoint.setAudioMuted(true);
            mListener.onEndpointEvent(endpoint, new AudioMuteEvent(true, mCurrentCall.getSelf()));
        }
    }

    void blockMedia(String remoteEndpointMucJid) {
        Endpoint endpoint = mCurrentCall == null ? null
                : mCurrentCall.getRemoteEndpoint(remoteEndpointMucJid);
        if (endpoint != null) {
            endpoint.setMediaBlocked(true);
            mListener.onEndpointEvent(endpoint, new MediaBlockEvent(mCurrentCall.getSelf()));
        }
    }

    /** Remembers which streams are wanted; no video flows. */
    void requestVideoViews(VideoViewRequest[] requests) {
        mVideoViews.clear();
        for (VideoViewRequest request : requests) {
            mVideoViews.put(request.ssrc, request);
        }
    }

    /**
     * The stream is ignored and nothing is drawn; only the renderer's view index is remembered,
     * until unbind or call end.
     */
    void bindRenderer(int rendererUid, int streamUid, int viewIndex) {
        mBoundRenderers.put(rendererUid, viewIndex);
    }

    void unbindRenderer(int rendererUid) {
        mBoundRenderers.remove(rendererUid);
    }

    void setCallTag(String sessionId, Parcelable tag) {
        if (mCurrentCall != null && mCurrentCall.getSessionId().equals(sessionId)) {
            mCurrentCall.mTag = tag;
        }
    }

    Object getCallTag(String sessionId) {
        return mCurrentCall != null && mCurrentCall.getSessionId().equals(sessionId)
                ? mCurrentCall.mTag : null;
    }

    void release() {
        // This only drops pending posted events; the current call, local state and views stay as
        // they are, so a call in progress is not ended.
        mHandler.removeCallbacksAndMessages(null);
    }
}
