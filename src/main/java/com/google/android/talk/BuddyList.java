package com.google.android.talk;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.Im;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

/**
 * The buddy list screen, which SigningInActivity opens once signed in: the contacts of the account
 * named by the "accountId" extra, from the IM provider. A tap on one opens the chat with them.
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

    /** Opens the chat with the contact by the intent ImUrlActivity.openChat sends. */
    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        long accountId = getIntent().getLongExtra("accountId", 0);
        String contact = ((Cursor) getListAdapter().getItem(position)).getString(1);
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Im.Messages.getContentUriByContact(accountId, contact));
        intent.addCategory("com.android.im.category.GTALK");
        intent.putExtra("from", contact);
        intent.putExtra("providerId", Im.Account.getProviderIdForAccount(getContentResolver(),
                accountId));
        intent.putExtra("accountId", accountId);
        startActivity(intent);
    }
}
