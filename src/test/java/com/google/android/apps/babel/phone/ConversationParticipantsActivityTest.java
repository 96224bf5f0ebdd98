package com.google.android.apps.babel.phone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.EsAccountsData;
import com.google.android.apps.babel.content.EsConversationsHelper;
import com.google.android.apps.babel.protocol.ParticipantId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConversationParticipantsActivityTest {

    @Test
    public void participantsScreenListsWhoIsInTheConversation() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(AccountManager.get(context)).addAccount(
                new Account("nora@example.com", "com.google"));
        EsAccount nora = EsAccountsData.injectTestAccount(context, "nora@example.com",
                new ParticipantId("1001", "1001"), "Nora Noble", false, true);
        EsConversationsHelper helper = new EsConversationsHelper(context, nora);
        helper.initialize();
        helper.insertConversation("conv-trip", 3, "Trip", 2, 1000);
        String[][] people = { { "1001", "Nora Noble" }, { "1002", "Bob Baker" },
                { "1003", "Carol Cole" } };
        for (String[] person : people) {
            ParticipantId id = new ParticipantId(person[0], person[0]);
            helper.insertOrUpdateParticipant(id, person[1].split(" ")[0], person[1], null);
            helper.insertConversationParticipantAndParticipantShell(id, null, "conv-trip");
        }

        ConversationParticipantsActivity activity = Robolectric.buildActivity(
                ConversationParticipantsActivity.class, Intents.getShowConversationParticipants(
                        context, nora, "conv-trip", "Trip", 3, 30)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = (ListView) activity.findViewById(android.R.id.list);
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
        }
        assertEquals("[Nora Noble, Bob Baker, Carol Cole]", names.toString());
        assertEquals("Trip", activity.getTitle().toString());
    }
}
