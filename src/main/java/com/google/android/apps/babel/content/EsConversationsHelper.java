/*
 * Stores and reads one account's conversations, messages and participants in the account's
 * database, which initialize() opens into mDb. Message writes from createMessage and
 * insertSystemMessage go through insertOrUpdateMessage, which reuses a row found by event id or by
 * client-generated id. The snippet writers then copy a message onto its conversations row, but
 * only when it is not older than the current latest event. Participant reads and writes look a
 * person up by chat id before gaia id. queryLong and queryString are the shared single-value
 * readers, and setBlockedPeople runs its steps inside the transaction methods.
 */
package com.google.android.apps.babel.content;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.google.android.apps.babel.content.EsDatabaseHelper.DatabaseWrapper;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.protocol.ParticipantId;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The writes and reads of one account's conversations, events and participants. initialize()
 * must run before the other members.
 */
public class EsConversationsHelper {

    /**
     * Ids the client makes up before the server has named the conversation or event start with
     * this prefix.
     */
    private static final String CLIENT_GENERATED_ID_PREFIX = "c-";

    private final Context mContext;
    private final EsAccount mAccount;
    /**
     * Null until initialize() runs, so any database method called before it throws
     * NullPointerException.
     */
    private DatabaseWrapper mDb;

    /**
     * Timestamp and row of a conversation's latest message; timestamp 0 when it has none.
     */
    public static class LatestMessageInfo {
        /**
         * Read from latest_message_timestamp, the same column updateLatestEvent writes and
         * compares against.
         */
        public final long timestamp;
        /**
         * -1 when the conversation is not found, from the fallback in getLatestMessageInfo.
         */
        public final long messageRowId;

        /**
         * Built here by getLatestMessageInfo, from the conversations row or from the (0, -1)
         * fallback.
         */
        LatestMessageInfo(long timestamp, long messageRowId) {
            this.timestamp = timestamp;
            this.messageRowId = messageRowId;
        }
    }

    /**
     * A conversation's name and type, as the loaders hand it out.
     */
    public static class ConversationInfo {
        /**
         * Taken from the caller's argument to getConversationInfo, not read back from the row.
         */
        public final String conversationId;
        public final int conversationType;
        public final String name;
        /**
         * Read from the generated_name column, which is separate from the user-set name.
         */
        public final String generatedName;

        ConversationInfo(String conversationId, int conversationType, String name,
                String generatedName) {
            this.conversationId = conversationId;
            this.conversationType = conversationType;
            this.name = name;
            this.generatedName = generatedName;
        }
    }

    /**
     * What an upload needs to know of one message.
     */
    public static class MessageInfo {
        public final String localUrl;
        /**
         * Holds image_id, or the conversation id when image_id is NULL, through the IFNULL in
         * getSingleMessageInfo.
         */
        public final String streamId;
        /**
         * Filled from the sticker_id column.
         */
        public final String albumId;

        MessageInfo(String localUrl, String streamId, String albumId) {
            this.localUrl = localUrl;
            this.streamId = streamId;
            this.albumId = albumId;
        }
    }

    /**
     * Only stores the two values; nothing touches the database until initialize().
     */
    public EsConversationsHelper(Context context, EsAccount account) {
        mContext = context;
        mAccount = account;
    }

    /**
     * Opens the account's database. Throws IllegalStateException for an account that has no
     * database.
     */
    public void initialize() {
        EsDatabaseHelper databaseHelper = EsDatabaseHelper.getDatabaseHelper(mContext, mAccount);
        // Calling initialize again replaces mDb with whatever wrapper the helper now returns.
        mDb = databaseHelper.getWritableDatabaseWrapper();
    }

    public Context getContext() {
        return mContext;
    }

    public EsAccount getAccount() {
        return mAccount;
    }

    public DatabaseWrapper getDatabaseWrapper() {
        return mDb;
    }

    /**
     * Callers pair these three as setBlockedPeople does: begin, do the work,
     * setTransactionSuccessful, then endTransaction in a finally block.
     */
    public void beginTransaction() {
        mDb.beginTransaction();
    }

    public void setTransactionSuccessful() {
        mDb.setTransactionSuccessful();
    }

    public void endTransaction() {
        mDb.endTransaction();
    }

