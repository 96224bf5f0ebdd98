package com.google.android.apps.babel.content;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.EsDatabaseHelper.DatabaseWrapper;

import java.util.HashMap;

/**
 * The local side of the chat operations on one account's conversations, and the change
 * notifications the screens listen to.
 */
public final class EsConversationsData {

    /**
     * Message status of a message the user wrote that is not sent yet.
     */
    public static final int MESSAGE_STATUS_SENDING = 1;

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
            long rowId = helper.createMessage(messageId, messageId, conversationId,
                    helper.getAccount().getParticipantId(), text, MESSAGE_STATUS_SENDING,
                    timestamp, null, null, null, true, 30, Long.MAX_VALUE, false, 0, 0, null);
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
                + "AND conversation_participants.active=1 AND participants.chat_id!=? "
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

    public static String generateStartHangoutEventText(Context context, EsAccount account,
            HashMap<String, Object> parameters) {
        return context.getString(R.string.realtimechat_conversation_system_message_hangout_started);
    }

    public static String generateEndHangoutEventText(Context context, EsAccount account,
            HashMap<String, Object> parameters) {
        return context.getString(R.string.realtimechat_conversation_system_message_hangout_ended);
    }
}
