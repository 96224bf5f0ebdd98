/*
 * Serves read-only queries over per-account SQLite databases and holds the SQL that defines their
 * tables, index and views. Callers build URIs with the static builders, which add the account name
 * and sometimes a limit. query resolves the account's database helper and maps the URI path to a
 * table, view or subquery. It puts any filter implied by the path ahead of the caller's selection
 * and returns a cursor that watches the request URI. Inserts, updates and deletes throw for every
 * URI.
 */
package com.google.android.apps.babel.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import com.google.android.apps.babel.content.EsDatabaseHelper.DatabaseWrapper;

/**
 * Read access to an account's database. Every URI names the account in its "account" query
 * parameter (see appendAccountParameter). The schema SQL is read by EsDatabaseHelper.onCreate.
 */
public class EsProvider extends ContentProvider {

    /**
     * Every public URI and every matcher pattern below is built from this authority, so it must
     * equal the one this provider is registered under.
     */
    public static final String AUTHORITY = "com.google.android.apps.babel.content.EsProvider";

    /**
     * Root of the public URIs: the constants below add one or two fixed path segments, and the
     * builders append the id, the search text and the query parameters.
     */
    private static final Uri BASE_URI = Uri.parse("content://" + AUTHORITY);

    public static final Uri CONVERSATIONS_URI = Uri.withAppendedPath(BASE_URI, "conversations");
    public static final Uri MESSAGES_BY_CONVERSATION_URI =
            Uri.withAppendedPath(BASE_URI, "messages/conversation");
    public static final Uri PARTICIPANTS_BY_CONVERSATION_URI =
            Uri.withAppendedPath(BASE_URI, "participants/conversation");
    public static final Uri MESSAGE_NOTIFICATIONS_URI =
            Uri.withAppendedPath(BASE_URI, "message_notifications");
    public static final Uri INVITES_URI = Uri.withAppendedPath(BASE_URI, "invites");
    public static final Uri PHOTOS_BY_CONVERSATION_URI =
            Uri.withAppendedPath(BASE_URI, "photos/conversation");
    public static final Uri SUGGESTED_CONTACTS_URI =
            Uri.withAppendedPath(BASE_URI, "suggested_contacts");
    public static final Uri SUGGESTED_CONTACTS_QUERY_URI =
            Uri.withAppendedPath(BASE_URI, "suggested_contacts/query");
    public static final Uri BLOCKED_PEOPLE_URI = Uri.withAppendedPath(BASE_URI, "blocked_people");

    /**
     * Codes returned by sUriMatcher and switched on in query; they only need to differ from each
     * other and from UriMatcher.NO_MATCH.
     */
    private static final int CONVERSATIONS = 1;
    private static final int MESSAGES_BY_CONVERSATION = 2;
    private static final int PARTICIPANTS_BY_CONVERSATION = 3;
    private static final int MESSAGE_NOTIFICATIONS = 4;
    private static final int INVITES = 5;
    private static final int SUGGESTED_CONTACTS = 6;
    private static final int SUGGESTED_CONTACTS_QUERY = 7;
    private static final int BLOCKED_PEOPLE = 8;
    private static final int PHOTOS_BY_CONVERSATION = 9;

