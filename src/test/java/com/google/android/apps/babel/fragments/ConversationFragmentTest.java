/*
 * Seeds an account's local database directly, with no server, and checks that the conversation
 * screen lists the stored messages in time order. The device account is added to Robolectric's
 * AccountManager and the app account is injected for it. The helper then stores one conversation
 * with two messages, and the test reads each list row's text back.
 */
package com.google.android.apps.babel.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Looper;
import android.widget.ListView;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.EsAccountsData;
import com.google.android.apps.babel.content.EsConversationsHelper;
import com.google.android.apps.babel.phone.BabelHomeActivity;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.views.MessageListItemView;
import com.google.android.apps.babel.views.MessageListItemWrapperView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConversationFragmentTest {

    @Test
    public void openedConversationShowsItsMessages() {
        Context context = RuntimeEnvironment.getApplication();
        // The device-level account is registered before the app account is injected for the same
        // name.
        shadowOf(AccountManager.get(context)).addAccount(
                new Account("rita@example.com", "com.google"));
        ParticipantId ritaId = new ParticipantId("1001", "1001");
        ParticipantId bobId = new ParticipantId("1002", "1002");
        EsAccount rita = EsAccountsData.injectTestAccount(context, "rita@example.com", ritaId,
                "Rita", false, true);
        EsConversationsHelper helper = new EsConversationsHelper(context, rita);
        // initialize is called before any insert through the helper.
        helper.initialize();
        helper.insertConversation("conv-lunch", 2, null, 2, 2000);
        // The timestamps 1000 and 2000 set the order: the other participant's message comes first,
        // then the reply, matching the expected "[lunch at noon?, yes]".
        helper.createMessage("event-1", null, "conv-lunch", bobId, "lunch at noon?", 2, 1000,
                null, null, null, true, 30, Long.MAX_VALUE, false, 0, 0, null);
        helper.createMessage("event-2", null, "conv-lunch", ritaId, "yes", 2, 2000,
                null, null, null, true, 30, Long.MAX_VALUE, false, 0, 0, null);

        BabelHomeActivity home = Robolectric.buildActivity(BabelHomeActivity.class,
                Intents.getConversationActivityIntent(context, rita, "conv-lunch", 2))
                .setup().get();
        // Drains the main looper so the screen's queued loading work runs before the list is read.
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = (ListView) home.findViewById(android.R.id.list);
        List<String> texts = new ArrayList<String>();
        // Each row is built fresh with getView, so rows outside the visible area are read too.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            MessageListItemWrapperView row = (MessageListItemWrapperView)
                    list.getAdapter().getView(i, null, list);
            texts.add(((MessageListItemView) row.getMessageContent().getView()).getText()
                    .toString());
        }
        assertEquals("[lunch at noon?, yes]", texts.toString());
    }
}
