package com.google.android.talk;

import android.app.ListActivity;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.Im;
import android.widget.SimpleCursorAdapter;

/**
 * The buddy list screen, which SigningInActivity opens once signed in: the contacts of the account
 * named by the "accountId" extra, from the IM provider.
 */
public class BuddyList extends ListActivity {
    private static final String[] CONTACT_PROJECTION = { "_id", "username" };

    @Override
    protected void onCreate(Bundle savedStates) {
        super.onCreate(savedStates);
        long accountId = getIntent().getLongExtra("accountId", 0);
        Cursor cursor = managedQuery(Im.Contacts.CONTENT_URI, CONTACT_PROJECTION, "account=?",
                new String[] { String.valueOf(accountId) }, "username");
        setListAdapter(new SimpleCursorAdapter(this, android.R.layout.simple_list_item_1, cursor,
                new String[] { "username" }, new int[] { android.R.id.text1 }));
    }
}
