/*
 * Reads the account and conversation id from the launching intent and closes at once if either is
 * missing, then shows a single-line list bound to the full_name column. Loader 0 queries the
 * participants URI, built from the account, the conversation id and 100, for rows where active is
 * 1, ordered by sequence. Each finished cursor is swapped into the adapter, and on reset the
 * adapter is left with no cursor.
 */
package com.google.android.apps.babel.phone;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.AccountData;
import com.google.android.apps.babel.content.EsProvider;
import com.google.android.apps.babel.fragments.ConversationFragment;
import com.google.android.apps.babel.realtimechat.AccountLookup;

/**
 * Who is in a conversation: its active participants by name, in the order they joined. Extras:
 * account_name, conversation_id, conversation_name, conversation_type, notification_level.
 */
public class ConversationParticipantsActivity extends FragmentActivity implements
        LoaderManager.LoaderCallbacks<Cursor> {

    private AccountData account;
    private String conversationId;
    private SimpleCursorAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        account = AccountLookup.getAccount(getIntent().getStringExtra("account_name"));
        conversationId = getIntent().getStringExtra("conversation_id");
        // onCreateLoader needs both values. Returning before setContentView means no adapter or
        // loader is ever created.
        if (account == null || conversationId == null) {
            finish();
            return;
        }
        setContentView(R.layout.conversation_participants_activity);
        String name = getIntent().getStringExtra("conversation_name");
        // A missing or empty name falls back to the generic participants title.
        setTitle(!TextUtils.isEmpty(name) ? name
                : getString(R.string.conversation_participants_title));
        adapter = new SimpleCursorAdapter(this, android.R.layout.simple_list_item_1, null,
                new String[] { "full_name" }, new int[] { android.R.id.text1 }, 0);
        ((ListView) findViewById(android.R.id.list)).setAdapter(adapter);
        // The loader starts only after the adapter exists, because onLoadFinished swaps into it.
        getSupportLoaderManager().initLoader(0, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new CursorLoader(this,
                EsProvider.buildParticipantsUri(account, conversationId, 100),
                ConversationFragment.ParticipantsQuery.PROJECTION, "active=?",
                new String[] { "1" }, "sequence ASC");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        adapter.swapCursor(cursor);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // swapCursor does not close the old cursor, which stays owned by the loader; dropping it
        // here keeps the list from reading a cursor the loader is releasing.
        adapter.swapCursor(null);
    }
}
