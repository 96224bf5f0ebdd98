/*
 * Walks the settings screen's SMS/MMS entry without any server. With SMS enabled in AccountLookup
 * the first header is the SMS/MMS one, its fragment's check box mirrors that flag, clearing the
 * box turns SMS off, and its APN row starts the APN settings activity.
 */
package com.google.android.apps.babel.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity.Header;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.phone.ApnSettingsActivity;
import com.google.android.apps.babel.phone.BabelSettingsActivity;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.apps.babel.realtimechat.AccountLookup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * With SMS set up, the settings screen has an SMS/MMS entry; its screen turns SMS off and opens
 * the APN list.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsMmsSettingsFragmentTest {

    @Test
    public void turnsSmsOffAndOpensTheApns() {
        Context context = RuntimeEnvironment.getApplication();
        // SMS is enabled first so the header list includes the SMS/MMS entry and its check box
        // starts ticked.
        AccountLookup.setSmsEnabled(true);
        BabelSettingsActivity settings = Robolectric.buildActivity(BabelSettingsActivity.class,
                Intents.getSettingsActivityIntent(context)).setup().get();
        List<Header> headers = new ArrayList<Header>();
        settings.onBuildHeaders(headers);
        Header sms = headers.get(0);
        // The SMS/MMS entry is expected first among the headers.
        assertEquals(R.id.pref_header_id_sms_mms_settings, sms.id);
        settings.onHeaderClick(sms, 0);
        // Idling commits the fragment that the header click put in place.
        shadowOf(Looper.getMainLooper()).idle();

        SmsMmsSettingsFragment fragment = (SmsMmsSettingsFragment) settings.getFragmentManager()
                .getFragments().get(0);
        CheckBoxPreference enabled = (CheckBoxPreference) fragment.findPreference(
                settings.getString(R.string.sms_enabled_key));
        assertTrue(enabled.isChecked());
        // One click unticks the box, and AccountLookup's flag is expected cleared at once, with no
        // idle.
        enabled.performClick(fragment.getPreferenceScreen());
        assertFalse(AccountLookup.isSmsEnabled());

        Preference apns = fragment.findPreference(settings.getString(R.string.apn_settings_key));
        // The APN row only records a start intent, read back as the next started activity.
        apns.performClick(fragment.getPreferenceScreen());
        assertEquals(ApnSettingsActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