    public static String getClientGeneratedId() {
        // The prefix followed by a 36-character UUID string, 38 characters in all;
        // insertOrUpdateMessage relies on this prefix in its LIKE pattern.
        return CLIENT_GENERATED_ID_PREFIX + UUID.randomUUID();
    }

    public static boolean isClientGeneratedId(String id) {
        // Null gives false, and only the prefix is checked, so any id beginning with "c-" counts
        // as client-generated.
        return id != null && id.startsWith(CLIENT_GENERATED_ID_PREFIX);
    }

    /**
     * Adds the conversation unless it is there already. Returns its row id.
     */
    public long insertConversation(String conversationId, int conversationType, String name,
            int status, long sortTimestamp) {
        ContentValues values = new ContentValues();
        values.put("conversation_id", conversationId);
        values.put("conversation_type", conversationType);
        values.put("name", name);
        values.put("status", status);
        values.put("sort_timestamp", sortTimestamp);
        // With CONFLICT_IGNORE, a clash leaves the existing row as it was, so a new name, status
        // or sort timestamp passed for a known conversation is dropped rather than merged. The
        // insert's own return value is ignored for that reason.
        mDb.insertWithOnConflict("conversations", null, values, SQLiteDatabase.CONFLICT_IGNORE);
        // Reading the id back by conversation_id returns the same row id whether the row was just
        // added or already existed. It gives -1 only when no row matches, for example after a
        // failed insert.
        return queryLong("SELECT _id FROM conversations WHERE conversation_id=?",
                new String[] { conversationId }, -1);
    }

    /**
     * Stores a chat message and returns its row. An event id that the conversation has already,
     * or the client-generated id of a message written here and not yet sent, is stored once: the
     * row is updated.
     */
    public long createMessage(String eventId, String clientGeneratedId, String conversationId,
            ParticipantId senderId, String text, int status, long timestamp, String photoId,
            String stickerId, String photoUrl, boolean isDisplayMessage, int notificationLevel,
            long expirationTimestamp, boolean offTheRecord, int width, int height,
            String batchGebiTag) {
        ContentValues values = new ContentValues();
        values.put("message_id", eventId);
        values.put("client_generated_id", clientGeneratedId);
        values.put("conversation_id", conversationId);
        // senderId is dereferenced here, so a null sender throws; insertSystemMessage instead
        // allows a null sender.
        values.put("author_gaia_id", senderId.gaiaId);
        values.put("author_chat_id", senderId.chatId);
        values.put("text", text);
        // The type is derived here, 1 for a displayed message and 2 otherwise, while
        // insertSystemMessage takes its type from the caller.
        values.put("type", isDisplayMessage ? 1 : 2);
        values.put("status", status);
        values.put("timestamp", timestamp);
        values.put("expiration_timestamp", expirationTimestamp);
        values.put("notification_level", notificationLevel);
        values.put("off_the_record", offTheRecord ? 1 : 0);
        values.put("image_id", photoId);
        values.put("sticker_id", stickerId);
        values.put("remote_url", photoUrl);
        values.put("width", width);
        values.put("height", height);
        // The batch tag goes into hidden_by, the column that holds the message's batch tag.
        values.put("hidden_by", batchGebiTag);
        // Because values carries client_generated_id, the lookup in insertOrUpdateMessage can fall
        // back to that id when eventId has no match.
        return insertOrUpdateMessage(conversationId, eventId, values);
    }

    /**
     * Stores a system message (rename, membership change, hangout event ...) whose parameters are
     * serialized into its text. Returns its row.
     */
    public long insertSystemMessage(String conversationId, String eventId,
            Map<String, Object> parameters, int status, ParticipantId senderId, int type,
            boolean offTheRecord, long timestamp, long expirationTimestamp,
            int notificationLevel, String batchGebiTag) {
        ContentValues values = new ContentValues();
        // No client_generated_id is put, so only the event id can match an existing row, and a
        // null eventId always inserts a new row.
        values.put("message_id", eventId);
        values.put("conversation_id", conversationId);
        values.put("author_gaia_id", senderId == null ? null : senderId.gaiaId);
        values.put("author_chat_id", senderId == null ? null : senderId.chatId);
        // Null parameters store NULL text; updateLatestEventWithSystemMessage serializes the
        // snippet the same way, so the two texts agree.
        values.put("text", parameters == null ? null
                : SystemMessageHelper.serializeSystemMessageParameters(parameters));
        values.put("type", type);
        values.put("status", status);
        values.put("timestamp", timestamp);
        values.put("expiration_timestamp", expirationTimestamp);
        values.put("notification_level", notificationLevel);
        values.put("off_the_record", offTheRecord ? 1 : 0);
        values.put("hidden_by", batchGebiTag);
        return insertOrUpdateMessage(conversationId, eventId, values);
    }

