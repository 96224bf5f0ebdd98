package com.google.android.apps.babel.content;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.api.Circle;
import com.google.android.apps.babel.content.EsDatabaseHelper.DatabaseWrapper;
import com.google.android.apps.babel.protocol.InviteeId;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerRequest$AddUserRequest;
import com.google.android.apps.babel.protocol.ServerRequest$CreateConversationRequest;
import com.google.android.apps.babel.protocol.ServerRequest$GetConversationRequest;
import com.google.android.apps.babel.protocol.ServerRequest$RemoveUserRequest;
import com.google.android.apps.babel.protocol.ServerRequest$SetFocusRequest;
import com.google.android.apps.babel.protocol.ServerRequest$SetTypingRequest;
import com.google.android.apps.babel.protocol.ServerRequest$SyncRecentConversationsRequest;
import com.google.android.apps.babel.protocol.ServerRequest$UpdateWatermarkRequest;
import com.google.android.apps.babel.realtimechat.RealTimeChatOperationState;
import com.google.android.apps.babel.util.ConversationIdSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The local side of the chat operations on one account's conversations, and the change
 * notifications the screens listen to.
 */
public final class EsConversationsData {

    /**
     * Message status of a message the user wrote that is not sent yet.
     */
    public static final int MESSAGE_STATUS_SENDING = 1;

    /**
     * How many older events one request for a conversation's history asks for.
     */
    private static final int OLDER_EVENTS_COUNT = 20;

    /**
     * How many conversations one request for more conversations asks for, and how many of each
     * one's latest events.
     */
    private static final int MORE_CONVERSATIONS_COUNT = 20;
    private static final int EVENTS_PER_CONVERSATION_COUNT = 1;

    private EsConversationsData() {
    }

    public static void notifyConversationsChanged(Context context, EsAccount account) {
        context.getContentResolver().notifyChange(
                EsProvider.appendAccountParameter(EsProvider.CONVERSATIONS_URI, account), null);
    }

    public static void notifyConversationsChanged(EsConversationsHelper helper) {
        notifyConversationsChanged(helper.getContext(), helper.getAccount());
    }

    public static void notifyMessagesChanged(EsConversationsHelper helper,
            String conversationId) {
        helper.getContext().getContentResolver().notifyChange(
                EsProvider.buildMessagesUri(helper.getAccount(), conversationId), null);
    }

    /**
     * Messages of any conversation may have changed.
     */
    public static void notifyMessagesChanged(EsConversationsHelper helper) {
        helper.getContext().getContentResolver().notifyChange(
                EsProvider.appendAccountParameter(EsProvider.MESSAGES_BY_CONVERSATION_URI,
                        helper.getAccount()), null);
    }

    /**
     * Stores a message the user wrote in the conversation, as sending, by the account's own
     * participant, and makes it the conversation's snippet. Returns the message's client id,
     * under which it is stored until the server names it. Throws IllegalArgumentException for a
     * conversation the account does not have.
     */
    public static String sendMessageLocally(EsConversationsHelper helper, String conversationId,
            String text) {
        helper.initialize();
        if (helper.getConversationType(conversationId) == 0) {
            throw new IllegalArgumentException("Unknown conversation " + conversationId);
        }
        String messageId = EsConversationsHelper.getClientGeneratedId();
        helper.beginTransaction();
        try {
            long timestamp = helper.createTemporaryTimestamp(conversationId);
            // Its client-generated id is kept in the form the server reports it in.
            long rowId = helper.createMessage(messageId,
                    String.valueOf(ServerRequest.toWireClientGeneratedId(messageId)),
                    conversationId, helper.getAccount().getParticipantId(), text,
                    MESSAGE_STATUS_SENDING, timestamp, null, null, null, true, 30, Long.MAX_VALUE,
                    false, 0, 0, null);
            helper.updateLatestEventWithChatMessage(conversationId, timestamp, Long.MAX_VALUE, 6,
                    helper.getAccount().getParticipantId(), text, null, rowId, null);
            helper.setSelfWatermarkTimestamp(conversationId, timestamp);
            helper.setTransactionSuccessful();
        } finally {
            helper.endTransaction();
        }
        notifyMessagesChanged(helper, conversationId);
        notifyConversationsChanged(helper);
        return messageId;
    }

