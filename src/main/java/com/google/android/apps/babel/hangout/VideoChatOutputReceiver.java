/*
 * Builds the ongoing-call notification when the video library broadcasts a request for one, and
 * hands it back through VideoChat. The current session decides the icon, title, text and
 * end-action label, and the global call state supplies the timestamp. Two broadcast PendingIntents
 * built from the request's session id back the notification: the join intent on tap, and the exit
 * intent on the end button.
 */
package com.google.android.apps.babel.hangout;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import android.support.v4.app.NotificationCompat;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.videochat.CallState;
import com.google.android.videochat.VideoChat;

/**
 * Receive Video Chat output request.
 */
public class VideoChatOutputReceiver extends BroadcastReceiver {

    public VideoChatOutputReceiver() {

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        HangoutSession session = HangoutSessionManager.getInstance().getCurrentSession();
        // A session that exists but is inactive suppresses the reply; with no session at all,
        // processing goes on and the plain call icon and texts are used.
        if (null != session && !session.isActive()) {
            return;
        }

        String action = intent.getAction();
        if ("com.google.android.libraries.hangouts.video.ACTION_ONGOING_NOTIFICATION_REQUEST".equals(action)) {
            session = HangoutSessionManager.getInstance().getCurrentSession();
            // Only mode 1 sets inCall, which picks the video icon, the video title and text, and
            // the video end-action label.
            boolean inCall = null != session && session.getMode() == 1;
            session = HangoutSessionManager.getInstance().getCurrentSession();
            boolean isPresenting = null != session && (session.isPresenting());
            CallState callState = GlobalCallStateMonitor.getInstance().getCallState();
            // Uses the call's start time so the notification shows when the call began, and falls
            // back to now when there is no call state or the start time is 0.
            long when = null == callState || 0 == callState.getStartTime()
                    ? System.currentTimeMillis() : callState.getStartTime();

            String sessionId = intent.getStringExtra("com.google.android.libraries.hangouts.video.sessionid");
            Resources resources = context.getResources();
            // Request codes 4 and 101 keep the tap and end-button PendingIntents apart, and
            // FLAG_UPDATE_CURRENT refreshes the extras, such as the session id, of an existing
            // match.
            PendingIntent pi = PendingIntent.getBroadcast(context,
                    4,
                    Intents.getJoinedHangoutIntent(context, sessionId),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            Intent returnIntent = Intents.getExitHangoutIntent(context, sessionId);
            PendingIntent endButtonIntent = PendingIntent.getBroadcast(
                    context,
                    101,
                    returnIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // Title priority is inCall, then isPresenting, then plain call. For example,
            // presenting without inCall gives the video icon and presenting_title, but call_text
            // and call_end_action.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                    .setWhen(when)
                    .setSmallIcon(inCall || isPresenting
                            ? R.drawable.ongoing_video_icon : R.drawable.ongoing_call_icon)
                    .setContentTitle(resources.getString(inCall
                            ? R.string.video_call_title : isPresenting ? R.string.presenting_title
                                    : R.string.call_title))
                    .setContentText(resources.getString(
                            inCall ? R.string.video_call_text
                                    : R.string.call_text))
                    .setOngoing(true)
                    .setContentIntent(pi)
                    .setPriority(Notification.PRIORITY_MAX)
                    .addAction(R.drawable.end_call_icon,
                            resources.getString(
                                    inCall ? R.string.video_call_end_action : R.string.call_end_action),
                            endButtonIntent);

            VideoChat.getInstance().respondToOngoingNotificationRequest(builder.build());
        }
    }
}
