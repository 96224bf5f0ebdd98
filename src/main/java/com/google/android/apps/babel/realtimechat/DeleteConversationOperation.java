/*
 * Deletes a conversation for an account, either entirely on the device or by queuing a delete
 * request for the server. performLocalOperations first checks the stored conversation type and
 * reports a failure for any type other than 2. For a client-generated id, it runs
 * DeleteConversationProcessor inside a database transaction, then reports either a synthetic OK
 * response or a failure. For any other id, it adds a DeleteConversationRequest to the operation
 * state. The same processor also applies server delete notifications, and it treats live and
 * synced updates identically.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.chat.frontend.proto.Client$ClientDeleteConversationResponse;
import com.google.chat.frontend.proto.Client$ClientResponseHeader;
import com.google.chat.frontend.proto.Client$ClientResponseStatus;
import android.content.Context;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.EsConversationsData;
import com.google.android.apps.babel.content.EsConversationsHelper;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerResponse;
import com.google.android.apps.babel.protocol.ServerUpdate;
import com.google.android.apps.babel.protocol.ServerRequest$DeleteConversationRequest;
import com.google.android.apps.babel.protocol.ServerResponse$DeleteConversationResponse;
import com.google.android.apps.babel.protocol.ServerUpdate$DeleteConversationNotification;
import com.google.chat.frontend.proto.Client;

public class DeleteConversationOperation extends RealTimeChatOperation {
    /**
     * Applies a delete to the local store and records whether anything was removed; it is built
     * from an id and timestamp bound, either given directly or taken from a server notification.
     */
    public static class DeleteConversationProcessor extends UpdateProcessor {
        String mConversationId;
        long mUpperBoundTimestamp;
        /**
         * Stays false until a process method runs; after that it holds the boolean returned by
         * deleteConversation.
         */
        boolean mConversationDeleted;

        public DeleteConversationProcessor(String conversationId, long upperBoundTimestamp) {
            this.mConversationId = conversationId;
            this.mUpperBoundTimestamp = upperBoundTimestamp;
            this.mConversationDeleted = false;
        }

        public DeleteConversationProcessor(ServerUpdate$DeleteConversationNotification notification) {
            this.mConversationId = notification.conversationId;
            this.mUpperBoundTimestamp = notification.upperBoundTimestamp;
            this.mConversationDeleted = false;
        }

        public boolean isConversationDeleted() {
            return this.mConversationDeleted;
        }

        public void processLiveUpdate(EsConversationsHelper conversationsHelper, RealTimeChatOperationState operationState) {
            this.mConversationDeleted = conversationsHelper.deleteConversation(this.mConversationId, this.mUpperBoundTimestamp);
            // Observers are notified even when nothing was deleted.
            EsConversationsData.notifyConversationsChanged(conversationsHelper);
        }

        public void processSyncedUpdate(EsConversationsHelper conversationsHelper, RealTimeChatOperationState operationState) {
            this.mConversationDeleted = conversationsHelper.deleteConversation(this.mConversationId, this.mUpperBoundTimestamp);
            EsConversationsData.notifyConversationsChanged(conversationsHelper);
        }
    }

    private final String mConversationId;
    private final long mTimestamp;
    /**
     * Starts at 0 and changes only through setRequestId, so results reported before that call
     * carry id 0.
     */
    private int mRequestId;

    DeleteConversationOperation(Context context, EsAccount account, String conversationId, long timestamp) {
        super(context, account);
        this.mRequestId = 0;
        this.mConversationId = conversationId;
        this.mTimestamp = timestamp;
    }

    public void setRequestId(int requestId) {
        this.mRequestId = requestId;
    }

    public void performLocalOperations() {
        EsConversationsHelper conversationsHelper = new EsConversationsHelper(this.mContext, this.mAccount);
        // The helper is initialized before any query runs on it.
        conversationsHelper.initialize();
        // A stored type other than 2 is rejected at once, without touching the database or the
        // server.
        if (conversationsHelper.getConversationType(this.mConversationId) != 2) {
            simulateRequestFailed();
        } else if (EsConversationsHelper.isClientGeneratedId(this.mConversationId)) {
            // Conversation never reached the server, so delete it locally and fake the server reply.
            boolean isConversationDeleted;
            // endTransaction in the finally block commits only if setTransactionSuccessful was
            // reached, so an exception rolls the delete back and skips any reporting.
            conversationsHelper.beginTransaction();
            try {
                DeleteConversationProcessor processor = new DeleteConversationProcessor(this.mConversationId, this.mTimestamp);
                processor.processLiveUpdate(conversationsHelper, this.mOperationState);
                isConversationDeleted = processor.isConversationDeleted();
                conversationsHelper.setTransactionSuccessful();
            } finally {
                conversationsHelper.endTransaction();
            }
            // Reporting happens after the transaction ends; a false result from deleteConversation
            // becomes a failure rather than a response.
            if (isConversationDeleted) {
                simulateResponseReceived();
            } else {
                simulateRequestFailed();
            }
        } else {
            // The local delete is not done here; this path only queues the request.
            ServerRequest request = new ServerRequest$DeleteConversationRequest(this.mConversationId, this.mTimestamp);
            this.mOperationState.addRequest(request);
        }
    }

    public boolean requiredForUi() {
        return true;
    }

    private void simulateResponseReceived() {
        // Builds a response whose header status is OK and hands it to the service under the stored
        // request id, as if the server had replied.
        ServerResponse response = new ServerResponse$DeleteConversationResponse(Client$ClientDeleteConversationResponse.newBuilder().setResponseHeader(Client$ClientResponseHeader.newBuilder().setStatus(Client$ClientResponseStatus.OK).build()).build());
        RealTimeChatServiceResult serviceResult = new RealTimeChatServiceResult(this.mRequestId, 1, response);
        RealTimeChatService.notifyResponseReceived(this.mRequestId, this.mAccount, serviceResult);
    }

    private void simulateRequestFailed() {
        // Rebuilds the request so that the failure notice carries the conversation id, timestamp
        // and request id.
        ServerRequest$DeleteConversationRequest request = new ServerRequest$DeleteConversationRequest(this.mConversationId, this.mTimestamp);
        request.setRequestId(this.mRequestId);
        RealTimeChatService.notifyRequestFailed(this.mAccount, request, null);
    }
}
