package com.google.android.apps.babel.realtimechat;

import android.content.Context;
import android.util.Log;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.EsConversationsData;
import com.google.android.apps.babel.content.EsConversationsHelper;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerRequest$ModifyOtrStatusRequest;
import com.google.android.apps.babel.util.LogUtil;

/**
 * Operation that sends an OTR modification event to the Hangouts mobile server.  This will cause
 * subsequent messages to be either off or on the record for the target conversation.
 */
public class ModifyOtrStatusOperation extends RealTimeChatOperation {

    /** The conversation whose OTR status is changed */
    private final String mConversationId;

    /** New OTR status that the modify OTR status operation will update */
    private final int mOtrStatus;

    /**
     * Initializes an operation that sends a modify OTR status event to the Hangouts mobile
     * server.
     *
     * @param cxt Within which operation runs
     * @param account The account whose conversation we want to change OTR status
     * @param conversationId The id of the conversation whose OTR status we want to change
     * @param targetOtrStatus The new OTR status of the target conversation
     */
    public ModifyOtrStatusOperation(Context cxt, EsAccount account, String conversationId,
            int targetOtrStatus) {
        super(cxt, account);
        mConversationId = conversationId;
        mOtrStatus = targetOtrStatus;
    }

    /**
     * Applies the change locally and queues a ModifyOtrStatusRequest for the Hangouts mobile
     * server.
     */
    @Override
    public void performLocalOperations() {
        executeModifyOtrStatusOperation();
    }

    private void executeModifyOtrStatusOperation() {
        if (LogUtil.isLoggable("Babel", Log.DEBUG)) {
            LogUtil.d("Babel", "executeModifyOtrStatusOperation conversationId: " + mConversationId);
        }

        // One client-generated id is shared by the local OTR event and the server request, which
        // ties the two together.
        final String generatedId = EsConversationsHelper.getClientGeneratedId();

        // Get current conversation status
        int currentOtrStatus;
        EsConversationsHelper helper = new EsConversationsHelper(mContext, mAccount);
        helper.beginTransaction();
        try {

            // Read inside the transaction, before the processor applies mOtrStatus, so the request
            // can carry the status being replaced.
            currentOtrStatus = helper.getConversationOtrStatus(mConversationId);

            final long now = helper.createTemporaryTimestamp(mConversationId);
            final UpdateProcessor.OtrModificationProcessor processor =
                    new UpdateProcessor.OtrModificationProcessor(
                    mConversationId, mAccount.getParticipantId(), now,
                    -1L, generatedId, null,
                    mOtrStatus, 1);
            processor.processLiveUpdate(helper, mOperationState);

            // If processLiveUpdate throws, the transaction rolls back and no request is queued.
            helper.setTransactionSuccessful();
        } finally {
            helper.endTransaction();
        }

        // Queued only after the transaction has committed. It carries both the new status and the
        // prior one.
        mOperationState.addRequest(new ServerRequest$ModifyOtrStatusRequest(generatedId,
                mConversationId, mOtrStatus, currentOtrStatus));

        // Listeners are notified only after the transaction has ended.
        EsConversationsData.notifyMessagesChanged(helper, mConversationId);
    }
}
