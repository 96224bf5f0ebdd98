package com.google.android.apps.babel.phone;

import android.content.Intent;

import com.google.android.apps.babel.api.Circle;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.videochat.HangoutRequest;

import java.util.ArrayList;

/**
 * Intents for the Gingerbread settings screens and the stress test's hangouts; hands on to
 * ConversationIntents and Intents.
 */
public class IntentFactory {

    public static Intent createAclSettingsIntent(String accountName) {
        return ConversationIntents.getAclSettingsIntent(accountName);
    }

    public static Intent createRealtimeStatusSettingsIntent(String accountName) {
        return ConversationIntents.getRichStatusSettingsIntent(accountName);
    }

    public static Intent createAccountSettingsIntent(String accountName) {
        return Intents.getSettingsActivityIntent(EsApplication.getContext(), accountName);
    }

    /** A new hangout. The start source names the caller; no screen reads it. */
    public static Intent createHangoutIntent(HangoutRequest hangoutRequest,
            ArrayList<ParticipantEntity> inviteeUsers, ArrayList<Circle> inviteeCircles,
            boolean forceJoin, int startSource) {
        return Intents.getNewHangoutActivityIntent(EsApplication.getContext(), hangoutRequest,
                inviteeUsers, inviteeCircles, forceJoin);
    }
}
