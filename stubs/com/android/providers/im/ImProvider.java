// Stand-in for the platform's private IM content provider: IM providers, their accounts, contacts and messages in an in-memory database.
package com.android.providers.im;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.provider.Im;

import java.util.HashMap;
import java.util.Map;

public class ImProvider extends ContentProvider {
    private static final int PROVIDERS = 1;
    private static final int PROVIDERS_WITH_ACCOUNT = 2;
    private static final int ACCOUNTS = 3;
    private static final int ACCOUNT = 4;
    private static final int CONTACTS = 5;
    private static final int MESSAGES = 6;
    private static final int MESSAGES_BY_CONTACT = 7;

    private static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
    static {
        URI_MATCHER.addURI(Im.AUTHORITY, "providers", PROVIDERS);
        URI_MATCHER.addURI(Im.AUTHORITY, "providers/account", PROVIDERS_WITH_ACCOUNT);
        URI_MATCHER.addURI(Im.AUTHORITY, "accounts", ACCOUNTS);
        URI_MATCHER.addURI(Im.AUTHORITY, "accounts/#", ACCOUNT);
        URI_MATCHER.addURI(Im.AUTHORITY, "contacts", CONTACTS);
        URI_MATCHER.addURI(Im.AUTHORITY, "messages", MESSAGES);
        URI_MATCHER.addURI(Im.AUTHORITY, "messagesBy/#/*", MESSAGES_BY_CONTACT);
    }

    private static final Map<String, String> PROVIDER_WITH_ACCOUNT_COLUMNS =
            new HashMap<String, String>();
    static {
        PROVIDER_WITH_ACCOUNT_COLUMNS.put("_id", "providers._id AS _id");
        PROVIDER_WITH_ACCOUNT_COLUMNS.put("name", "providers.name AS name");
        PROVIDER_WITH_ACCOUNT_COLUMNS.put("account_id", "accounts._id AS account_id");
        PROVIDER_WITH_ACCOUNT_COLUMNS.put("account_username", "accounts.username AS account_username");
        PROVIDER_WITH_ACCOUNT_COLUMNS.put("account_pw", "accounts.pw AS account_pw");
        PROVIDER_WITH_ACCOUNT_COLUMNS.put("account_connStatus",
                "accounts.connStatus AS account_connStatus");
    }

    private SQLiteOpenHelper mDatabase;

    @Override
    public boolean onCreate() {
        mDatabase = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE providers (_id INTEGER PRIMARY KEY, name TEXT)");
                db.execSQL("CREATE TABLE accounts (_id INTEGER PRIMARY KEY, provider INTEGER,"
                        + " username TEXT, pw TEXT, active INTEGER, connStatus INTEGER)");
                db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY, username TEXT,"
                        + " account INTEGER)");
                db.execSQL("CREATE TABLE messages (_id INTEGER PRIMARY KEY, account INTEGER,"
                        + " contact TEXT, body TEXT, date INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String table = tableFor(URI_MATCHER.match(uri));
        if (table == null) {
            return null;
        }
        long id = mDatabase.getWritableDatabase().insert(table, null, values);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        int match = URI_MATCHER.match(uri);
        if (match == PROVIDERS_WITH_ACCOUNT) {
            builder.setTables("providers LEFT OUTER JOIN accounts ON (providers._id = accounts.provider)");
            builder.setProjectionMap(PROVIDER_WITH_ACCOUNT_COLUMNS);
        } else if (match == ACCOUNT) {
            builder.setTables("accounts");
            selection = DatabaseUtils.concatenateWhere(selection, "_id=?");
            selectionArgs = DatabaseUtils.appendSelectionArgs(selectionArgs,
                    new String[] { String.valueOf(ContentUris.parseId(uri)) });
        } else if (match == MESSAGES_BY_CONTACT) {
            builder.setTables("messages");
            selection = DatabaseUtils.concatenateWhere(selection, "account=? AND contact=?");
            selectionArgs = DatabaseUtils.appendSelectionArgs(selectionArgs, new String[] {
                    uri.getPathSegments().get(1), uri.getPathSegments().get(2) });
        } else if (tableFor(match) != null) {
            builder.setTables(tableFor(match));
        } else {
            return null;
        }
        return builder.query(mDatabase.getReadableDatabase(), projection, selection, selectionArgs,
                null, null, sortOrder);
    }

    private static String tableFor(int match) {
        switch (match) {
            case PROVIDERS:
                return "providers";
            case ACCOUNTS:
            case ACCOUNT:
                return "accounts";
            case CONTACTS:
                return "contacts";
            case MESSAGES:
                return "messages";
            default:
                return null;
        }
    }

    @Override
    public String getType(Uri uri) {
        switch (URI_MATCHER.match(uri)) {
            case CONTACTS:
                return "vnd.android.cursor.dir/im-contacts";
            case MESSAGES_BY_CONTACT:
                return "vnd.android.cursor.dir/im-messages";
            default:
                return null;
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Nothing is deleted in this stub and 0 is always returned, whereas a content provider's
        // delete is expected to remove the matching rows and return how many it removed.
        return 0;
    }

    /** Updates an account (the chat service records its connection status so). */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (URI_MATCHER.match(uri) != ACCOUNT) {
            return 0;
        }
        return mDatabase.getWritableDatabase().update("accounts", values,
                DatabaseUtils.concatenateWhere(selection, "_id=?"),
                DatabaseUtils.appendSelectionArgs(selectionArgs,
                        new String[] { String.valueOf(ContentUris.parseId(uri)) }));
    }
}
