package com.google.android.apps.babel.hangout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.ContactRequest;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;

/**
 * An incoming invite that rings: plays the account's hangout ringtone, posts the ringing
 * notification and opens the ring screen until it is answered, declined or stopped. At most one
 * ring is active.
 */
public class IncomingRing extends IncomingInvite {
    private static IncomingRing sActiveRing;
    private Ringtone mRingtone;
    private IncomingRingActivity mScreen;

    IncomingRing(IncomingInviteService service,
            com.google.android.videochat.HangoutRequest request, String inviteId,
            String inviterId, String conversationId) {
        super(service, request, inviteId, inviterId, conversationId);
    }

    public static IncomingRing getActiveRing() {
        return sActiveRing;
    }

    void start() {
        sActiveRing = this;
        Uri ringtoneUri = HangoutUtils.getIncomingRingtoneUri(getService(), getAccount());
        if (ringtoneUri != null) {
            mRingtone = RingtoneManager.getRingtone(getService(), ringtoneUri);
            if (mRingtone != null) {
                mRingtone.setStreamType(AudioManager.STREAM_RING);
                mRingtone.play();
            }
        }
        createNotification(Intents.getIncomingHangoutRingActivityIntent(getService(), true),
                R.drawable.ic_stat_hangout, R.string.hangout_ringing_incoming, 1000);
        Intent ringIntent = Intents.getIncomingHangoutRingActivityIntent(getService(), false);
        ringIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getService().startActivity(ringIntent);
    }

    /** The ring screen shown for this ring, told when the inviter's name comes; or null. */
    void setScreen(IncomingRingActivity screen) {
        mScreen = screen;
    }

    @Override
    public void setContactInfo(String participantName, String profilePhotoUrl,
            ContactRequest originalRequest, String emailAddress, Context context,
            EsAccount account) {
        super.setContactInfo(participantName, profilePhotoUrl, originalRequest, emailAddress,
                context, account);
        if (mScreen != null) {
            mScreen.showCaller(this);
        }
    }

    /** Stops ringing and joins the hangout. */
    public void answer(Activity activity) {
        stop();
        activity.startActivity(Intents.getOngoingHangoutActivityIntent(activity,
                getHangoutRequest(), null, true, true));
    }

    /** Stops ringing without joining, and tells the server the ring was ignored (1). */
    public void decline() {
        stop();
        RealTimeChatService.setHangoutNotificationStatus(getAccount(),
                getHangoutRequest().getHangoutId(), 1);
    }

    /** Tells of the invite that was not answered; a tap opens its conversation. */
    @Override
    void createMissedInviteNotification() {
        Intent intent = TextUtils.isEmpty(getConversationId())
                ? Intents.getConversationListActivityIntent(getService(), getAccount())
                : Intents.getConversationActivityIntent(getService(), getAccount(),
                        getConversationId(), 1);
        createNotification(intent, R.drawable.ic_stat_hangout, R.string.hangout_missed_invite, 3);
    }

    /**
     * Stops the ringtone, removes the ringing notification and ends the service; the inviter's
     * lookup no longer waits, so a late answer posts no notification.
     */
    public void stop() {
        if (mRingtone != null) {
            mRingtone.stop();
            mRingtone = null;
        }
        mContactRequest.cancel();
        mNotificationManager.cancel(getNotificationTag(), 1000);
        mScreen = null;
        if (sActiveRing == this) {
            sActiveRing = null;
        }
        getService().stopSelf();
    }
}