    /**
     * Finds the row to reuse with up to two lookups, then updates that row or inserts a new one,
     * and returns the row id either way.
     */
    private long insertOrUpdateMessage(String conversationId, String eventId,
            ContentValues values) {
        // A null event id skips this lookup entirely, because -1 is kept.
        long rowId = eventId == null ? -1 : queryLong(
                "SELECT _id FROM messages WHERE conversation_id=? AND message_id=?",
                new String[] { conversationId, eventId }, -1);
        String clientGeneratedId = values.getAsString("client_generated_id");
        // The LIKE pattern matches only rows whose message_id still starts with the client prefix.
        // For example, a message stored locally as "c-…" with that same client id is found when
        // the server event "abc" arrives. The update then rewrites message_id to "abc", so later
        // calls find the row by event id instead.
        if (rowId < 0 && clientGeneratedId != null) {
            // The server's event of a message written here, still under its client-generated id.
            rowId = queryLong("SELECT _id FROM messages WHERE conversation_id=? AND "
                    + "client_generated_id=? AND message_id LIKE ?", new String[] {
                    conversationId, clientGeneratedId, CLIENT_GENERATED_ID_PREFIX + "%" }, -1);
        }
        if (rowId >= 0) {
            // Only the columns present in values change, so columns set elsewhere, such as
            // local_url, keep their values.
            mDb.update("messages", values, "_id=?", new String[] { String.valueOf(rowId) });
            return rowId;
        }
        return mDb.insert("messages", null, values);
    }

    /**
     * Makes the message the conversation's snippet when it is newer than the current one.
     */
    public void updateLatestEventWithChatMessage(String conversationId, long timestamp,
            long expirationTimestamp, int snippetType, ParticipantId senderId, String text,
            String imageUrl, long messageRowId, String batchGebiTag) {
        ContentValues values = new ContentValues();
        // snippet_status is not written here, so the conversation keeps whatever status an earlier
        // system-message snippet left.
        values.put("snippet_type", snippetType);
        values.put("snippet_text", text);
        values.put("snippet_image_url", imageUrl);
        updateLatestEvent(conversationId, timestamp, expirationTimestamp, senderId,
                messageRowId, batchGebiTag, values);
    }

    public void updateLatestEventWithSystemMessage(String conversationId, long timestamp,
            long expirationTimestamp, int snippetType, ParticipantId senderId,
            Map<String, Object> parameters, long messageRowId, String batchGebiTag, int status) {
        ContentValues values = new ContentValues();
        values.put("snippet_type", snippetType);
        values.put("snippet_text", parameters == null ? null
                : SystemMessageHelper.serializeSystemMessageParameters(parameters));
        // Unlike the chat variant, this also records the message's status, which
        // updateLastestEventForSystemMessageStatusChange later keeps in step.
        values.put("snippet_status", status);
        updateLatestEvent(conversationId, timestamp, expirationTimestamp, senderId,
                messageRowId, batchGebiTag, values);
    }

    private void updateLatestEvent(String conversationId, long timestamp,
            long expirationTimestamp, ParticipantId senderId, long messageRowId,
            String batchGebiTag, ContentValues values) {
        values.put("latest_message_timestamp", timestamp);
        values.put("latest_message_expiration_timestamp", expirationTimestamp);
        // sort_timestamp moves together with the latest event, so the conversation's sort position
        // follows its newest message.
        values.put("sort_timestamp", timestamp);
        values.put("snippet_author_gaia_id", senderId == null ? null : senderId.gaiaId);
        values.put("snippet_author_chat_id", senderId == null ? null : senderId.chatId);
        values.put("snippet_message_row_id", messageRowId);
        values.put("affected_by", batchGebiTag);
        // The <= guard lets an equal timestamp overwrite the snippet but ignores older events.
        // With the latest at 500, an event at 400 changes nothing and an event at 500 replaces the
        // snippet. A row whose latest_message_timestamp is NULL fails the comparison and is not
        // updated.
        mDb.update("conversations", values,
                "conversation_id=? AND latest_message_timestamp<=?",
                new String[] { conversationId, String.valueOf(timestamp) });
    }

