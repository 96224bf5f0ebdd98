package com.google.android.talk;

import android.app.ListActivity;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.SimpleCursorAdapter;

/**
 * The chat screen, which SigningInActivity and ImUrlActivity open for a contact: the messages with
 * the contact named by the intent's content://im/messagesBy/<account>/<contact>, oldest first.
 */
public class ChatScreen extends ListActivity {
    private static final String[] MESSAGE_PROJECTION = { "_id", "body" };

    /** Work done on each chat the pager holds (PageViewGroup.foreachChat). */
    public interface ChatRunnable {
    }

    @Override
    protected void onCreate(Bundle savedStates) {
        super.onCreate(savedStates);
        setTitle(getIntent().getStringExtra("from"));
        Cursor cursor = managedQuery(getIntent().getData(), MESSAGE_PROJECTION, null, null,
                "date");
        setListAdapter(new SimpleCursorAdapter(this, android.R.layout.simple_list_item_1, cursor,
                new String[] { "body" }, new int[] { android.R.id.text1 }));
    }
}
