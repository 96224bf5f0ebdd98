/*
 * Operation that deletes one message from the local conversation database by its row id, without
 * queuing any server request.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.Context;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.EsConversationsData;
import com.google.android.apps.babel.content.EsConversationsHelper;

public class RemoveMessageOperation extends RealTimeChatOperation {
    /**
     * Row id in the local database, not a server message id.
     */
    long mMessageRowId;

    public RemoveMessageOperation(Context context, EsAccount esAccount, long messageRowId) {
        super(context, esAccount);
        mMessageRowId = messageRowId;
    }

    @Override
    public void performLocalOperations() {
        // A fresh helper is built for this account on each run.
        EsConversationsHelper esConversationsHelper = new EsConversationsHelper(mContext, mAccount);
        EsConversationsData.removeMessageLocally(esConversationsHelper, mMessageRowId);
    }
}
