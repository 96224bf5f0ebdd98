/*
 * Checks that ticking the rich-status sharing box in settings sends a configuration-bit request
 * for the account. The single test starts the server and adds the account itself, opens the
 * settings activity straight on the rich-status screen through an intent extra, and clicks the
 * box, while tearDown stops the server.
 */
package com.google.android.apps.babel.fragments;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.preference.CheckBoxPreference;

import com.google.android.apps.babel.ChatServerSetup;
import com.google.android.apps.babel.R;
import com.google.android.apps.babel.phone.BabelSettingsActivity;
import com.google.android.apps.babel.phone.Intents;

import chatserver.ChatServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * The settings screen's rich status entry shows the sharing check box; ticking it tells the
 * server (the account's configuration bit).
 */
@RunWith(RobolectricTestRunner.class)
public class RealtimeStatusSettingsFragmentTest {
    private Application mContext;
    private ChatServer mServer;

    @After
    public void tearDown() {
        ChatServerSetup.stop(mServer);
    }

    @Test
    public void sharingRichStatusTellsTheServer() throws Exception {
        mContext = RuntimeEnvironment.getApplication();
        mServer = ChatServerSetup.startServer();
        ChatServerSetup.addAccount(mContext, mServer, "ann@example.com", "1", "Ann");

        // The settings_goto_rstatus extra makes the settings activity open on the rich-status
        // screen; the idle below commits its fragment.
        Intent intent = Intents.getSettingsActivityIntent(mContext, "ann@example.com")
                .putExtra("settings_goto_rstatus", true);
        BabelSettingsActivity activity = Robolectric.buildActivity(BabelSettingsActivity.class,
                intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> fragments = activity.getFragmentManager().getFragments();
        // The rich-status fragment is taken as the last fragment the manager holds.
        RealtimeStatusSettingsFragment fragment =
                (RealtimeStatusSettingsFragment) fragments.get(fragments.size() - 1);
        CheckBoxPreference share = (CheckBoxPreference) fragment.findPreference(
                activity.getString(R.string.rich_status_share_key));
        // performClick on a CheckBoxPreference toggles it and stores the new value, which the
        // fragment passes on to the server.
        share.performClick(fragment.getPreferenceScreen());

        // The request goes out asynchronously; its log entry is the endpoint path followed by the
        // account name, so the wait confirms the server got this account's change.
        ChatServerSetup.runUntil("server not told", new Callable<Boolean>() {
            public Boolean call() {
                return mServer.getRequestLog().contains(
                        "/chat/v1android/contacts/setconfigurationbit ann@example.com");
            }
        });
        // The box stays ticked once the server has been told.
        assertTrue(share.isChecked());
    }
}
