/*
 * Applies a user-requested rename, notification-level change, or both, to one conversation.
 * Callers set the wanted values after construction; performLocalOperations then writes each one
 * locally through EsConversationsHelper and adds the matching server request to the operation
 * state. A rename goes through UpdateProcessor.ConversationRenameProcessor, which inserts a local
 * system message, and then sends both the new and old names to the server. A level change uses the
 * nested NotificationLevelProcessor, which can also be built from a server notification; its
 * synced path only writes the database.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.Context;
import android.util.Log;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.EsConversationsHelper;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerUpdate;
import com.google.android.apps.babel.protocol.ServerRequest$NotificationLevelRequest;
import com.google.android.apps.babel.protocol.ServerRequest$RenameConversationRequest;
import com.google.android.apps.babel.protocol.ServerUpdate$NotificationLevelNotification;
import com.google.android.apps.babel.util.LogUtil;

/**
 * RealTime Chat operation to update client-side parameters of a conversation.
 * This operation is intended to update parameters like conversation name
 * and notification level.
 */
public class UpdateConversationOperation extends RealTimeChatOperation {
    final private String mConversationId;
    /**
     * Both fields stay null unless the matching setter runs, and null tells performLocalOperations
     * to skip that change.
     */
    private String mName = null;
    private Integer mNotificationLevel = null;

    /**
     * UpdateConversationOperation processor for setting notification level
     * (mute or unmute).
     */
    public static class NotificationLevelProcessor extends UpdateProcessor {
        /**
         * Filled either from a server NotificationLevelNotification or from local values; both
         * paths write through updateConversationNotificationLevelLocally.
         */
        String mConversationId;
        int mNewNotificationLevel;

        public NotificationLevelProcessor(ServerUpdate$NotificationLevelNotification
                notificationLevelNotification) {
            mConversationId = notificationLevelNotification.conversationId;
            mNewNotificationLevel = notificationLevelNotification.newNotificationLevel;
        }

        public NotificationLevelProcessor(String conversationId, int notificationLevel) {
            mConversationId = conversationId;
            mNewNotificationLevel = notificationLevel;
        }

        /**
         * Local change: writes the level in its own transaction, then adds a
         * NotificationLevelRequest carrying the same conversation and level.
         */
        public void processLiveUpdate(EsConversationsHelper helper,
                RealTimeChatOperationState operationState) {
            updateConversationNotificationLevelLocally(helper, mNewNotificationLevel);
            operationState.addRequest(new ServerRequest$NotificationLevelRequest(mConversationId,
                    mNewNotificationLevel));
        }

        /**
         * Synced path writes the level locally and adds no server request.
         */
        public void processSyncedUpdate(EsConversationsHelper helper,
                RealTimeChatOperationState operationState) {
            updateConversationNotificationLevelLocally(helper, mNewNotificationLevel);
        }

        private void updateConversationNotificationLevelLocally(EsConversationsHelper helper,
                int notificationLevel) {
            if (LogUtil.isLoggable("Babel", Log.DEBUG)) {
                LogUtil.d("Babel", "updateConversationNotificationLevelLocally"
                        +" conversationId: " + mConversationId
                        + " notificationLevel: " + notificationLevel);
            }
            // setTransactionSuccessful is reached only if setConversationNotificationLevel returns
            // normally; endTransaction runs in finally either way.
            helper.beginTransaction();
            try {
                helper.setConversationNotificationLevel(mConversationId, notificationLevel);
                helper.setTransactionSuccessful();
            } finally {
                helper.endTransaction();
            }
        }
    }

    /**
     * Constructor for UpdateConversationOperation
     * @param context
     * @param account
     * @param conversatonId
     */
    public UpdateConversationOperation(Context context, EsAccount account, String conversatonId) {
        super(context, account);
        mConversationId = conversatonId;
    }

    /**
     * Set the new name of the conversation.
     * @param name
     */
    public void setName(String name) {
        mName = name;
    }

    /**
     * Set the notification level for the conversation.
     * @param notificationLevel
     */
    public void setNotificationLevel(int notificationLevel) {
        // Autoboxed into Integer, so a level of 0 is still told apart from an unset null.
        mNotificationLevel = notificationLevel;
    }

    /**
     * Update conversation parameters locally and if needed issue the server rpc request.
     */
    @Override
    public void performLocalOperations() {
        EsConversationsHelper helper = new EsConversationsHelper(mContext, mAccount);
        // One initialized helper is shared by the rename and notification-level branches below.
        helper.initialize();
        //Conversation rename
        if (mName != null) {
            // The same ID is given to the local rename processor and to the
            // RenameConversationRequest, tying the local system message to the server request.
            String clientGeneratedEventId = EsConversationsHelper.getClientGeneratedId();
            // The old name is captured during the local update and sent to the server together
            // with the new name.
            String oldName = updateConversationNameLocally(helper, clientGeneratedEventId);
            mOperationState.addRequest(new ServerRequest$RenameConversationRequest(clientGeneratedEventId,
                    mConversationId, mName, oldName));
        }

        //Conversation notification level
        if (mNotificationLevel != null) {
            NotificationLevelProcessor notificationLevelProcessor =
                    new NotificationLevelProcessor(mConversationId, mNotificationLevel);
            // processLiveUpdate writes the level and adds the server request in a transaction
            // separate from the rename's.
            notificationLevelProcessor.processLiveUpdate(helper, mOperationState);
        }
    }

    /**
     * Update the conversation name locally.  This method uses the internal helper
     * classes to update the conversation name and issue the local system messages.
     *
     * @return the old name of the conversation
     */
    private String updateConversationNameLocally(EsConversationsHelper helper,
            String clientGeneratedEventId) {
        if (LogUtil.isLoggable("Babel", Log.DEBUG)) {
            LogUtil.d("Babel", "updateConversationNameLocally" + " conversationId: " +
                    mConversationId);
        }
        String oldName = null;
        helper.beginTransaction();
        try {
            // Read before the processor runs, because
            // ConversationRenameProcessor.processLiveUpdate overwrites the stored name.
            oldName = helper.getConversationName(mConversationId);

            long timestamp = helper.createTemporaryTimestamp(mConversationId);
            // A non-zero OTR status leaves the expiration at 0; otherwise it is Long.MAX_VALUE,
            // the same rule ChatMessageProcessor's local constructor applies.
            boolean isOtr = (helper.getConversationOtrStatus(mConversationId) != 0);
            long expirationTimestamp = 0L;
            if (!isOtr) {
                expirationTimestamp = Long.MAX_VALUE;
            }
            // The sender is this account's own participant, so the processor stores actor_is_self;
            // the server-reported ID is null and message status 1 is passed. Its processLiveUpdate
            // opens a further transaction inside the one begun above.
            new UpdateProcessor.ConversationRenameProcessor(mConversationId, mAccount.getParticipantId(),
                    timestamp, expirationTimestamp, clientGeneratedEventId, null, mName, 1).processLiveUpdate(
                    helper, mOperationState);
            helper.setTransactionSuccessful();
        } finally {
            helper.endTransaction();
        }
        return oldName;
    }
}
