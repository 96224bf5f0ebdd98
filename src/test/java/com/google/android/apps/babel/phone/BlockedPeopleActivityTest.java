/*
 * Drives the blocked-people screen against a chat server started for the test. Only the server
 * marks the person as blocked, the activity loads its list from there, and a click on the row's
 * action button unblocks. The test waits first on the list and then on the server's request log,
 * and finally reads the account's database. tearDown stops the server after the test.
 */
package com.google.android.apps.babel.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.babel.ChatServerSetup;
import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.EsDatabaseHelper;
import com.google.android.apps.babel.content.EsProvider;

import chatserver.ChatServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

/**
 * A person blocked on the server is listed once the server has answered the load, and
 * unblocking takes the row off the list and tells the server.
 */
@RunWith(RobolectricTestRunner.class)
public class BlockedPeopleActivityTest {
    private Application mContext;
    /**
     * Started in the test and stopped in tearDown; it holds the block and records each request it
     * receives, as the second wait reads.
     */
    private ChatServer mServer;

    @After
    public void tearDown() {
        ChatServerSetup.stop(mServer);
    }

    @Test
    public void listsTheBlockedPersonAndUnblocks() throws Exception {
        mContext = RuntimeEnvironment.getApplication();
        // Registers EsProvider under its authority so the activity's content-resolver queries
        // reach it under Robolectric.
        Robolectric.setupContentProvider(EsProvider.class, EsProvider.AUTHORITY);
        mServer = ChatServerSetup.startServer();
        EsAccount account = ChatServerSetup.addAccount(mContext, mServer, "ann@example.com", "1",
                "Ann");
        // Bob is blocked on the server only: the app's database does not know him.
        mServer.blockUser("1", "7", "Bob");
        // A handle on the account's own database, read at the end to see that the unblock is
        // stored locally as well.
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(mContext, account)
                .getWritableDatabase();

        Intent intent = Intents.getBlockedPeopleActivityIntent(mContext, account);
        BlockedPeopleActivity activity = Robolectric.buildActivity(BlockedPeopleActivity.class,
                intent).setup().get();
        final ListView list = (ListView) activity.findViewById(R.id.contact_people_list);
        // The list fills only after the server answers, so the test polls until exactly one row is
        // laid out.
        ChatServerSetup.runUntil("blocked person not listed", new Callable<Boolean>() {
            public Boolean call() {
                return list.getChildCount() == 1;
            }
        });
        View row = list.getChildAt(0);
        assertEquals("Bob", ((TextView) row.findViewById(R.id.name)).getText().toString());

        // The row leaves the adapter at once, so the count is checked before waiting for the
        // server request.
        row.findViewById(R.id.action_button).performClick();
        assertEquals(0, list.getAdapter().getCount());
        // Unblocking goes to the blockuser path; each log line pairs the request path with the
        // account it was sent as.
        ChatServerSetup.runUntil("server not told", new Callable<Boolean>() {
            public Boolean call() {
                return mServer.getRequestLog().contains(
                        "/plusi/v2/ozInternal/blockuser ann@example.com");
            }
        });
        // longForQuery needs a row, so this also proves that a participant row for gaia id 7 now
        // exists, though the database did not know Bob before.
        assertEquals(0, DatabaseUtils.longForQuery(db,
                "SELECT blocked FROM participants WHERE gaia_id=?", new String[] { "7" }));
    }
}
