/*
 * Static queries against the IM provider's contacts table; the private constructor keeps the class
 * from being instantiated.
 */
package com.google.android.talk;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.Im;

/**
 * Look-ups in the IM provider's tables.
 */
public class DatabaseUtils {
    private static final String[] CONTACT_PROJECTION = { "_id" };

    private DatabaseUtils() {
    }

    /** Whether the address is a contact on the account's roster. */
    public static boolean IsUserInRosterList(ContentResolver resolver, String username,
            long accountId) {
        // Both the username and the account id must match, so the same address on another account
        // does not count; a null cursor means false, and the finally block closes the cursor.
        Cursor cursor = resolver.query(Im.Contacts.CONTENT_URI, CONTACT_PROJECTION,
                "username=? AND account=?", new String[] { username, String.valueOf(accountId) },
                null);
        if (cursor == null) {
            return false;
        }
        try {
            return cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
    }
}
