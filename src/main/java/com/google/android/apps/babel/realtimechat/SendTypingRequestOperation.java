/*
 * Sends a typing indication for one conversation: its local step passes a new conversations
 * helper, the conversation id, the integer typing type and the shared operation state to the data
 * layer.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.Context;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.EsConversationsData;
import com.google.android.apps.babel.content.EsConversationsHelper;

public class SendTypingRequestOperation extends RealTimeChatOperation {
    final String mConversationId;
    final int mTypingType;

    public SendTypingRequestOperation(Context context, EsAccount account, String conversationId, int typingType) {
        super(context, account);
        this.mConversationId = conversationId;
        this.mTypingType = typingType;
    }

    @Override
    public void performLocalOperations() {
        // The typing type is forwarded unchecked, and a new helper is created on each call.
        EsConversationsData.sendTypingRequestLocally(new EsConversationsHelper(this.mContext, this.mAccount), this.mConversationId,
                this.mTypingType, this.mOperationState);
    }
}
