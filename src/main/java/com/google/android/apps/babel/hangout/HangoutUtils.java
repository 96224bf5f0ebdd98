package com.google.android.apps.babel.hangout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.apps.babel.util.RingtoneUtils;

/**
 * Hangout helpers shared by the settings and the notifications.
 */
public class HangoutUtils {
    private HangoutUtils() {
    }

    /**
     * Returns the ringtone chosen for incoming hangouts of this account, or the bundled one.
     */
    public static Uri getIncomingRingtoneUri(Context context, EsAccount account) {
        return RingtoneUtils.getCurrentRingtoneUri(context, account, R.string.hangout_sound_key,
                R.raw.hangouts_video_call);
    }

    /**
     * Takes the intents of the ongoing-hangout notification (Intents.getJoinedHangoutIntent and
     * getExitHangoutIntent): "joined" brings the hangout's screen back, "exit" leaves the hangout.
     * An intent for a session other than the current one is dropped.
     */
    public static class JoinedHangoutReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            HangoutSession session = HangoutSessionManager.getInstance().getCurrentSession();
            if (session == null || session.getHangoutState() == null
                    || !intent.getStringExtra("session").equals(
                            session.getHangoutState().getSessionId())) {
                return;
            }
            if ("com.google.android.apps.babel.hangout.exit".equals(intent.getAction())) {
                session.exit(17);
            } else if ("com.google.android.apps.babel.hangout.joined".equals(intent.getAction())) {
                Intent hangoutIntent = Intents.getOngoingHangoutActivityIntent(context,
                        session.getHangoutState().getHangoutRequest(), null, true, true);
                hangoutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(hangoutIntent);
            }
        }
    }
}