    public static void setMessageStatusLocally(EsConversationsHelper helper,
            String conversationId, String messageId, int status) {
        ContentValues values = new ContentValues();
        values.put("status", status);
        helper.getDatabaseWrapper().update("messages", values,
                "conversation_id=? AND message_id=?", new String[] { conversationId, messageId });
        notifyMessagesChanged(helper, conversationId);
    }

    public static void removeMessageLocally(EsConversationsHelper helper, long messageRowId) {
        helper.initialize();
        DatabaseWrapper db = helper.getDatabaseWrapper();
        String conversationId = null;
        Cursor cursor = db.query("messages", new String[] { "conversation_id" }, "_id=?",
                new String[] { String.valueOf(messageRowId) }, null, null, null);
        try {
            if (cursor.moveToFirst()) {
                conversationId = cursor.getString(0);
            }
        } finally {
            cursor.close();
        }
        db.delete("messages", "_id=?", new String[] { String.valueOf(messageRowId) });
        if (conversationId != null) {
            notifyMessagesChanged(helper, conversationId);
        }
    }

    /**
     * Recounts the conversation's active participants into its generated name, from the
     * participants' names.
     */
    public static void refreshConversationParticipantState(EsConversationsHelper helper,
            String conversationId) {
        DatabaseWrapper db = helper.getDatabaseWrapper();
        StringBuilder generatedName = new StringBuilder();
        Cursor cursor = db.rawQuery("SELECT participants.first_name, participants.full_name "
                + "FROM conversation_participants JOIN participants "
                + "ON conversation_participants.participant_row_id=participants._id "
                + "WHERE conversation_participants.conversation_id=? "
                + "AND conversation_participants.active=1 AND participants.chat_id IS NOT ? "
                + "ORDER BY conversation_participants.sequence",
                new String[] { conversationId,
                        String.valueOf(helper.getAccount().getParticipantId().chatId) });
        try {
            while (cursor.moveToNext()) {
                String name = cursor.getString(0) != null ? cursor.getString(0)
                        : cursor.getString(1);
                if (name != null) {
                    if (generatedName.length() > 0) {
                        generatedName.append(", ");
                    }
                    generatedName.append(name);
                }
            }
        } finally {
            cursor.close();
        }
        ContentValues values = new ContentValues();
        values.put("generated_name", generatedName.toString());
        db.update("conversations", values, "conversation_id=?", new String[] { conversationId });
    }

    /**
     * Returns the conversation for the participants and circles. Without omitConversationLookup a
     * 1:1 conversation (type 2) the account has already with the participant is reused; otherwise
     * the conversation is stored under a client-generated id, with the account and the
     * participants as its members, and the server's CreateConversationRequest is queued.
     */
    public static String createConversationLocally(EsConversationsHelper helper,
            List<ParticipantEntity> participants, List<Circle> circles,
            boolean omitConversationLookup, int conversationType,
            RealTimeChatOperationState operationState) {
        helper.initialize();
        if (!omitConversationLookup && conversationType == 2 && participants.size() == 1) {
            String existingId = findOneToOneConversation(helper,
                    participants.get(0).participantId);
            if (existingId != null) {
                return existingId;
            }
        }
        String conversationId = EsConversationsHelper.getClientGeneratedId();
        ArrayList<InviteeId> invitees = new ArrayList<InviteeId>();
        helper.beginTransaction();
        try {
            helper.insertConversation(conversationId, conversationType, null, 2,
                    helper.createTemporaryTimestamp(conversationId));
            helper.insertConversationParticipantAndParticipantShell(
                    helper.getAccount().getParticipantId(), null, conversationId);
            for (ParticipantEntity participant : participants) {
                helper.insertOrUpdateParticipant(participant.participantId, participant.firstName,
                        participant.displayName, participant.avatarUrl);
                helper.insertConversationParticipantAndParticipantShell(
                        participant.participantId, null, conversationId);
                invitees.add(InviteeId.fromParticipantEntity(participant));
            }
            for (Circle circle : circles) {
                invitees.add(InviteeId.fromCircleId(circle.getId()));
            }
            refreshConversationParticipantState(helper, conversationId);
            helper.setTransactionSuccessful();
        } finally {
            helper.endTransaction();
        }
        operationState.addRequest(new ServerRequest$CreateConversationRequest(conversationId,
                conversationType, invitees));
        notifyConversationsChanged(helper);
        return conversationId;
    }

