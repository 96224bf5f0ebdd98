/*
 * Marks one message in a conversation as failed in local storage, then refreshes the
 * conversation's latest-event record for that status change; it adds no server request to the
 * operation state.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.Context;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.EsConversationsData;
import com.google.android.apps.babel.content.EsConversationsHelper;
import com.google.android.apps.babel.util.LogUtil;

public class SetMessageFailedOperation extends RealTimeChatOperation {
    String mConversationId;
    String mMessageId;

    public SetMessageFailedOperation(Context context, EsAccount account, String conversationId, String messageId) {
        super(context, account);
        this.mConversationId = conversationId;
        this.mMessageId = messageId;
    }

    @Override
    public void performLocalOperations() {
        EsConversationsHelper helper = new EsConversationsHelper(this.mContext, this.mAccount);
        // The helper is initialized before any call uses it, unlike the helpers the presence and
        // typing operations create.
        helper.initialize();
        LogUtil.vv("Babel", "SetMessageFailedOperation: " + this.mConversationId + " " + this.mMessageId);
        // Status 3 marks the message as failed
        EsConversationsData.setMessageStatusLocally(helper, this.mConversationId, this.mMessageId, 3);
        // Runs only after the status write, so it works against a message that is already marked
        // failed.
        helper.updateLastestEventForSystemMessageStatusChange(this.mConversationId, this.mMessageId);
    }
}
