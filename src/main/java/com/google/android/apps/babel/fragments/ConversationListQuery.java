/*
 * Defines the projection for conversation-list queries and the index constants by which rows are
 * read from the resulting cursor. Plain table columns come first. The derived columns are
 * correlated subqueries against conversations: the inviter's full name from participants, the
 * pipe-joined avatar URLs and chat ids of active participants, and a count of unread messages.
 * Each constant must equal its column's position in the array, so inserting or moving a column
 * means renumbering every constant after it.
 */
package com.google.android.apps.babel.fragments;

/**
 * The columns of the conversation list, read by index (the widget reads the same cursor). The
 * columns the conversations table lacks are worked out from the participants and messages.
 */
public interface ConversationListQuery {
    /**
     * Each entry is one result column, and a subquery's AS alias names its cursor column.
     * participant_read_timestamps is always NULL here. unread_count counts messages of type 2
     * whose timestamp is after the row's self_watermark; two such messages newer than the
     * watermark give 2.
     */
    String[] PROJECTION = new String[] {
            "_id",
            "conversation_id",
            "view",
            "conversation_type",
            "sort_timestamp",
            "latest_message_timestamp",
            "name",
            "generated_name",
            "snippet_type",
            "snippet_text",
            "snippet_author_chat_id",
            "snippet_image_url",
            "notification_level",
            "self_watermark",
            "status",
            "is_pending_leave",
            "inviter_gaia_id",
            "inviter_chat_id",
            "otr_status",
            "(SELECT full_name FROM participants i"
                    + " WHERE i.chat_id=conversations.inviter_chat_id) AS inviter_full_name",
            "NULL AS participant_read_timestamps",
            "(SELECT group_concat(profile_photo_url, '|') FROM conversation_participants_view p"
                    + " WHERE p.conversation_id=conversations.conversation_id AND p.active=1)"
                    + " AS packed_avatar_urls",
            "(SELECT group_concat(chat_id, '|') FROM conversation_participants_view p"
                    + " WHERE p.conversation_id=conversations.conversation_id AND p.active=1)"
                    + " AS participant_ids",
            "chat_watermark",
            "(SELECT COUNT(*) FROM messages m WHERE m.conversation_id=conversations.conversation_id"
                    + " AND m.type=2 AND m.timestamp>conversations.self_watermark) AS unread_count",
            "call_media_type"
    };

    int ID = 0;
    int CONVERSATION_ID = 1;
    int VIEW = 2;
    int CONVERSATION_TYPE = 3;
    int SORT_TIMESTAMP = 4;
    int LATEST_MESSAGE_TIMESTAMP = 5;
    int NAME = 6;
    int GENERATED_NAME = 7;
    int SNIPPET_TYPE = 8;
    int SNIPPET_TEXT = 9;
    int SNIPPET_AUTHOR_CHAT_ID = 10;
    int SNIPPET_IMAGE_URL = 11;
    int NOTIFICATION_LEVEL = 12;
    int SELF_WATERMARK = 13;
    int STATUS = 14;
    int IS_PENDING_LEAVE = 15;
    int INVITER_GAIA_ID = 16;
    int INVITER_CHAT_ID = 17;
    int OTR_STATUS = 18;
    int INVITER_FULL_NAME = 19;
    int PARTICIPANT_READ_TIMESTAMPS = 20;
    int PACKED_AVATAR_URLS = 21;
    int PARTICIPANT_IDS = 22;
    int CHAT_WATERMARK = 23;
    /**
     * The value is 24 because chat_watermark is at 23; these are positions in PROJECTION, not
     * lookups by name.
     */
    int UNREAD_COUNT = 24;
    int CALL_MEDIA_TYPE = 25;
}
