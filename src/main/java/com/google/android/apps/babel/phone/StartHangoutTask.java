/*
 * Starts a hangout for one conversation: loads the conversation's participants on a background
 * thread, then on the main thread removes the signed-in user from that list, builds a consumer
 * room request keyed by the conversation id, and launches either the ongoing-hangout or
 * new-hangout screen through Intents. The launching activity is finished right after the launch,
 * so the task is meant to run from an activity that should close once the hangout opens.
 */
package com.google.android.apps.babel.phone;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.EsConversationsHelper;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.videochat.HangoutRequest;

import java.util.ArrayList;
import java.util.List;

public class StartHangoutTask extends AsyncTask<Void, Void, ArrayList<ParticipantEntity>> {
    /**
     * Used for the database helper in the background step and to start and finish on the main
     * thread.
     */
    private final Activity mActivity;
    private final boolean mAutoJoin;
    private final String mConversationId;
    private final boolean mFlipAnimation;
    private final boolean mHasOngoingHangout;
    private final EsAccount mAccount;

    public StartHangoutTask(Activity activity, EsAccount account, String conversationId,
            boolean hasOngoingHangout, boolean forceJoin, boolean flipAnimation) {
        mActivity = activity;
        mAccount = account;
        mConversationId = conversationId;
        mHasOngoingHangout = hasOngoingHangout;
        mAutoJoin = forceJoin;
        mFlipAnimation = flipAnimation;
    }

    @Override
    protected ArrayList<ParticipantEntity> doInBackground(Void... args) {
        List<ParticipantEntity> participants;
        EsConversationsHelper helper = new EsConversationsHelper(mActivity, mAccount);
        helper.initialize();
        participants = helper.queryConversationParticipants(mConversationId);
        return (ArrayList<ParticipantEntity>) participants;
    }

    @Override
    protected void onPostExecute(ArrayList<ParticipantEntity> result) {
        HangoutRequest hangoutRequest = new HangoutRequest(mAccount.getName(),
                HangoutRequest.RoomType.CONSUMER, "conversation", mConversationId, null, null);
        ParticipantId selfId = mAccount.getParticipantId();
        ParticipantEntity toRemove = null;
        // Takes the first participant whose id matches the signed-in user's; if none matches,
        // toRemove stays null and remove(null) removes nothing unless the list holds a null entry.
        for (ParticipantEntity participant : result) {
            if (participant.participantId.smartEquals(selfId)) {
                toRemove = participant;
                break;
            }
        }
        result.remove(toRemove);
        Intent intent;
        if (mHasOngoingHangout) {
            intent = Intents.getOngoingHangoutActivityIntent(mActivity, hangoutRequest, result,
                    true, mAutoJoin);
        } else {
            // No circles are passed, so the new-hangout assertion needs at least one participant
            // left: a conversation whose only member is the user leaves an empty list, and the
            // assertion receives false.
            intent = Intents.getNewHangoutActivityIntent(mActivity, hangoutRequest, result,
                    null, mAutoJoin);
        }
        mActivity.startActivity(intent);
        mActivity.finish();
        // overridePendingTransition takes effect only right after startActivity or finish, so it
        // comes after both.
        if (mFlipAnimation) {
            mActivity.overridePendingTransition(R.anim.flip_in, R.anim.flip_out);
        }
    }
}