    /**
     * The snippet follows the status of the message it shows.
     */
    public void updateLastestEventForSystemMessageStatusChange(String conversationId,
            String messageId) {
        // The five bind arguments fill the five placeholders in order. If the message is unknown,
        // both subqueries yield NULL, the row-id equality is never true, and no conversation
        // changes. A conversation whose snippet shows a different message is also left alone.
        mDb.getDatabase().execSQL("UPDATE conversations SET snippet_status="
                + "(SELECT status FROM messages WHERE conversation_id=? AND message_id=?) "
                + "WHERE conversation_id=? AND snippet_message_row_id="
                + "(SELECT _id FROM messages WHERE conversation_id=? AND message_id=?)",
                new Object[] { conversationId, messageId, conversationId, conversationId,
                        messageId });
    }

    public LatestMessageInfo getLatestMessageInfo(String conversationId) {
        Cursor cursor = mDb.query("conversations",
                new String[] { "latest_message_timestamp", "snippet_message_row_id" },
                "conversation_id=?", new String[] { conversationId }, null, null, null);
        try {
            if (cursor.moveToFirst()) {
                return new LatestMessageInfo(cursor.getLong(0), cursor.getLong(1));
            }
            // An unknown conversation gives timestamp 0 and row -1.
            return new LatestMessageInfo(0, -1);
        } finally {
            cursor.close();
        }
    }

    public long getSelfWatermarkTimestamp(String conversationId) {
        // 0 when the conversation is unknown or its watermark is NULL, through queryLong's
        // default.
        return queryLong("SELECT self_watermark FROM conversations WHERE conversation_id=?",
                new String[] { conversationId }, 0);
    }

    public void setSelfWatermarkTimestamp(String conversationId, long timestamp) {
        ContentValues values = new ContentValues();
        values.put("self_watermark", timestamp);
        // The strict < only moves the watermark forward: an equal or smaller timestamp changes
        // nothing. A NULL self_watermark also fails the comparison.
        mDb.update("conversations", values, "conversation_id=? AND self_watermark<?",
                new String[] { conversationId, String.valueOf(timestamp) });
    }

    /**
     * A timestamp (microseconds) for a local event: now, but after every event the conversation
     * has.
     */
    public long createTemporaryTimestamp(String conversationId) {
        // Wall-clock milliseconds times 1000 gives microseconds at millisecond precision.
        long now = System.currentTimeMillis() * 1000;
        long latest = queryLong("SELECT MAX(timestamp) FROM messages WHERE conversation_id=?",
                new String[] { conversationId }, 0);
        // An event already at or past now pushes the result one past it. For example, now
        // 1,000,000 and latest 1,000,500 give 1,000,501. An empty conversation has MAX NULL, so
        // queryLong's 0 applies and now is returned.
        return Math.max(now, latest + 1);
    }

    public int getConversationOtrStatus(String conversationId) {
        // 0 when the conversation is unknown or the column is NULL.
        return (int) queryLong("SELECT otr_status FROM conversations WHERE conversation_id=?",
                new String[] { conversationId }, 0);
    }

    /**
     * Returns 0 for an unknown conversation.
     */
    public int getConversationType(String conversationId) {
        return (int) queryLong(
                "SELECT conversation_type FROM conversations WHERE conversation_id=?",
                new String[] { conversationId }, 0);
    }

