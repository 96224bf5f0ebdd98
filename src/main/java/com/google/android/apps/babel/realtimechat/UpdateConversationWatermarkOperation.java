/*
 * Updates the current user's watermark for one conversation through
 * EsConversationsData.updateConversationWatermark, which also receives the operation state. It
 * then refreshes notifications with RealTimeChatNotifications.update, passing the state's
 * shouldTriggerNotifications result and the constant 7.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.Context;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.EsConversationsData;
import com.google.android.apps.babel.content.EsConversationsHelper;

/**
 * RealTime Chat operation to update the current user's watermark.
 */
public class UpdateConversationWatermarkOperation extends RealTimeChatOperation {
    String mConversationId;

    public UpdateConversationWatermarkOperation(Context context, EsAccount account,
            String conversationId) {
        super(context, account);
        mConversationId = conversationId;
    }

    @Override
    public void performLocalOperations() {
        EsConversationsHelper helper = new EsConversationsHelper(mContext, mAccount);
        // Must run before the refresh, so that shouldTriggerNotifications reflects whatever this
        // call left in the operation state.
        EsConversationsData.updateConversationWatermark(helper, mConversationId, mOperationState);
        // Refresh notifications after the watermark update.
        RealTimeChatNotifications.update(mContext, mAccount,
                mOperationState.shouldTriggerNotifications(),
                7);
    }
}
