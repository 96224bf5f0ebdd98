/*
 * Operation that fetches the next page of conversations for a filter mode by passing the mode and
 * the operation state to the conversations data layer.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.Context;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.EsConversationsData;
import com.google.android.apps.babel.content.EsConversationsHelper;

/**
 * Operation to load more conversations for the given filter mode.
 */
public class RequestMoreConversationsOperation extends RealTimeChatOperation {
    /**
     * The filter mode is an int passed through unchanged; this class does not interpret it.
     */
    private int mFilterMode;

    public RequestMoreConversationsOperation(Context context, EsAccount esAccount, int filterMode) {
        super(context, esAccount);
        mFilterMode = filterMode;
    }

    @Override
    public void performLocalOperations() {
        final EsConversationsHelper esConversationsHelper = new EsConversationsHelper(mContext, mAccount);
        // The state lets the data layer build its request into this operation.
        EsConversationsData.requestMoreConversations(esConversationsHelper, mOperationState, mFilterMode);
    }

}
