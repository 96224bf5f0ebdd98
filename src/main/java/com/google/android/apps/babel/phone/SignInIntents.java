package com.google.android.apps.babel.phone;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.babel.api.Circle;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.videochat.HangoutRequest;

import java.util.ArrayList;

/**
 * Intents that pass through sign-in or start the app, made in the application's context.
 */
public final class SignInIntents {

    private SignInIntents() {
    }

    /**
     * Signs in, then starts the target intent (if any) with the account's name.
     */
    public static Intent createSignInIntent(Intent targetIntent) {
        return Intents.getAccountSignInIntent(EsApplication.getContext(), targetIntent);
    }

    /**
     * Starts a new hangout with the given invitees.
     */
    public static Intent createHangoutIntent(HangoutRequest hangoutRequest,
            ArrayList<ParticipantEntity> inviteeUsers, ArrayList<Circle> inviteeCircles,
            boolean forceJoin) {
        Intent intent = Intents.getNewHangoutActivityIntent(EsApplication.getContext(),
                hangoutRequest, inviteeUsers, inviteeCircles, forceJoin);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Starts the app's home screen, for the given account and conversation where they are given.
     */
    public static Intent createLaunchIntent(String accountName, String conversationId,
            int conversationType) {
        Context context = EsApplication.getContext();
        Intent intent = new Intent(context, BabelHomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (accountName != null) {
            intent.putExtra("account_name", accountName);
        }
        if (conversationId != null) {
            intent.putExtra("conversation_id", conversationId);
            intent.putExtra("conversation_type", conversationType);
        }
        return intent;
    }
}
