package com.google.android.apps.babel.phone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.EsAccountsData;
import com.google.android.apps.babel.content.EsDatabaseHelper;
import com.google.android.apps.babel.content.EsProvider;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.realtimechat.BabelAccountManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A blocked person is listed, and unblocking takes the row off the list.
 */
@RunWith(RobolectricTestRunner.class)
public class BlockedPeopleActivityTest {

    @Test
    public void listsTheBlockedPersonAndUnblocks() {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(EsProvider.class, EsProvider.AUTHORITY);
        shadowOf(AccountManager.get(context)).addAccount(
                new android.accounts.Account("ann@example.com", "com.google"));
        EsAccount account = BabelAccountManager.getAccountByName(context, "ann@example.com");
        EsAccountsData.updateAccount(context, account, new ParticipantId("1", "ann-chat"),
                "Ann", false, true, null, null, false, true, false, true, true, false);
        ContentValues values = new ContentValues();
        values.put("gaia_id", "7");
        values.put("chat_id", "bob-chat");
        values.put("full_name", "Bob");
        values.put("blocked", 1);
        EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase()
                .insert("participants", null, values);

        Intent intent = Intents.getBlockedPeopleActivityIntent(context, account);
        BlockedPeopleActivity activity = Robolectric.buildActivity(BlockedPeopleActivity.class,
                intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = (ListView) activity.findViewById(R.id.contact_people_list);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getChildAt(0);
        assertEquals("Bob", ((TextView) row.findViewById(R.id.name)).getText().toString());

        row.findViewById(R.id.action_button).performClick();
        assertEquals(0, list.getAdapter().getCount());
    }
}
