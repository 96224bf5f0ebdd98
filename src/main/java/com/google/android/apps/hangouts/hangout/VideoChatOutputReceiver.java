package com.google.android.apps.hangouts.hangout;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.google.android.apps.hangouts.R;
import com.google.android.libraries.hangouts.video.CallState;
import com.google.android.libraries.hangouts.video.VideoChat;

import unnamed.HangoutManager;
import unnamed.HangoutSession;
import unnamed.IntentFactory;
import unnamed.NotificationBuilder;
import unnamed.RequestCodes;
import unnamed.StringIds;

/**
 * Receive Video Chat output request.
 */
public class VideoChatOutputReceiver extends BroadcastReceiver {

    public VideoChatOutputReceiver() {

    }

    /**
     * Builds the ongoing-call notification when the video library asks for one and hands it back
     * through respondToOngoingNotificationRequest. Any other action is ignored.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        HangoutSession session = HangoutManager.getInstance().getSession();
        // An existing but inactive session drops the request. With no session at all the request
        // is still answered, and inCall and isPresenting both come out false.
        if (null != session && !session.isActive()) {
            return;
        }

        String action = intent.getAction();
        if ("com.google.android.libraries.hangouts.video.ACTION_ONGOING_NOTIFICATION_REQUEST".equals(action)) {
            session = HangoutManager.getInstance().getSession();
            boolean inCall = null != session && session.getMode() == 1;
            session = HangoutManager.getInstance().getSession();
            boolean isPresenting = null != session && (session.isPresenting());
            CallState callState = HangoutManager.getInstance().getCallState();
            // A missing call state or a start time of 0 falls back to the current time, so the
            // notification timestamp is never 0.
            long when = null == callState || 0 == callState.getStartTime()
                    ? System.currentTimeMillis() : callState.getStartTime();

            String sessionId = intent.getStringExtra("com.google.android.libraries.hangouts.video.sessionid");
            Resources resources = context.getResources();
            // With FLAG_UPDATE_CURRENT, a matching PendingIntent that already exists gets the new
            // session id in its extras instead of keeping the old one.
            PendingIntent pi = PendingIntent.getBroadcast(context,
                    RequestCodes.forId(4),
                    IntentFactory.createContentIntent(sessionId),
                    PendingIntent.FLAG_UPDATE_CURRENT);

            Intent returnIntent = IntentFactory.createActionIntent(sessionId);
            PendingIntent endButtonIntent = PendingIntent.getBroadcast(
                    context,
                    RequestCodes.forId(101),
                    returnIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            // The icon uses the video variant for mode 1 or presenting. The title prefers mode 1
            // over presenting. The text and end-action label only distinguish mode 1.
            NotificationBuilder builder = new NotificationBuilder(context)
                    .setWhen(when)
                    .setSmallIcon(inCall || isPresenting
                            ? R.drawable.ongoing_video_icon : R.drawable.ongoing_call_icon)
                    .setContentTitle(resources.getString(inCall
                            ? StringIds.video_call_title : isPresenting ? StringIds.presenting_title
                                    : StringIds.call_title))
                    .setContentText(resources.getString(
                            inCall ? StringIds.video_call_text
                                    : StringIds.call_text))
                    .setOngoing()
                    .setContentIntent(pi)
                    .setPriority(Notification.PRIORITY_MAX)
                    .addAction(R.drawable.end_call_icon,
                            resources.getString(
                                    inCall ? StringIds.video_call_end_action : StringIds.call_end_action),
                            endButtonIntent);

            VideoChat.getInstance().respondToOngoingNotificationRequest(builder.build());
        }
    }
}
