package com.google.android.apps.babel.hangout;

import com.google.android.apps.babel.api.Circle;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.videochat.HangoutRequest;

import java.util.List;

/**
 * The call screen's view of one hangout: its request, its HangoutState once the call is started,
 * and the controller of the call's actions. The session lives from the screen's start to the
 * hangout's end, so a screen that is rebuilt finds it again.
 */
public class HangoutSession {
    private final HangoutRequest mHangoutRequest;
    private final CallController mCallController;
    private final GlobalCallStateMonitor mCallStateMonitor = GlobalCallStateMonitor.getInstance();
    private final GlobalCallStateMonitor.HangoutStateListener mEndListener =
            new GlobalCallStateMonitor.HangoutStateListener() {
                @Override
                public void onHangoutEnded(HangoutState hangoutState,
                        com.google.android.videochat.CallState finalCallState) {
                    end();
                }
            };
    private HangoutState mHangoutState;

    HangoutSession(HangoutRequest hangoutRequest) {
        mHangoutRequest = hangoutRequest;
        mCallController = new CallController(this);
    }

    /** Returns the session of the hangout that is on, or null. */
    public static HangoutSession getInstance() {
        return HangoutSessionManager.getInstance().getCurrentSession();
    }

    public HangoutRequest getHangoutRequest() {
        return mHangoutState != null ? mHangoutState.getHangoutRequest() : mHangoutRequest;
    }

    public CallController getCallController() {
        return mCallController;
    }

    /** Returns the state of the started call, or null before the call is started. */
    public HangoutState getHangoutState() {
        return mHangoutState;
    }

    public boolean isStarted() {
        return mHangoutState != null;
    }

    /** True while the started call is not being left. */
    public boolean isActive() {
        return mHangoutState != null && !mHangoutState.isExiting();
    }

    /** Returns 1: a hangout is a video call. */
    public int getMode() {
        return 1;
    }

    /** A hangout here never presents the screen. */
    public boolean isPresenting() {
        return false;
    }

    /**
     * Starts the call and makes this the current session.
     */
    void start(boolean isOnAir, List<ParticipantEntity> invitedPeople,
            List<Circle> invitedCircles, List<ParticipantEntity> existingPeople) {
        HangoutSessionManager.getInstance().setCurrentSession(this);
        mCallStateMonitor.addListener(mEndListener);
        mCallStateMonitor.initiateMultiUserVideoCall(mHangoutRequest, isOnAir, invitedPeople,
                invitedCircles, existingPeople);
        mHangoutState = mCallStateMonitor.getHangoutState();
    }

    /**
     * Attaches to a call that is already on (the screen was rebuilt, or reopened from the
     * notification).
     */
    void resume(HangoutState hangoutState) {
        mHangoutState = hangoutState;
        HangoutSessionManager.getInstance().setCurrentSession(this);
        mCallStateMonitor.addListener(mEndListener);
    }

    public void addListener(GlobalCallStateMonitor.HangoutStateListener listener) {
        mCallStateMonitor.addListener(listener);
    }

    public void removeListener(GlobalCallStateMonitor.HangoutStateListener listener) {
        mCallStateMonitor.removeListener(listener);
    }

    /** Leaves the hangout with the given end cause (VideoChatConstants.CALL_END_*). */
    public void exit(int reason) {
        if (mHangoutState != null && !mHangoutState.isExiting()) {
            mHangoutState.exit(reason);
        }
    }

    private void end() {
        mCallStateMonitor.removeListener(mEndListener);
        if (HangoutSessionManager.getInstance().getCurrentSession() == this) {
            HangoutSessionManager.getInstance().setCurrentSession(null);
        }
    }
}
