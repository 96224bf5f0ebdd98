/*
 * Sends a presence request for one conversation by passing a new conversations helper, the
 * conversation id, the presence flag, the timeout in seconds and the shared operation state to the
 * data layer, which does the work locally.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.Context;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.EsConversationsData;
import com.google.android.apps.babel.content.EsConversationsHelper;

public class SendPresenceRequestOperation extends RealTimeChatOperation {
    final String mConversationId;
    final boolean mIsPresent;
    final int mTimeoutSecs;

    public SendPresenceRequestOperation(Context context, EsAccount account, String conversationId, boolean isPresent,
            int timeoutSecs) {
        super(context, account);
        this.mConversationId = conversationId;
        this.mIsPresent = isPresent;
        this.mTimeoutSecs = timeoutSecs;
    }

    @Override
    public void performLocalOperations() {
        // A fresh helper is built on each run, and initialize is not called on it here.
        EsConversationsData.sendPresenceRequestLocally(new EsConversationsHelper(this.mContext, this.mAccount), this.mConversationId,
                this.mIsPresent, this.mTimeoutSecs, this.mOperationState);
    }
}
