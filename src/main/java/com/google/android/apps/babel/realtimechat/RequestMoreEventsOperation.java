/*
 * Operation that loads older events for one conversation by passing the conversation id and the
 * operation state to the conversations data layer.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.Context;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.EsConversationsData;
import com.google.android.apps.babel.content.EsConversationsHelper;

public class RequestMoreEventsOperation extends RealTimeChatOperation {
    private String mConversationId;

    public RequestMoreEventsOperation(Context context, EsAccount esAccount, String conversationId) {
        super(context, esAccount);
        mConversationId = conversationId;
    }

    @Override
    public void performLocalOperations() {
        final EsConversationsHelper esConversationsHelper = new EsConversationsHelper(mContext, mAccount);
        // Note the argument order: the conversation id comes before the operation state, unlike
        // the sibling operations.
        EsConversationsData.requestOlderEvents(esConversationsHelper, mConversationId, mOperationState);
    }
}
