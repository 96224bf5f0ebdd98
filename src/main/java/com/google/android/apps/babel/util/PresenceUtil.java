package com.google.android.apps.babel.util;

import android.view.View;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.Presence;

/**
 * Presence for the audience screens: the cached presence of a participant, through
 * PresenceManager, and its icon on a view.
 */
public class PresenceUtil {

    private static final PresenceUtil sInstance = new PresenceUtil();

    public static PresenceUtil getInstance() {
        return sInstance;
    }

    public Presence getPresence(ParticipantId participantId, EsAccount account) {
        return PresenceManager.getInstance().getPresence(participantId, account);
    }

    public static void setPresenceImage(Presence presence, View presenceView) {
        PresenceManager.setPresenceView(presence, presenceView);
    }

    public static void applyPresence(Presence presence, View presenceView) {
        PresenceManager.setPresenceView(presence, presenceView);
    }
}