    /**
     * The root code is NO_MATCH, so a path that fits no pattern below matches -1 and reaches the
     * default branch of query, which throws.
     */
    private static final UriMatcher sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        sUriMatcher.addURI(AUTHORITY, "conversations", CONVERSATIONS);
        // The star stands for exactly one segment, the conversation id, which query reads back
        // with getLastPathSegment; an extra segment after it fails to match.
        sUriMatcher.addURI(AUTHORITY, "messages/conversation/*", MESSAGES_BY_CONVERSATION);
        sUriMatcher.addURI(AUTHORITY, "participants/conversation/*",
                PARTICIPANTS_BY_CONVERSATION);
        sUriMatcher.addURI(AUTHORITY, "message_notifications", MESSAGE_NOTIFICATIONS);
        sUriMatcher.addURI(AUTHORITY, "invites", INVITES);
        sUriMatcher.addURI(AUTHORITY, "suggested_contacts", SUGGESTED_CONTACTS);
        // Registered both with and without a trailing segment so the search text may be left out;
        // both map to one code, and query tells them apart by the segment count.
        sUriMatcher.addURI(AUTHORITY, "suggested_contacts/query", SUGGESTED_CONTACTS_QUERY);
        sUriMatcher.addURI(AUTHORITY, "suggested_contacts/query/*", SUGGESTED_CONTACTS_QUERY);
        sUriMatcher.addURI(AUTHORITY, "blocked_people", BLOCKED_PEOPLE);
        sUriMatcher.addURI(AUTHORITY, "photos/conversation/*", PHOTOS_BY_CONVERSATION);
    }

    /**
     * Order matters: the single account_status row is inserted only after its table exists, and
     * conversations and participants are created before the tables whose columns reference them.
     * The ON DELETE CASCADE clauses remove a conversation's messages and participant links with it
     * only while SQLite foreign-key enforcement is on for the connection. SQLite treats NULLs in a
     * UNIQUE constraint as distinct, so messages with a null message_id never conflict with one
     * another.
     */
    private static final String[] TABLE_SQLS = {
        "CREATE TABLE account_status ("
                + "_id INTEGER PRIMARY KEY, "
                + "last_sync_time INT DEFAULT -1, "
                + "circle_sync_time INT DEFAULT -1, "
                + "people_sync_time INT DEFAULT -1, "
                + "people_last_update_token TEXT, "
                + "avatars_downloaded INT DEFAULT 0, "
                + "user_gaia_id TEXT, "
                + "user_chat_id TEXT);",
        "INSERT INTO account_status DEFAULT VALUES;",
        "CREATE TABLE conversations ("
                + "_id INTEGER PRIMARY KEY, "
                + "conversation_id TEXT UNIQUE NOT NULL, "
                + "conversation_type INT DEFAULT 1, "
                + "name TEXT, "
                + "generated_name TEXT, "
                + "status INT DEFAULT 2, "
                + "view INT DEFAULT 1, "
                + "notification_level INT DEFAULT 30, "
                + "is_pending_leave INT DEFAULT 0, "
                + "otr_status INT DEFAULT 0, "
                + "otr_toggle INT DEFAULT 0, "
                + "chat_watermark INT DEFAULT 0, "
                + "hangout_watermark INT DEFAULT 0, "
                + "self_watermark INT DEFAULT 0, "
                + "invite_timestamp INT DEFAULT 0, "
                + "inviter_gaia_id TEXT, "
                + "inviter_chat_id TEXT, "
                + "sort_timestamp INT DEFAULT 0, "
                + "latest_message_timestamp INT DEFAULT 0, "
                + "latest_message_expiration_timestamp INT, "
                + "snippet_type INT, "
                + "snippet_text TEXT, "
                + "snippet_image_url TEXT, "
                + "snippet_author_gaia_id TEXT, "
                + "snippet_author_chat_id TEXT, "
                + "snippet_message_row_id INT, "
                + "snippet_status INT, "
                + "call_media_type INT DEFAULT 0, "
                + "hidden_by TEXT, "
                + "affected_by TEXT);",
        "CREATE TABLE participants ("
                + "_id INTEGER PRIMARY KEY, "
                + "gaia_id TEXT, "
                + "chat_id TEXT UNIQUE, "
                + "first_name TEXT, "
                + "full_name TEXT, "
                + "fallback_name TEXT, "
                + "profile_photo_url TEXT, "
                + "batch_gebi_tag TEXT, "
                + "blocked INT DEFAULT 0);",
        "CREATE TABLE conversation_participants ("
                + "_id INTEGER PRIMARY KEY, "
                + "participant_row_id INT REFERENCES participants(_id), "
                + "conversation_id TEXT REFERENCES conversations(conversation_id) "
                + "ON DELETE CASCADE, "
                + "active INT DEFAULT 1, "
                + "sequence INT, "
                + "UNIQUE (conversation_id, participant_row_id));",
        "CREATE TABLE messages ("
                + "_id INTEGER PRIMARY KEY, "
                + "message_id TEXT, "
                + "client_generated_id TEXT, "
                + "conversation_id TEXT REFERENCES conversations(conversation_id) "
                + "ON DELETE CASCADE, "
                + "author_gaia_id TEXT, "
                + "author_chat_id TEXT, "
                + "text TEXT, "
                + "type INT, "
                + "status INT, "
                + "timestamp INT, "
                + "expiration_timestamp INT, "
                + "notification_level INT DEFAULT 30, "
                + "off_the_record INT DEFAULT 0, "
                + "image_id TEXT, "
                + "sticker_id TEXT, "
                + "local_url TEXT, "
                + "remote_url TEXT, "
                + "width INT, "
                + "height INT, "
                + "hidden_by TEXT, "
                + "alert_status INT DEFAULT 0, "
                + "notified_for_failure INT DEFAULT 0, "
                + "UNIQUE (conversation_id, message_id));",
        "CREATE TABLE suggested_contacts ("
                + "_id INTEGER PRIMARY KEY, "
                + "gaia_id TEXT, "
                + "chat_id TEXT, "
                + "name TEXT, "
                + "first_name TEXT, "
                + "profile_photo_url TEXT, "
                + "packed_circle_ids TEXT, "
                + "sequence INT);",
    };

    /**
     * Covers the conversation_id equality filter together with timestamp ordering, as used when a
     * conversation's messages are read.
     */
    private static final String[] INDEX_SQLS = {
        "CREATE INDEX messages_conversation_timestamp ON messages (conversation_id, timestamp);",
    };

    /**
     * Views over the tables above, so they must be created after them. The LEFT JOINs on
     * participants keep a message whose author, or a conversation whose inviter, has no
     * participant row, with null name columns. The inner joins drop participant links without a
     * participant row and messages without a conversation row. invites_view keeps only
     * conversations whose status is 1.
     */
    private static final String[] VIEW_SQLS = {
        "CREATE VIEW messages_view AS SELECT "
                + "messages.*, "
                + "a.first_name AS author_first_name, "
                + "a.full_name AS author_full_name, "
                + "a.profile_photo_url AS author_profile_photo_url "
                + "FROM messages LEFT JOIN participants a ON messages.author_chat_id=a.chat_id;",
        "CREATE VIEW conversation_participants_view AS SELECT "
                + "conversation_participants._id AS _id, "
                + "conversation_participants.conversation_id AS conversation_id, "
                + "conversation_participants.participant_row_id AS participant_row_id, "
                + "conversation_participants.active AS active, "
                + "conversation_participants.sequence AS sequence, "
                + "participants.gaia_id AS gaia_id, "
                + "participants.chat_id AS chat_id, "
                + "participants.first_name AS first_name, "
                + "participants.full_name AS full_name, "
                + "participants.fallback_name AS fallback_name, "
                + "participants.profile_photo_url AS profile_photo_url, "
                + "participants.blocked AS blocked "
                + "FROM conversation_participants JOIN participants "
                + "ON conversation_participants.participant_row_id=participants._id;",
        "CREATE VIEW message_notifications_view AS SELECT "
                + "messages._id AS _id, "
                + "messages.message_id AS message_id, "
                + "messages.conversation_id AS conversation_id, "
                + "messages.author_gaia_id AS author_gaia_id, "
                + "messages.author_chat_id AS author_chat_id, "
                + "a.first_name AS author_first_name, "
                + "a.full_name AS author_full_name, "
                + "a.profile_photo_url AS author_profile_photo_url, "
                + "messages.text AS text, "
                + "messages.type AS type, "
                + "messages.status AS status, "
                + "messages.timestamp AS timestamp, "
                + "messages.local_url AS local_url, "
                + "messages.remote_url AS remote_url, "
                + "messages.notification_level AS notification_level, "
                + "messages.notified_for_failure AS notified_for_failure, "
                + "c.name AS conversation_name, "
                + "c.generated_name AS generated_name, "
                + "c.conversation_type AS conversation_type, "
                + "c.status AS conversation_status, "
                + "c.view AS conversation_view, "
                + "c.notification_level AS conversation_notification_level, "
                + "c.is_pending_leave AS conversation_pending_leave, "
                + "c.chat_watermark AS chat_watermark, "
                + "c.hangout_watermark AS hangout_watermark, "
                + "c.invite_timestamp AS invite_timestamp, "
                + "c.inviter_gaia_id AS inviter_gaia_id, "
                + "c.inviter_chat_id AS inviter_chat_id, "
                + "i.first_name AS inviter_first_name, "
                + "i.full_name AS inviter_full_name "
                + "FROM messages JOIN conversations c ON messages.conversation_id=c.conversation_id "
                + "LEFT JOIN participants a ON messages.author_chat_id=a.chat_id "
                + "LEFT JOIN participants i ON c.inviter_chat_id=i.chat_id;",
        "CREATE VIEW invites_view AS SELECT "
                + "c._id AS _id, "
                + "c.conversation_id AS conversation_id, "
                + "c.conversation_type AS conversation_type, "
                + "c.generated_name AS generated_name, "
                + "c.name AS name, "
                + "c.notification_level AS notification_level, "
                + "c.is_pending_leave AS is_pending_leave, "
                + "c.chat_watermark AS chat_watermark, "
                + "c.invite_timestamp AS invite_timestamp, "
                + "c.inviter_gaia_id AS inviter_gaia_id, "
                + "c.inviter_chat_id AS inviter_chat_id, "
                + "i.first_name AS inviter_first_name, "
                + "i.full_name AS inviter_full_name "
                + "FROM conversations c LEFT JOIN participants i ON c.inviter_chat_id=i.chat_id "
                + "WHERE c.status=1;",
    };

    /**
     * No triggers are defined, so getTriggerSQLs returns this empty array.
     */
    private static final String[] TRIGGER_SQLS = {};

    /**
     * Each of these getters hands out the array itself rather than a copy, so a caller that writes
     * into it changes what every later caller gets.
     */
    public static String[] getTableSQLs() {
        return TABLE_SQLS;
    }

    public static String[] getIndexSQLs() {
        return INDEX_SQLS;
    }

    public static String[] getViewSQLs() {
        return VIEW_SQLS;
    }

    public static String[] getTriggerSQLs() {
        return TRIGGER_SQLS;
    }

    /**
     * appendQueryParameter encodes the name; query reads it back decoded with getQueryParameter
     * and uses it to pick that account's database.
     */
    public static Uri appendAccountParameter(Uri uri, EsAccount account) {
        return uri.buildUpon().appendQueryParameter("account", account.getName()).build();
    }

    public static Uri buildMessagesUri(EsAccount account, String conversationId) {
        return appendAccountParameter(
                Uri.withAppendedPath(MESSAGES_BY_CONVERSATION_URI, conversationId), account);
    }

    /**
     * The conversation's photos, oldest first, in the columns of the photo viewer.
     */
    public static Uri buildPhotosUri(EsAccount account, String conversationId) {
        return appendAccountParameter(
                Uri.withAppendedPath(PHOTOS_BY_CONVERSATION_URI, conversationId), account);
    }

    /**
     * At most limit participants are returned.
     */
    public static Uri buildParticipantsUri(EsAccount account, String conversationId, int limit) {
        // The limit becomes a second query parameter after account, for example
        // ?account=...&limit=5, and query passes it unchanged as the limit string of the SQL
        // query.
        return appendAccountParameter(Uri.withAppendedPath(PARTICIPANTS_BY_CONVERSATION_URI,
                conversationId), account).buildUpon()
                .appendQueryParameter("limit", String.valueOf(limit)).build();
    }

    /**
     * Suggested people whose name contains the query; at most limit of them.
     */
    public static Uri buildSuggestedPeopleQueryUri(EsAccount account, String query, int limit) {
        // appendPath encodes the search text as one segment, so text with spaces or slashes still
        // arrives whole from getLastPathSegment in query. Example: the text ann gives a path
        // ending in suggested_contacts/query/ann, followed by the account and limit parameters.
        return appendAccountParameter(SUGGESTED_CONTACTS_QUERY_URI.buildUpon().appendPath(query)
                .build(), account).buildUpon().appendQueryParameter("limit", String.valueOf(limit))
                .build();
    }

    /**
     * query serves this from the participants table filtered to blocked = 1.
     */
    public static Uri getBlockedPeopleUri(EsAccount account) {
        return appendAccountParameter(BLOCKED_PEOPLE_URI, account);
    }

    public static void deleteDatabase(Context context, EsAccount account) {
        // Finds the account's helper by EsAccount here, whereas query finds it by the account name
        // taken from the URI.
        EsDatabaseHelper.getDatabaseHelper(context, account).deleteDatabase();
    }

    @Override
    public boolean onCreate() {
        // Nothing is opened here; each query looks up its account's database helper when it runs.
        return true;
    }

    /**
     * Throws IllegalArgumentException for a URI this provider does not serve or an account the
     * device does not have.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        // A missing account parameter skips the lookup and fails the same way as an account that
        // has no helper.
        String accountName = uri.getQueryParameter("account");
        EsDatabaseHelper databaseHelper = accountName == null ? null
                : EsDatabaseHelper.getDatabaseHelper(getContext(), accountName);
        if (databaseHelper == null) {
            throw new IllegalArgumentException("Unknown account in " + uri);
        }
        // idSelection and idArg hold the filter a URI path implies; they stay null for the
        // whole-table cases and are merged into the caller's selection after the switch.
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        String idSelection = null;
        String idArg = null;
        // Read from any URI, not only from those whose builder adds it, and passed unchanged to
        // the query; null when absent.
        String limit = uri.getQueryParameter("limit");
        switch (sUriMatcher.match(uri)) {
            case CONVERSATIONS:
                queryBuilder.setTables("conversations");
                break;
            case MESSAGES_BY_CONVERSATION:
                queryBuilder.setTables("messages_view");
                idSelection = "conversation_id=?";
                idArg = uri.getLastPathSegment();
                break;
            case PARTICIPANTS_BY_CONVERSATION:
                queryBuilder.setTables("conversation_participants_view");
                idSelection = "conversation_id=?";
                idArg = uri.getLastPathSegment();
                break;
            case MESSAGE_NOTIFICATIONS:
                queryBuilder.setTables("message_notifications_view");
                break;
            case INVITES:
                queryBuilder.setTables("invites_view");
                break;
            case SUGGESTED_CONTACTS:
                queryBuilder.setTables("suggested_contacts");
                break;
            case SUGGESTED_CONTACTS_QUERY:
                queryBuilder.setTables("suggested_contacts");
                idSelection = "name LIKE ?";
                // Example: a path ending in suggested_contacts/query/ann has three segments, so
                // idArg is %ann% and names containing ann match. A path ending in
                // suggested_contacts/query has two, giving %%, which matches every non-null name.
                idArg = "%" + (uri.getPathSegments().size() > 2 ? uri.getLastPathSegment() : "")
                        + "%";
                break;
            case BLOCKED_PEOPLE:
                queryBuilder.setTables("participants");
                idSelection = "blocked=?";
                // Bound as the string 1; the column's INT declaration gives it integer affinity,
                // so SQLite compares the argument as the number 1.
                idArg = "1";
                break;
            case PHOTOS_BY_CONVERSATION:
                // A message's photo is its remote URL, or its local one until it is uploaded; its
                // time in milliseconds, as the viewer reads it.
                queryBuilder.setTables("(SELECT conversation_id, text, author_full_name, "
                        + "author_first_name, author_profile_photo_url, timestamp / 1000 AS "
                        + "timestamp, COALESCE(remote_url, local_url) AS uri, "
                        + "message_id AS _display_name, COALESCE(remote_url, local_url) AS "
                        + "contentUri, COALESCE(remote_url, local_url) AS thumbnailUri, "
                        + "'image/jpeg' AS contentType FROM messages_view "
                        + "WHERE COALESCE(remote_url, local_url) IS NOT NULL)");
                // The inner select keeps conversation_id so this outer filter can apply. It
                // already drops rows with neither URL, so uri, contentUri and thumbnailUri, which
                // all carry the same value, are never null, and every row reports image/jpeg as
                // contentType.
                idSelection = "conversation_id=?";
                idArg = uri.getLastPathSegment();
                // Only this case supplies a default order; a caller's sortOrder, when given, wins.
                // The default sorts on the timestamp column derived in the subquery.
                sortOrder = sortOrder != null ? sortOrder : "timestamp ASC";
                break;
            default:
                // Reached on NO_MATCH, which includes a known path with a missing or an extra
                // segment.
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        // The path filter goes first with its argument at index 0, and the caller's selection is
        // wrapped in parentheses so an OR inside it cannot widen the result past the filter.
        // Example: selection active=? with args {1} on conversation c1 becomes conversation_id=?
        // AND (active=?) with args {c1, 1}. With no caller selection it is just conversation_id=?
        // with {c1}.
        if (idSelection != null) {
            selection = selection == null ? idSelection
                    : idSelection + " AND (" + selection + ")";
            String[] args = new String[(selectionArgs == null ? 0 : selectionArgs.length) + 1];
            args[0] = idArg;
            if (selectionArgs != null) {
                System.arraycopy(selectionArgs, 0, args, 1, selectionArgs.length);
            }
            selectionArgs = args;
        }
        // A readable handle is enough, since this provider never writes.
        DatabaseWrapper db = databaseHelper.getReadableDatabaseWrapper();
        // Group-by and having are always null; the projection, selection, arguments, order and
        // limit go through as assembled above.
        Cursor cursor = DatabaseWrapper.query(queryBuilder, db, projection, selection,
                selectionArgs, null, null, sortOrder, limit);
        // The cursor observes the exact request URI, account and limit parameters included, so it
        // is told when a change is notified for that URI.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is reported for any URI.
        return null;
    }

    /**
     * The account databases are written through EsConversationsHelper, not through this provider.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("insert " + uri);
    }

    /**
     * Like insert and update, deletion through this provider is refused for every URI.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("delete " + uri);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("update " + uri);
    }
}
