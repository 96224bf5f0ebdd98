/*
 * Checks swipe-to-archive on the conversation list and its undo against a ChatServer. The test
 * creates a one-to-one conversation through the service and waits until both the server and the
 * local database have it. It then opens the home activity and waits for its first conversation
 * sync. Touch events swipe the first row, and the test waits for the server to mark it archived
 * and the list to empty. Tapping undo in the toast bar must reverse both. The sync listener is
 * registered only while the list opens.
 */
package com.google.android.apps.babel.fragments;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.google.android.apps.babel.ChatServerSetup;
import com.google.android.apps.babel.R;
import com.google.android.apps.babel.api.AudienceBuilder;
import com.google.android.apps.babel.api.Person;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.EsConversationsHelper;
import com.google.android.apps.babel.phone.BabelHomeActivity;
import com.google.android.apps.babel.protocol.InviteeId;
import com.google.android.apps.babel.realtimechat.BabelAccountManager;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.realtimechat.RealTimeChatServiceListener;

import chatserver.ChatServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class ConversationListFragmentTest {

    @Test
    public void swipedRowIsArchivedOnTheServerAndUndoBringsItBack() throws Exception {
        final ChatServer server = ChatServerSetup.startServer();
        Context context = RuntimeEnvironment.getApplication();
        EsAccount ann = ChatServerSetup.addAccount(context, server, "ann@example.com", "1001",
                "Ann Able");
        ChatServerSetup.addAccount(context, server, "bob@example.com", "1002", "Bob Baker");
        // The home activity below is opened with no intent, so the active account decides whose
        // list it shows.
        BabelAccountManager.setActiveAccount(context, ann);
        final EsConversationsHelper helper = new EsConversationsHelper(context, ann);
        helper.initialize();
        RealTimeChatService.createConversation(ann, AudienceBuilder.newInstance().addUser(
                Person.newBuilder().setInviteeId(InviteeId.fromGaiaId("1002")).build()).build(),
                false, false);
        // Waits until the server lists exactly one conversation for 1001 and the local helper
        // reports a type other than 0 for it, taken here as the local row being present.
        ChatServerSetup.runUntil("conversation not created", new Callable<Boolean>() {
            public Boolean call() {
                return server.getConversationIds("1001").size() == 1 && helper
                        .getConversationType(server.getConversationIds("1001").get(0)) != 0;
            }
        });
        final String conversationId = server.getConversationIds("1001").get(0);
        // The list asks the server for its conversations as it opens; swiped once that answer
        // is in (an answer still to come would put back the view the server had when asked).
        final AtomicBoolean synced = new AtomicBoolean();
        // Only the sync-finished callback is overridden; it sets the flag whatever account or id
        // it reports.
        RealTimeChatServiceListener listener = new RealTimeChatServiceListener() {
            @Override
            public void onConversationSyncFinished(EsAccount account, boolean all, int id) {
                synced.set(true);
            }
        };
        RealTimeChatService.registerListener(listener);
        BabelHomeActivity home = Robolectric.buildActivity(BabelHomeActivity.class).setup().get();
        ChatServerSetup.runUntil("list not synced", new Callable<Boolean>() {
            public Boolean call() {
                return synced.get();
            }
        });
        // Unregistered right after the first sync, so later syncs touch no test state.
        RealTimeChatService.unregisterListener(listener);
        final ListView list = (ListView) home.findViewById(android.R.id.list);
        // Lays the list out at 480x800, so getChildAt(0) has a real position and height for the
        // touch events.
        list.layout(0, 0, 480, 800);
        View row = list.getChildAt(0);
        // Touches at the vertical middle of the first row.
        float y = row.getTop() + row.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        // DOWN at x 20, MOVEs at 60 and 400, and UP reuses 400 through Math.min, making a
        // 380-pixel horizontal swipe in 20 ms steps at a fixed y.
        float[] xs = { 20, 60, 400 };
        int[] actions = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP };
        for (int i = 0; i < actions.length; i++) {
            // The events go straight to onTouchEvent, not through dispatchTouchEvent and any
            // parent interception.
            list.onTouchEvent(MotionEvent.obtain(time, time + i * 20, actions[i],
                    xs[Math.min(i, xs.length - 1)], y, 0));
        }
        // Both the server's archived flag and an empty adapter are required, since either can
        // change first.
        ChatServerSetup.runUntil("not archived", new Callable<Boolean>() {
            public Boolean call() {
                return server.isConversationArchivedFor(conversationId, "1001")
                        && list.getAdapter().getCount() == 0;
            }
        });

        // The undo bar is found through the list's parent, not inside the list.
        View undo = ((View) list.getParent()).findViewById(R.id.toast_bar);
        assertEquals(View.VISIBLE, undo.getVisibility());
        // Clicking the bar's action container is the undo action.
        undo.findViewById(R.id.action_container).performClick();
        ChatServerSetup.runUntil("not brought back", new Callable<Boolean>() {
            public Boolean call() {
                return !server.isConversationArchivedFor(conversationId, "1001")
                        && list.getAdapter().getCount() == 1;
            }
        });
        ChatServerSetup.stop(server);
    }
}
