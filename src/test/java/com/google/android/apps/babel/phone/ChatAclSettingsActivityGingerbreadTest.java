package com.google.android.apps.babel.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.preference.ListPreference;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.EsAccountsData;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.realtimechat.BabelAccountManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * "Who can contact me" shows the public level with its choices and the circles section.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatAclSettingsActivityGingerbreadTest {

    @Test
    public void showsThePublicLevelAndTheCircles() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(AccountManager.get(context)).addAccount(
                new android.accounts.Account("ann@example.com", "com.google"));
        EsAccount account = BabelAccountManager.getAccountByName(context, "ann@example.com");
        EsAccountsData.updateAccount(context, account, new ParticipantId("1", "ann-chat"),
                "Ann", false, true, null, null, false, true, false, true, true, false);

        Intent intent = Intents.getChatAclSettingsIntent(context, account);
        ChatAclSettingsActivityGingerbread activity = Robolectric.buildActivity(
                ChatAclSettingsActivityGingerbread.class, intent).setup().get();

        ListPreference publicLevel = (ListPreference) activity.findPreference(
                activity.getString(R.string.chat_acl_settings_public_preference_key));
        assertEquals(2, publicLevel.getEntries().length);
        assertNotNull(activity.findPreference(
                activity.getString(R.string.your_circles_preference_category_key)));
    }
}
