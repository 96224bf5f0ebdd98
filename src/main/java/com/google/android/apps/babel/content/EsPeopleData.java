/*
 * Queries the account's suggested contacts, keeping rows whose name is non-empty and excluding the
 * account's own chat id, so the user is never suggested to themselves.
 */
package com.google.android.apps.babel.content;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.Locale;

public class EsPeopleData {
    public static Cursor getSuggestedPeople(Context context, EsAccount account, String[] mProjection) {
        Uri suggestedUri = EsProvider.appendAccountParameter(EsProvider.SUGGESTED_CONTACTS_URI,
                account);
        return context.getContentResolver().query(suggestedUri, mProjection,
                String.format(Locale.US, "%s != '' AND %s != ?", "name", "chat_id"),
                new String[] { account.getParticipantId().chatId }, null);
    }
}