    /**
     * Returns null for an unknown conversation.
     */
    public ConversationInfo getConversationInfo(String conversationId) {
        Cursor cursor = mDb.query("conversations",
                new String[] { "conversation_type", "name", "generated_name" },
                "conversation_id=?", new String[] { conversationId }, null, null, null);
        try {
            if (cursor.moveToFirst()) {
                // Only the first matching row is read.
                return new ConversationInfo(conversationId, cursor.getInt(0), cursor.getString(1),
                        cursor.getString(2));
            }
            return null;
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns null for an unknown participant.
     */
    public String queryParticipantProfilePhotoUrl(ParticipantId participantId) {
        return queryParticipantColumn("profile_photo_url", participantId);
    }

    /**
     * Null when no conversations row matches.
     */
    public String getConversationName(String conversationId) {
        return queryString("SELECT name FROM conversations WHERE conversation_id=?",
                new String[] { conversationId });
    }

    public void updateConversationName(String conversationId, String name) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        // Updates every row with this conversation id, and does nothing for an unknown id.
        mDb.update("conversations", values, "conversation_id=?",
                new String[] { conversationId });
    }

    public void updateConversationOtrState(int otrStatus, int otrToggle, long timestamp,
            String conversationId) {
        ContentValues values = new ContentValues();
        values.put("otr_status", otrStatus);
        values.put("otr_toggle", otrToggle);
        mDb.update("conversations", values, "conversation_id=?",
                new String[] { conversationId });
    }

    public void setConversationView(String conversationId, int view) {
        ContentValues values = new ContentValues();
        values.put("view", view);
        // Writes only the view column and leaves the rest of the row as it is.
        mDb.update("conversations", values, "conversation_id=?",
                new String[] { conversationId });
    }

    public void setConversationNotificationLevel(String conversationId, int notificationLevel) {
        ContentValues values = new ContentValues();
        values.put("notification_level", notificationLevel);
        // Writes only the conversation's own notification level; messages keep the levels stored
        // with them.
        mDb.update("conversations", values, "conversation_id=?",
                new String[] { conversationId });
    }

    /**
     * Deletes the conversation's events up to the timestamp; the conversation itself goes when
     * no event is left. Returns whether a row was deleted.
     */
    public boolean deleteConversation(String conversationId, long upperBoundTimestamp) {
        // The bound is inclusive, so an event exactly at upperBoundTimestamp is deleted.
        boolean deleted = mDb.delete("messages", "conversation_id=? AND timestamp<=?",
                new String[] { conversationId, String.valueOf(upperBoundTimestamp) }) > 0;
        // The count covers every remaining message, not just the deleted range. With events at
        // 100, 200 and 300, bound 200 leaves 300, so the conversation stays; bound 300 removes all
        // three and then the conversation. A conversation with no messages at all is removed even
        // with bound 0.
        if (queryLong("SELECT COUNT(*) FROM messages WHERE conversation_id=?",
                new String[] { conversationId }, 0) == 0) {
            // Participant links go before the conversation row, and their deletion does not count
            // toward the returned flag.
            mDb.delete("conversation_participants", "conversation_id=?",
                    new String[] { conversationId });
            deleted |= mDb.delete("conversations", "conversation_id=?",
                    new String[] { conversationId }) > 0;
        }
        return deleted;
    }

    public String queryParticipantFirstName(ParticipantId participantId) {
        return queryParticipantColumn("first_name", participantId);
    }

    public String queryParticipantFullOrFirstName(ParticipantId participantId) {
        String fullName = queryParticipantColumn("full_name", participantId);
        // Falls back to the first name only when full_name is NULL, so an empty full name is
        // returned as it is. This costs two queries in that case.
        return fullName != null ? fullName : queryParticipantFirstName(participantId);
    }

    /**
     * The column name is concatenated into the SQL; the callers here pass fixed names. A non-empty
     * chat id decides the lookup: unlike findParticipant, a miss on the chat id does not fall back
     * to the gaia id.
     */
    private String queryParticipantColumn(String column, ParticipantId participantId) {
        if (!TextUtils.isEmpty(participantId.chatId)) {
            return queryString("SELECT " + column + " FROM participants WHERE chat_id=?",
                    new String[] { participantId.chatId });
        }
        if (!TextUtils.isEmpty(participantId.gaiaId)) {
            return queryString("SELECT " + column + " FROM participants WHERE gaia_id=?",
                    new String[] { participantId.gaiaId });
        }
        return null;
    }

    /**
     * Stores or updates what is known of a participant; returns its row.
     */
    public long insertOrUpdateParticipant(ParticipantId participantId, String firstName,
            String fullName, String profilePhotoUrl) {
        // The lookup prefers the chat id and then the gaia id, as findParticipant does.
        long rowId = findParticipant(participantId);
        ContentValues values = new ContentValues();
        // All five columns are written, so a null argument overwrites a stored value with NULL. A
        // row found by gaia id also gains the chat id given here.
        values.put("gaia_id", participantId.gaiaId);
        values.put("chat_id", participantId.chatId);
        values.put("first_name", firstName);
        values.put("full_name", fullName);
        values.put("profile_photo_url", profilePhotoUrl);
        if (rowId >= 0) {
            mDb.update("participants", values, "_id=?", new String[] { String.valueOf(rowId) });
            return rowId;
        }
        return mDb.insert("participants", null, values);
    }

    /**
     * Returns the row of the chat id when it matches, otherwise the row of the gaia id, and -1
     * when both ids are empty or neither matches.
     */
    private long findParticipant(ParticipantId participantId) {
        if (!TextUtils.isEmpty(participantId.chatId)) {
            long rowId = queryLong("SELECT _id FROM participants WHERE chat_id=?",
                    new String[] { participantId.chatId }, -1);
            if (rowId >= 0) {
                return rowId;
            }
        }
        if (!TextUtils.isEmpty(participantId.gaiaId)) {
            return queryLong("SELECT _id FROM participants WHERE gaia_id=?",
                    new String[] { participantId.gaiaId }, -1);
        }
        return -1;
    }

    /**
     * Adds the participant to the conversation; a participant the database does not know yet is
     * stored as a shell (ids only) tagged with the batch tag, and the conversation is marked as
     * affected by that batch (its generated name is redone when the batch's answer is stored).
     * Returns true when it was not known, i.e. its details are still to be looked up.
     */
    public boolean insertConversationParticipantAndParticipantShell(ParticipantId participantId,
            String batchGebiTag, String conversationId) {
        long rowId = findParticipant(participantId);
        boolean missing = rowId < 0;
        if (missing) {
            ContentValues values = new ContentValues();
            values.put("gaia_id", participantId.gaiaId);
            values.put("chat_id", participantId.chatId);
            values.put("batch_gebi_tag", batchGebiTag);
            rowId = mDb.insert("participants", null, values);
        } else {
            // An existing row still counts as missing when both names are NULL, as with a shell
            // left by an earlier batch. Its own batch_gebi_tag is not rewritten; only the
            // conversation gets the new tag.
            missing = queryString("SELECT full_name FROM participants WHERE _id=?",
                    new String[] { String.valueOf(rowId) }) == null
                    && queryString("SELECT first_name FROM participants WHERE _id=?",
                            new String[] { String.valueOf(rowId) }) == null;
        }
        ContentValues values = new ContentValues();
        values.put("conversation_id", conversationId);
        values.put("participant_row_id", rowId);
        values.put("active", 1);
        // The sequence is the number of links the conversation already has, inactive ones
        // included. With three links, the new one gets 3, which is the join order
        // queryConversationParticipants sorts by.
        values.put("sequence", queryLong(
                "SELECT COUNT(*) FROM conversation_participants WHERE conversation_id=?",
                new String[] { conversationId }, 0));
        // If this link clashes with an existing one, CONFLICT_IGNORE keeps the old row with its
        // sequence and active flag.
        mDb.insertWithOnConflict("conversation_participants", null, values,
                SQLiteDatabase.CONFLICT_IGNORE);
        // The conversation is tagged only when a tag is given, so a null tag never clears an
        // existing affected_by.
        if (missing && batchGebiTag != null) {
            ContentValues affected = new ContentValues();
            affected.put("affected_by", batchGebiTag);
            mDb.update("conversations", affected, "conversation_id=?",
                    new String[] { conversationId });
        }
        return missing;
    }

    /**
     * The conversation's active participants, in the order they joined.
     */
    public List<ParticipantEntity> queryConversationParticipants(String conversationId) {
        ArrayList<ParticipantEntity> participants = new ArrayList<ParticipantEntity>();
        // The inner join drops links whose participant row is missing, and only rows with active=1
        // are returned.
        Cursor cursor = mDb.rawQuery("SELECT participants.gaia_id, participants.chat_id, "
                + "participants.full_name, participants.first_name, participants.fallback_name, "
                + "participants.profile_photo_url FROM conversation_participants JOIN participants "
                + "ON conversation_participants.participant_row_id=participants._id "
                + "WHERE conversation_participants.conversation_id=? "
                + "AND conversation_participants.active=1 "
                + "ORDER BY conversation_participants.sequence",
                new String[] { conversationId });
        try {
            while (cursor.moveToNext()) {
                participants.add(ParticipantEntity.fromPersonData(
                        new ParticipantId(cursor.getString(0), cursor.getString(1)),
                        cursor.getString(2), cursor.getString(3), cursor.getString(4),
                        cursor.getString(5), null));
            }
        } finally {
            cursor.close();
        }
        return participants;
    }

    public void setUserBlocked(String gaiaId, String chatId, boolean blocked) {
        ContentValues values = new ContentValues();
        values.put("blocked", blocked ? 1 : 0);
        // A non-empty gaia id takes precedence over the chat id; when both are empty nothing is
        // written. Every row matching the id is updated.
        if (!TextUtils.isEmpty(gaiaId)) {
            mDb.update("participants", values, "gaia_id=?", new String[] { gaiaId });
        } else if (!TextUtils.isEmpty(chatId)) {
            mDb.update("participants", values, "chat_id=?", new String[] { chatId });
        }
    }

    /**
     * Makes the people the server lists the blocked ones: each is stored as a blocked participant
     * with the name the server gave, and the others blocked before are unblocked.
     */
    public void setBlockedPeople(List<String> gaiaIds, List<String> names) {
        beginTransaction();
        try {
            ContentValues unblocked = new ContentValues();
            unblocked.put("blocked", 0);
            // The reset and the re-blocking below commit as one transaction, so a person left out
            // of gaiaIds ends up unblocked.
            mDb.update("participants", unblocked, "blocked=?", new String[] { "1" });
            // names is read at the same index as gaiaIds, so it must be at least as long, or get
            // throws IndexOutOfBoundsException.
            for (int i = 0; i < gaiaIds.size(); i++) {
                ContentValues values = new ContentValues();
                values.put("full_name", names.get(i));
                values.put("blocked", 1);
                // With a null chat id, findParticipant goes straight to the gaia id lookup.
                long rowId = findParticipant(new ParticipantId(gaiaIds.get(i), null));
                if (rowId >= 0) {
                    mDb.update("participants", values, "_id=?",
                            new String[] { String.valueOf(rowId) });
                } else {
                    // A new row holds only the gaia id, the server's name and the blocked flag,
                    // with no chat id.
                    values.put("gaia_id", gaiaIds.get(i));
                    mDb.insert("participants", null, values);
                }
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    public void setLocalUrl(String conversationId, String messageId, String localUrl) {
        ContentValues values = new ContentValues();
        values.put("local_url", localUrl);
        mDb.update("messages", values, "conversation_id=? AND message_id=?",
                new String[] { conversationId, messageId });
    }

    public void clearLocalUrl(String conversationId, String messageId) {
        ContentValues values = new ContentValues();
        // putNull makes the column NULL, rather than leaving it unchanged as an omitted key would.
        values.putNull("local_url");
        mDb.update("messages", values, "conversation_id=? AND message_id=?",
                new String[] { conversationId, messageId });
    }

    /**
     * Returns null for an unknown message. A photo not yet on the server goes to its
     * conversation's stream (the upload names the conversation).
     */
    public MessageInfo getSingleMessageInfo(String conversationId, String messageId) {
        Cursor cursor = mDb.query("messages", new String[] { "local_url",
                "IFNULL(image_id, conversation_id)", "sticker_id" }, "conversation_id=? AND message_id=?",
                new String[] { conversationId, messageId }, null, null, null);
        try {
            if (cursor.moveToFirst()) {
                return new MessageInfo(cursor.getString(0), cursor.getString(1),
                        cursor.getString(2));
            }
            return null;
        } finally {
            cursor.close();
        }
    }

    private long queryLong(String sql, String[] args, long defaultValue) {
        Cursor cursor = mDb.rawQuery(sql, args);
        try {
            // The default is returned both when no row comes back and when the value is NULL, as
            // with MAX over an empty table. COUNT(*) always yields a number.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
            return defaultValue;
        } finally {
            cursor.close();
        }
    }

    private String queryString(String sql, String[] args) {
        Cursor cursor = mDb.rawQuery(sql, args);
        try {
            // Null when no row comes back; otherwise the first column of the first row.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }
}
