/*
 * Operation that asks for one conversation's metadata by passing the conversation id and the
 * shared operation state to the conversations data layer.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.Context;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.EsConversationsData;
import com.google.android.apps.babel.content.EsConversationsHelper;

/**
 * Operation to request conversation metadata.
 */
public class RequestConversationMetadataOperation extends RealTimeChatOperation {
    private String mConversationId;

    public RequestConversationMetadataOperation(Context context, EsAccount esAccount, String conversationId) {
        super(context, esAccount);
        mConversationId = conversationId;
    }

    @Override
    public void performLocalOperations() {
        // A helper bound to this context and account is created on each run.
        EsConversationsHelper esConversationsHelper = new EsConversationsHelper(mContext, mAccount);
        // The operation state is passed along with the id, so the data layer can work with the
        // same state that this operation uses.
        EsConversationsData.requestConversationMetadata(esConversationsHelper, mOperationState, mConversationId);
    }

}
