/*
 * Deletes one conversation through the real-time chat service by wrapping the call in a server
 * request handler and running it on a blocking executor. execute captures the account,
 * conversation id and timestamp in a handler. The executor then drives that handler:
 * callRTCServiceMethod issues the request, the request and response classes name the protocol
 * types, and the progress and result hooks supply the UI. Success shows nothing, and failure shows
 * a toast.
 */
package com.google.android.apps.babel.fragments;

import android.content.Context;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.protocol.ServerRequest$DeleteConversationRequest;
import com.google.android.apps.babel.protocol.ServerResponse$DeleteConversationResponse;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.util.Util;

public class ConversationDeletion {

    /**
     * Holds immutable inputs captured at construction, so the request can be issued later when the
     * executor calls back.
     */
    private static class ConversationDeletionServerHandler extends
            BlockingServerRequestHandler<ServerRequest$DeleteConversationRequest,
                    ServerResponse$DeleteConversationResponse> {
        private final EsAccount mAccount;
        private final String mConversationId;
        private final long mTimestamp;

        public ConversationDeletionServerHandler(Context context, EsAccount account,
                String conversationId, long timestamp) {
            super(context);
            mAccount = account;
            mConversationId = conversationId;
            mTimestamp = timestamp;
        }

        @Override
        public void displayFailureUi() {
            Util.showToast(mContext, R.string.delete_conversation_failed);
        }

        /**
         * No UI on success, so a toast appears only when the deletion fails.
         */
        @Override
        public void displaySuccessUi() {
        }

        @Override
        public int callRTCServiceMethod() {
            // Passes the service call's int result back to the executor unchanged.
            return RealTimeChatService.deleteConversation(mContext, mAccount, mConversationId,
                    mTimestamp);
        }

        @Override
        public Class<ServerRequest$DeleteConversationRequest> getRequestClass() {
            return ServerRequest$DeleteConversationRequest.class;
        }

        @Override
        public Class<ServerResponse$DeleteConversationResponse> getResponseClass() {
            return ServerResponse$DeleteConversationResponse.class;
        }

        @Override
        public String getProgressUiMessage() {
            return mContext.getResources().getString(R.string.delete_conversation_progress);
        }
    }

    public static void execute(Context context,
            EsAccount account, String conversationId, long timestamp) {
        BlockingChainedExecutor.RequestHandler handler = new ConversationDeletionServerHandler(
                context, account, conversationId, timestamp);
        // The executor is created with the flag true, whereas both invite paths pass false.
        BlockingChainedExecutor.getSingleRequestExecutor(context, handler, true).execute();
    }
}
