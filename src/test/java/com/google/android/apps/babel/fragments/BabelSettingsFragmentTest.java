package com.google.android.apps.babel.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceActivity.Header;
import android.preference.RingtonePreference;

import com.google.android.apps.babel.ChatServerSetup;
import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.phone.BabelSettingsActivity;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.apps.babel.realtimechat.RealTimeChatNotifications;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The account's settings show the chat notification sound; picking silence in the ringtone
 * picker is what the chat notifications then use.
 */
@RunWith(RobolectricTestRunner.class)
public class BabelSettingsFragmentTest {

    @Test
    public void silencingChatNotifications() {
        Context context = RuntimeEnvironment.getApplication();
        EsAccount account = ChatServerSetup.signIn(context, "ann@example.com", "1", "Ann");
        BabelSettingsActivity activity = Robolectric.buildActivity(BabelSettingsActivity.class,
                Intents.getSettingsActivityIntent(context, "ann@example.com")).setup().get();
        List<Header> headers = new ArrayList<Header>();
        activity.onBuildHeaders(headers);
        activity.onHeaderClick(headers.get(0), 0);
        shadowOf(Looper.getMainLooper()).idle();
        BabelSettingsFragment fragment = (BabelSettingsFragment) activity.getFragmentManager()
                .getFragments().get(0);
        RingtonePreference sound = (RingtonePreference) fragment.findPreference(
                activity.getString(R.string.chat_notification_sound_key));
        assertEquals(activity.getString(R.string.chat_ringtone_display_name),
                sound.getSummary().toString());

        sound.performClick(fragment.getPreferenceScreen());
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.getAction());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, (Uri) null));
        assertEquals(activity.getString(R.string.silent_ringtone), sound.getSummary().toString());
        assertNull(RealTimeChatNotifications.getRingtoneUri(context, account));
    }
}
