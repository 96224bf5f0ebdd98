package com.google.android.apps.babel.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.babel.ChatServerSetup;
import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.EsDatabaseHelper;
import com.google.android.apps.babel.content.EsProvider;
import com.google.android.apps.babel.realtimechat.RequestWriter;

import chatserver.ChatServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.concurrent.Callable;

/**
 * A blocked person is listed once the server has answered the load, and unblocking takes the
 * row off the list and tells the server.
 */
@RunWith(RobolectricTestRunner.class)
public class BlockedPeopleActivityTest {
    private Application mContext;
    private ServiceController<RequestWriter> mWriter;
    private int mStartId;

    @Test
    public void listsTheBlockedPersonAndUnblocks() throws Exception {
        mContext = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(EsProvider.class, EsProvider.AUTHORITY);
        final ChatServer server = ChatServerSetup.startServer();
        EsAccount account = ChatServerSetup.addAccount(mContext, server, "ann@example.com", "1",
                "Ann");
        ContentValues values = new ContentValues();
        values.put("gaia_id", "7");
        values.put("chat_id", "bob-chat");
        values.put("full_name", "Bob");
        values.put("blocked", 1);
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(mContext, account)
                .getWritableDatabase();
        db.insert("participants", null, values);

        Intent intent = Intents.getBlockedPeopleActivityIntent(mContext, account);
        BlockedPeopleActivity activity = Robolectric.buildActivity(BlockedPeopleActivity.class,
                intent).setup().get();
        final ListView list = (ListView) activity.findViewById(R.id.contact_people_list);
        runUntil(new Callable<Boolean>() {
            public Boolean call() {
                return list.getChildCount() == 1;
            }
        });
        View row = list.getChildAt(0);
        assertEquals("Bob", ((TextView) row.findViewById(R.id.name)).getText().toString());

        row.findViewById(R.id.action_button).performClick();
        assertEquals(0, list.getAdapter().getCount());
        runUntil(new Callable<Boolean>() {
            public Boolean call() {
                return server.getRequestLog().contains(
                        "/plusi/v2/ozInternal/blockuser ann@example.com");
            }
        });
        assertEquals(0, DatabaseUtils.longForQuery(db,
                "SELECT blocked FROM participants WHERE gaia_id=?", new String[] { "7" }));
        server.stop();
    }

    /**
     * Does what the system does for the app (starts RequestWriter with the intents the app
     * sent it, runs the main looper) until the condition holds.
     */
    private void runUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            Intent intent;
            while ((intent = shadowOf(mContext).getNextStartedService()) != null) {
                if (RequestWriter.class.getName().equals(intent.getComponent().getClassName())) {
                    if (mWriter == null) {
                        mWriter = Robolectric.buildService(RequestWriter.class, intent).create();
                    }
                    mWriter.get().onStartCommand(intent, 0, ++mStartId);
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(10);
        }
    }
}
