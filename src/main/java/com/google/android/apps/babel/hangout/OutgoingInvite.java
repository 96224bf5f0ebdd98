/*
 * Tracks one batch of outgoing invites in a hangout: the invited users and circles, plus the
 * invitees still awaited, matched by gaia id. handleOutgoingInviteSent records the send time,
 * starts a ringtone for an initial invite or notifies listeners for an in-hangout one, and arms a
 * timeout on a Handler. Connect and exit events shrink the awaited list, and when it empties or
 * the timeout fires, endOutgoingInvite removes this invite from HangoutState, stops the ringtone,
 * may exit the hangout and notifies listeners. handleHangoutEnded only cancels the timeout and
 * stops the ringtone.
 */
package com.google.android.apps.babel.hangout;

import android.content.Context;
import android.os.Handler;

import com.google.android.apps.babel.api.Circle;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.videochat.endpoint.Endpoint;
import com.google.android.videochat.endpoint.GaiaEndpoint;
import com.google.android.videochat.util.Assert;

import java.util.ArrayList;
import java.util.List;

/**
 * A class containing invite data for users invited to the current Hangout.
 */
class OutgoingInvite {
    private final Context mContext;
    private final HangoutState mHangoutState;
    /**
     * Created with the object, so the timeout runnable runs on the looper of the constructing
     * thread.
     */
    private final Handler mHandler = new Handler();
    private OutgoingRingtonePlayer mOutgoingRingtonePlayer;
    private final boolean mIsInitialInvite;
    private final List<ParticipantEntity> mInviteeUsers;
    private final List<Circle> mInviteeCircles;
    // Initially, this list is a copy of mInviteeUsers. Then, the list is amended as we
    // verify that invitee device(s) have connected or exited, by the GaiaId.
    private final ArrayList<ParticipantEntity> mAwaitedInvitees;
    private long mInviteTime;
    /**
     * A timeout counts as not declined, so any exit it causes uses code 23.
     */
    private final Runnable mOutgoingInviteTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            endOutgoingInvite(false);
        }
    };

    OutgoingInvite(Context context, HangoutState hangoutState, boolean isInitialInvite,
            List<ParticipantEntity> invitees, List<Circle> invitedCircles) {
        // Awaited invitees are matched by calling equals on this id, so a null here would make
        // isAwaited and removeAwaitedInvitee throw.
        for (ParticipantEntity invitee : invitees) {
            Assert.notNull(invitee.participantId.gaiaId);
        }
        mContext = context;
        mHangoutState = hangoutState;
        mIsInitialInvite = isInitialInvite;
        mInviteeUsers = invitees;
        mInviteeCircles = invitedCircles;
        // A separate list, so removing awaited invitees leaves the caller's invitee list and
        // getInviteeUsers unchanged.
        mAwaitedInvitees = new ArrayList<ParticipantEntity>(invitees);
    }

    boolean isInitialInvite() {
        return mIsInitialInvite;
    }

    List<ParticipantEntity> getInviteeUsers() {
        return mInviteeUsers;
    }

    List<Circle> getInviteeCircles() {
        return mInviteeCircles;
    }

    long getInviteTime() {
        return mInviteTime;
    }

    List<ParticipantEntity> getAwaitedInvitees() {
        return mAwaitedInvitees;
    }

    void handleOutgoingInviteSent() {
        mInviteTime = System.currentTimeMillis();
        // Must be called at most once per invite, because a second call would find a ringtone
        // player already set.
        Assert.isNull(mOutgoingRingtonePlayer);
        // Only play the ringing sound for initial invites, not for in-hangout invites.
        if (mIsInitialInvite) {
            mOutgoingRingtonePlayer = new OutgoingRingtonePlayer(mContext, 0);
            mOutgoingRingtonePlayer.startRing();
        } else {
            List<GlobalCallStateMonitor.HangoutStateListener> listeners =
                    mHangoutState.getClonedListeners();
            for (GlobalCallStateMonitor.HangoutStateListener listener : listeners) {
                listener.onInHangoutOutgoingInviteCreated(mInviteeUsers);
            }
        }
        // The timeout is armed for both initial and in-hangout invites.
        mHandler.postDelayed(mOutgoingInviteTimeoutRunnable,
                mHangoutState.getOutgoingInviteMaxDurationMillis());
    }

    void handleHangoutEnded() {
        // Unlike endOutgoingInvite, this neither removes the invite from HangoutState nor notifies
        // listeners that it ended.
        mHandler.removeCallbacks(mOutgoingInviteTimeoutRunnable);
        stopOutgoingRingtone();
    }

    private boolean isAwaiting() {
        return (mAwaitedInvitees.size() != 0);
    }

    boolean isAwaited(String gaiaId) {
        for (ParticipantEntity awaitedInvitee : mAwaitedInvitees) {
            if (awaitedInvitee.participantId.gaiaId.equals(gaiaId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the first match is removed, so two entries with the same id need two events; the break
     * also stops the loop before it advances after modifying the list.
     */
    void removeAwaitedInvitee(String gaiaId) {
        for (ParticipantEntity awaitedInvitee : mAwaitedInvitees) {
            if (awaitedInvitee.participantId.gaiaId.equals(gaiaId)) {
                mAwaitedInvitees.remove(awaitedInvitee);
                break;
            }
        }
    }

    void handleEnpointConnected(Endpoint endpoint) {
        // Precondition: connected endpoints are neither the self endpoint nor still ringing.
        Assert.isFalse(endpoint.isSelfEndpoint() || endpoint.isRinging());
        if (endpoint instanceof GaiaEndpoint) {
            final GaiaEndpoint gaiaEndpoint = (GaiaEndpoint) endpoint;
            removeAwaitedInvitee(gaiaEndpoint.getObfuscatedGaiaId());
            // With two invitees, the first connection leaves one awaited, yet the ringtone still
            // stops below; the second connection empties the list and ends the invite.
            if (!isAwaiting()) {
                endOutgoingInvite(false);
            }
            stopOutgoingRingtone();
        }
        // This check also applies to non-Gaia endpoints.
        if (mIsInitialInvite && (mInviteTime == 0)) {
            // The initial invite was never sent, so no connection was expected.
            endOutgoingInvite(false);
        }
    }

    void handleExitEvent(Endpoint endpoint) {
        Assert.isFalse(endpoint.isSelfEndpoint());
        // Only exits of ringing endpoints count as declines; other exits leave the awaited list
        // unchanged.
        if (endpoint.isRinging()) {
            if (endpoint instanceof GaiaEndpoint) {
                final GaiaEndpoint gaiaEndpoint = (GaiaEndpoint) endpoint;
                final String exitingGaiaId = gaiaEndpoint.getObfuscatedGaiaId();
                removeAwaitedInvitee(exitingGaiaId);
                if (!isAwaiting()) {
                    endOutgoingInvite(true);
                }
            }
        }
    }

    void endOutgoingInvite(boolean declined) {
        mHandler.removeCallbacks(mOutgoingInviteTimeoutRunnable);
        // The invite is removed before the cancel check and the listener calls.
        mHangoutState.getOutgoingInvites().remove(this);
        stopOutgoingRingtone();
        // The hangout is exited only when no remote endpoint is connected and HangoutState reports
        // nothing awaited.
        boolean canceled = mHangoutState.getConnectedRemoteEndpointCount() == 0 &&
                !mHangoutState.isAwaiting();
        if (canceled) {
            mHangoutState.exit(declined ? 24 : 23);
        }
        final List<GlobalCallStateMonitor.HangoutStateListener> listeners =
                mHangoutState.getClonedListeners();
        for (GlobalCallStateMonitor.HangoutStateListener listener : listeners) {
            listener.onOutgoingInviteEnded(canceled);
        }
    }

    void stopOutgoingRingtone() {
        // The null check lets this run repeatedly, and listeners hear about a stop only when a
        // ringtone was actually playing.
        if (mOutgoingRingtonePlayer != null) {
            mOutgoingRingtonePlayer.stopRing();
            mOutgoingRingtonePlayer = null;
            final List<GlobalCallStateMonitor.HangoutStateListener> listeners =
                    mHangoutState.getClonedListeners();
            for (GlobalCallStateMonitor.HangoutStateListener listener : listeners) {
                listener.onOutgoingRingtoneStopped();
            }
        }
    }
}