    private static String findOneToOneConversation(EsConversationsHelper helper,
            ParticipantId participantId) {
        Cursor cursor = helper.getDatabaseWrapper().rawQuery("SELECT conversations.conversation_id "
                + "FROM conversations JOIN conversation_participants "
                + "ON conversation_participants.conversation_id=conversations.conversation_id "
                + "JOIN participants ON conversation_participants.participant_row_id=participants._id "
                + "WHERE conversations.conversation_type=2 AND conversations.is_pending_leave=0 "
                + "AND conversation_participants.active=1 "
                + "AND (participants.chat_id=? OR participants.gaia_id=?)",
                new String[] { participantId.chatId == null ? "" : participantId.chatId,
                        participantId.gaiaId == null ? "" : participantId.gaiaId });
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * Marks the group conversation as being left and queues the server's removal of the account
     * from it.
     */
    public static void leaveConversationLocally(EsConversationsHelper helper,
            String conversationId, RealTimeChatOperationState operationState) {
        ContentValues values = new ContentValues();
        values.put("is_pending_leave", 1);
        helper.getDatabaseWrapper().update("conversations", values, "conversation_id=?",
                new String[] { conversationId });
        operationState.addRequest(new ServerRequest$RemoveUserRequest(
                EsConversationsHelper.getClientGeneratedId(), conversationId,
                helper.getAccount().getParticipantId().gaiaId));
        notifyConversationsChanged(helper);
    }

    /**
     * Queues the server request telling whether the user has the conversation in view.
     */
    public static void sendPresenceRequestLocally(EsConversationsHelper helper,
            String conversationId, boolean isPresent, int timeoutSecs,
            RealTimeChatOperationState operationState) {
        operationState.addRequest(new ServerRequest$SetFocusRequest(conversationId, isPresent,
                timeoutSecs));
    }

    /**
     * Queues the server request for the conversation's events older than the oldest one stored
     * (the newest ones when none is stored).
     */
    public static void requestOlderEvents(EsConversationsHelper helper, String conversationId,
            RealTimeChatOperationState operationState) {
        helper.initialize();
        long oldestTimestamp = queryLong(helper,
                "SELECT MIN(timestamp) FROM messages WHERE conversation_id=?",
                new String[] { conversationId });
        operationState.addRequest(new ServerRequest$GetConversationRequest(conversationId, true,
                oldestTimestamp, OLDER_EVENTS_COUNT));
    }

    /**
     * Adds the invited people to the conversation's members and queues the server's
     * AddUserRequest for all the invitees (people and circles).
     */
    public static void inviteParticipantsLocally(EsConversationsHelper helper,
            String conversationId, List<InviteeId> invitees,
            RealTimeChatOperationState operationState) {
        helper.initialize();
        helper.beginTransaction();
        try {
            for (InviteeId invitee : invitees) {
                if (invitee.circleId == null) {
                    helper.insertConversationParticipantAndParticipantShell(
                            invitee.constructParticipantId(), null, conversationId);
                }
            }
            refreshConversationParticipantState(helper, conversationId);
            helper.setTransactionSuccessful();
        } finally {
            helper.endTransaction();
        }
        operationState.addRequest(new ServerRequest$AddUserRequest(
                EsConversationsHelper.getClientGeneratedId(), conversationId,
                new ArrayList<InviteeId>(invitees)));
        notifyConversationsChanged(helper);
    }

    /**
     * Moves the account's watermark up to the conversation's latest message and, when it moved,
     * queues the server's UpdateWatermarkRequest.
     */
    public static void updateConversationWatermark(EsConversationsHelper helper,
            String conversationId, RealTimeChatOperationState operationState) {
        helper.initialize();
        long latestTimestamp = helper.getLatestMessageInfo(conversationId).timestamp;
        if (latestTimestamp > helper.getSelfWatermarkTimestamp(conversationId)) {
            helper.setSelfWatermarkTimestamp(conversationId, latestTimestamp);
            operationState.addRequest(new ServerRequest$UpdateWatermarkRequest(conversationId,
                    latestTimestamp));
            notifyConversationsChanged(helper);
        }
    }

    /**
     * The conversations' notifications were dismissed: their chat (coverage bit 1) and hangout
     * (bit 2) watermarks move up to their latest event, so those events notify no more.
     */
    public static void updateNotificationWatermarks(EsConversationsHelper helper,
            ConversationIdSet conversationIds, int coverage) {
        if (conversationIds == null) {
            return;
        }
        helper.initialize();
        for (String conversationId : conversationIds) {
            long latestTimestamp = helper.getLatestMessageInfo(conversationId).timestamp;
            ContentValues values = new ContentValues();
            if ((coverage & 1) != 0) {
                values.put("chat_watermark", latestTimestamp);
            }
            if ((coverage & 2) != 0) {
                values.put("hangout_watermark", latestTimestamp);
            }
            if (values.size() > 0) {
                helper.getDatabaseWrapper().update("conversations", values, "conversation_id=?",
                        new String[] { conversationId });
            }
        }
    }

    /**
     * Queues the server request for the conversations older than the oldest one stored in the
     * view the filter mode names (0: any view); the newest ones when none is stored.
     */
    public static void requestMoreConversations(EsConversationsHelper helper,
            RealTimeChatOperationState operationState, int filterMode) {
        helper.initialize();
        long endTimestamp = filterMode == 0
                ? queryLong(helper, "SELECT MIN(sort_timestamp) FROM conversations", null)
                : queryLong(helper, "SELECT MIN(sort_timestamp) FROM conversations WHERE view=?",
                        new String[] { String.valueOf(filterMode) });
        operationState.addRequest(new ServerRequest$SyncRecentConversationsRequest(endTimestamp,
                MORE_CONVERSATIONS_COUNT, EVENTS_PER_CONVERSATION_COUNT));
    }

    /**
     * Queues the server request for the conversation's metadata, without its events.
     */
    public static void requestConversationMetadata(EsConversationsHelper helper,
            RealTimeChatOperationState operationState, String conversationId) {
        operationState.addRequest(new ServerRequest$GetConversationRequest(conversationId, false,
                0, 0));
    }

    /**
     * Queues the server request telling the conversation that the user types (or stopped).
     */
    public static void sendTypingRequestLocally(EsConversationsHelper helper,
            String conversationId, int typingType, RealTimeChatOperationState operationState) {
        operationState.addRequest(new ServerRequest$SetTypingRequest(conversationId, typingType));
    }

    /**
     * The query's single value; 0 when it has none.
     */
    private static long queryLong(EsConversationsHelper helper, String sql, String[] args) {
        Cursor cursor = helper.getDatabaseWrapper().rawQuery(sql, args);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }

    public static String generateStartHangoutEventText(Context context, EsAccount account,
            HashMap<String, Object> parameters) {
        return context.getString(R.string.realtimechat_conversation_system_message_hangout_started);
    }

    public static String generateEndHangoutEventText(Context context, EsAccount account,
            HashMap<String, Object> parameters) {
        return context.getString(R.string.realtimechat_conversation_system_message_hangout_ended);
    }
}
