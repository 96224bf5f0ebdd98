package com.google.android.apps.babel.fragments;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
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
import com.google.android.apps.babel.realtimechat.RequestWriter;

import chatserver.ChatServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * The settings screen's rich status entry shows the sharing check box; ticking it tells the
 * server (the account's configuration bit).
 */
@RunWith(RobolectricTestRunner.class)
public class RealtimeStatusSettingsFragmentTest {
    private Application mContext;
    private ServiceController<RequestWriter> mWriter;
    private int mStartId;

    @Test
    public void sharingRichStatusTellsTheServer() throws Exception {
        mContext = RuntimeEnvironment.getApplication();
        final ChatServer server = ChatServerSetup.startServer();
        ChatServerSetup.addAccount(mContext, server, "ann@example.com", "1", "Ann");

        Intent intent = Intents.getSettingsActivityIntent(mContext, "ann@example.com")
                .putExtra("settings_goto_rstatus", true);
        BabelSettingsActivity activity = Robolectric.buildActivity(BabelSettingsActivity.class,
                intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> fragments = activity.getFragmentManager().getFragments();
        RealtimeStatusSettingsFragment fragment =
                (RealtimeStatusSettingsFragment) fragments.get(fragments.size() - 1);
        CheckBoxPreference share = (CheckBoxPreference) fragment.findPreference(
                activity.getString(R.string.rich_status_share_key));
        share.performClick(fragment.getPreferenceScreen());

        runUntil(new Callable<Boolean>() {
            public Boolean call() {
                return server.getRequestLog().contains(
                        "/chat/v1android/contacts/setconfigurationbit ann@example.com");
            }
        });
        assertTrue(share.isChecked());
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
