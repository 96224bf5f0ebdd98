/*
 * Turns an Audience into invitee ids and applies the invitation locally. performLocalOperations
 * converts mAudience with ParticipantUtils. It then hands a new EsConversationsHelper, the
 * conversation id, the invitee list and the inherited operation state to
 * EsConversationsData.inviteParticipantsLocally, which does the rest of the work.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.Context;

import com.google.android.apps.babel.api.Audience;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.EsConversationsData;
import com.google.android.apps.babel.content.EsConversationsHelper;
import com.google.android.apps.babel.protocol.InviteeId;

import java.util.List;

public class InviteParticipantsOperation extends RealTimeChatOperation {
    String mConversationId;
    Audience mAudience;

    public InviteParticipantsOperation(Context cxt, EsAccount account, String conversationId,
            Audience audience) {
        super(cxt, account);
        mConversationId = conversationId;
        mAudience = audience;
    }

    @Override
    public void performLocalOperations() {
        List<InviteeId> invitees = ParticipantUtils.getInviteeIdListFromAudience(mContext,
                mAccount, mAudience);

        EsConversationsData.inviteParticipantsLocally(
                new EsConversationsHelper(mContext, mAccount), mConversationId, invitees,
                mOperationState);
    }
}
