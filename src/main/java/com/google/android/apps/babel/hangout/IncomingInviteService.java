package com.google.android.apps.babel.hangout;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.videochat.HangoutRequest;

/**
 * Rings for an incoming hangout invite. The start intent carries the hangout
 * ("hangout_room_info") and the invite's "invite_id", "inviter_id" and "conversation_id".
 */
public class IncomingInviteService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && IncomingRing.getActiveRing() == null) {
            HangoutRequest request = (HangoutRequest) intent.getParcelableExtra("hangout_room_info");
            IncomingRing ring = new IncomingRing(this, request, intent.getStringExtra("invite_id"),
                    intent.getStringExtra("inviter_id"), intent.getStringExtra("conversation_id"));
            ring.start();
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
