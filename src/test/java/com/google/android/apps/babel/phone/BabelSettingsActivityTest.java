package com.google.android.apps.babel.phone;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceActivity.Header;

import com.google.android.apps.babel.ChatServerSetup;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.fragments.BabelSettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings screen lists one header per account, which opens that account's settings, and the
 * about header after them.
 */
@RunWith(RobolectricTestRunner.class)
public class BabelSettingsActivityTest {

    @Test
    public void headersListTheAccountAndAbout() {
        Context context = RuntimeEnvironment.getApplication();
        EsAccount account = ChatServerSetup.signIn(context, "ann@example.com", "1", "Ann");

        Intent intent = Intents.getSettingsActivityIntent(context, "ann@example.com");
        assertEquals(BabelSettingsActivity.class.getName(),
                intent.getComponent().getClassName());
        BabelSettingsActivity activity = Robolectric.buildActivity(BabelSettingsActivity.class,
                intent).setup().get();

        List<Header> headers = new ArrayList<Header>();
        activity.onBuildHeaders(headers);
        assertEquals(2, headers.size());
        assertEquals("ann@example.com", headers.get(0).title);
        assertEquals(BabelSettingsFragment.class.getName(), headers.get(0).fragment);
        assertEquals("ann@example.com", headers.get(0).fragmentArguments.getString("account_name"));
        assertEquals(activity.getString(com.google.android.apps.babel.R.string.about_title_activity_settings),
                headers.get(1).getTitle(activity.getResources()).toString());
    }
}
