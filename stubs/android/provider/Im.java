// Stand-in for the platform's private Im provider contract: the content URIs of IM providers, accounts, contacts and messages.
package android.provider;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;

public final class Im {
    public static final String AUTHORITY = "im";

    private Im() {
    }

    public static final class Provider {
        public static final Uri CONTENT_URI = Uri.parse("content://im/providers");
        public static final Uri CONTENT_URI_WITH_ACCOUNT =
                Uri.parse("content://im/providers/account");

        private Provider() {
        }
    }

    public static final class Account {
        public static final Uri CONTENT_URI = Uri.parse("content://im/accounts");

        private Account() {
        }

        public static long getProviderIdForAccount(ContentResolver resolver, long accountId) {
            Cursor cursor = resolver.query(ContentUris.withAppendedId(CONTENT_URI, accountId),
                    new String[] { "provider" }, null, null, null);
            try {
                return cursor != null && cursor.moveToFirst() ? cursor.getLong(0) : 0;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    public static final class Contacts {
        public static final Uri CONTENT_URI = Uri.parse("content://im/contacts");

        private Contacts() {
        }
    }

    public static final class Messages {
        public static final Uri CONTENT_URI = Uri.parse("content://im/messages");
        public static final Uri CONTENT_URI_MESSAGES_BY = Uri.parse("content://im/messagesBy");

        private Messages() {
        }

        public static Uri getContentUriByContact(long accountId, String username) {
            return CONTENT_URI_MESSAGES_BY.buildUpon().appendPath(String.valueOf(accountId))
                    .appendPath(username).build();
        }
    }
}
