/*
 * Base for one notification that covers a set of conversations. Subclasses supply the content
 * intent, clear intent, icon and a NotificationCompat style from build. This class holds the
 * shared context, account, conversation ids and avatar URLs. MessageQuery carries the projection
 * and where clauses used to query message-notification rows, and readers take columns by their
 * position in its PROJECTION.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.EsProvider;
import com.google.android.apps.babel.fragments.ConversationFragment;
import com.google.android.apps.babel.util.ConversationIdSet;

import java.util.ArrayList;

public abstract class NotificationState {
    public EsAccount mAccount;
    public int mBaseRequestCode;
    public boolean mCanceled;
    public Context mContext;
    public ConversationIdSet mConversationIds;
    public NotificationCompat.Builder mNotificationBuilder;
    public NotificationCompat.Style mNotificationStyle;
    /**
     * Stays null until setAvatarUrlsForConversation gets a cursor back; after that it holds only
     * non-null URLs.
     */
    public ArrayList<String> mParticipantAvatarsUrls = null;
    public int mType;
    /**
     * Lower bound on message timestamps in both where clauses; rows at or below it never produce a
     * notification.
     */
    private static String SORT_TIMESTAMP_STARTED = "1355097600000000";
    public interface InvitesQuery {
        String[] PROJECTION = new String[] {
                "conversation_id",
                "conversation_type",
                "generated_name",
                "name",
                "invite_timestamp",
                "inviter_gaia_id",
                "inviter_chat_id",
                "inviter_first_name",
                "inviter_full_name"
        };
    }
    public interface MessageQuery {
        /**
         * The single ? is filled with the account's own chat id, which excludes the account's own
         * messages. Regular messages exclude types 7 and 8 and count only when newer than
         * chat_watermark.
         */
        public static final String MESSAGES_WHERE_CLAUSE =
                "author_chat_id!=?"
                        + " AND conversation_notification_level!=10"
                        + " AND notification_level!=10"
                        + " AND conversation_pending_leave!=1"
                        + " AND type!=7"
                        + " AND type!=8"
                        + " AND conversation_status!=1"
                        + " AND timestamp>chat_watermark"
                        + " AND author_full_name IS NOT NULL AND timestamp > "
                        + SORT_TIMESTAMP_STARTED;
        /**
         * Same filters as MESSAGES_WHERE_CLAUSE, except that it keeps only types 7 and 8 and
         * compares against hangout_watermark, so no row can match both clauses.
         */
        public static final String HANGOUT_WHERE_CLAUSE =
                "author_chat_id!=?"
                        + " AND conversation_notification_level!=10"
                        + " AND notification_level!=10"
                        + " AND conversation_pending_leave!=1"
                        + " AND (type=7 OR type=8)"
                        + " AND conversation_status!=1"
                        + " AND timestamp>hangout_watermark"
                        + " AND author_full_name IS NOT NULL AND timestamp > "
                        + SORT_TIMESTAMP_STARTED;
        /**
         * Readers index this array by position, for example 8 for conversation_id and 11 for
         * conversation_type, so inserting or reordering a column shifts every index after it.
         */
        public static final String[] PROJECTION = new String[] {
                "author_first_name",
                "author_full_name",
                "author_chat_id",
                "author_profile_photo_url",
                "text",
                "type",
                "local_url",
                "remote_url",
                "conversation_id",
                "conversation_name",
                "generated_name",
                "conversation_type",
                "conversation_status",
                "conversation_view",
                "inviter_gaia_id",
                "inviter_chat_id",
                "inviter_first_name",
                "inviter_full_name",
                "timestamp",
                "message_id",
                "status",
                "invite_timestamp"
        };
    }

    NotificationState(Context ctx, EsAccount account, ConversationIdSet conversationIds) {
        mContext = ctx;
        mAccount = account;
        mConversationIds = conversationIds;
    }

    protected abstract NotificationCompat.Style build(NotificationCompat.Builder builder);

    public abstract Intent getClearIntent();

    protected abstract Intent getContentIntent();

    public abstract int getIcon();

    protected String getPictureUrl() {
        return null;
    }

    /**
     * Defaults to two; subclasses may override it.
     */
    public int getNumRequestCodesNeeded() {
        return 2;
    }

    /**
     * Collects the avatar URLs of the conversation's active participants other than the account
     * itself, in ascending sequence order. Rows whose column 6 is null are skipped.
     */
    protected void setAvatarUrlsForConversation(String conversationId) {
        final Uri participantsUri = EsProvider.buildParticipantsUri(mAccount, conversationId, 4);
        final Cursor cursor = mContext.getContentResolver().query(participantsUri,
                ConversationFragment.ParticipantsQuery.PROJECTION,
                "conversation_id=? AND active=1 AND chat_id!=?",
                new String[]{ conversationId, mAccount.getParticipantId().chatId},
                "sequence ASC");
        if (cursor != null) {
            try {
                // Replaces any earlier list. The capacity is the row count, an upper bound because
                // null URLs are skipped.
                mParticipantAvatarsUrls = new ArrayList<String>(cursor.getCount());
                if (cursor.moveToFirst()) {
                    do {
                        final String url = cursor.getString(6);
                        if (url != null) {
                            mParticipantAvatarsUrls.add(url);
                        }
                    } while (cursor.moveToNext());
                }
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Prefers conversation_name and falls back to generated_name when the name is null or empty;
     * the fallback may itself be null or empty.
     */
    protected static String getGroupConversationName(Cursor cursor) {
        String targetName = cursor.getString(9);
        if (TextUtils.isEmpty(targetName)) {
            targetName = cursor.getString(10);
        }
        return targetName;
    }
}
