/*
 * Leaves a conversation using only local data, and only when its stored type is 3; any other type
 * is ignored with no notice. The local leave receives the operation state, and notifications are
 * refreshed afterwards.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.Context;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.EsConversationsData;
import com.google.android.apps.babel.content.EsConversationsHelper;

public class LeaveConversationOperation extends RealTimeChatOperation {
    String mConversationId;

    public LeaveConversationOperation(Context context, EsAccount account, String conversationId) {
        super(context, account);
        this.mConversationId = conversationId;
    }

    public void performLocalOperations() {
        EsConversationsHelper conversationsHelper = new EsConversationsHelper(this.mContext, this.mAccount);
        conversationsHelper.initialize();
        if (conversationsHelper.getConversationType(this.mConversationId) == 3) {
            EsConversationsData.leaveConversationLocally(conversationsHelper, this.mConversationId, this.mOperationState);
            // Refreshes notifications only after the local leave has run.
            RealTimeChatNotifications.update(this.mContext, this.mAccount, true, 7);
        }
    }
}
