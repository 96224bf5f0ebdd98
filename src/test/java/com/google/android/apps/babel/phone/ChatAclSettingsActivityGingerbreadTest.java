/*
 * Opens the chat ACL settings screen for a signed-in account and checks the preferences it builds:
 * the public-level list offers exactly two choices and the circles category is present.
 */
package com.google.android.apps.babel.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;
import android.preference.ListPreference;

import com.google.android.apps.babel.ChatServerSetup;
import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.EsAccount;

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
        // signIn takes no server, unlike addAccount elsewhere, so this screen is checked without
        // one running.
        EsAccount account = ChatServerSetup.signIn(context, "ann@example.com", "1", "Ann");

        Intent intent = Intents.getChatAclSettingsIntent(context, account);
        ChatAclSettingsActivityGingerbread activity = Robolectric.buildActivity(
                ChatAclSettingsActivityGingerbread.class, intent).setup().get();

        // The key is read from resources, the same string the screen uses; if no preference has
        // it, findPreference gives null and the next line throws.
        ListPreference publicLevel = (ListPreference) activity.findPreference(
                activity.getString(R.string.chat_acl_settings_public_preference_key));
        // Only the count of choices is compared, not their text, so translated labels don't affect
        // the check.
        assertEquals(2, publicLevel.getEntries().length);
        assertNotNull(activity.findPreference(
                activity.getString(R.string.your_circles_preference_category_key)));
    }
}
