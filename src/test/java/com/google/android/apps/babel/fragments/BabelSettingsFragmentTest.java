/*
 * Drives the settings screen under Robolectric and checks what its preferences change. openAccount
 * builds the settings activity for one account, builds its headers, clicks one by index and drains
 * the main looper so the shown fragment can be fetched. The first test uses that fragment's sound
 * preference to go through the ringtone picker and back. The second signs two accounts out in turn
 * and checks where the active account goes after each sign-out. Both tests sign accounts in
 * through ChatServerSetup against the same application context.
 */
package com.google.android.apps.babel.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceActivity.Header;
import android.preference.RingtonePreference;

import com.google.android.apps.babel.ChatServerSetup;
import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.phone.BabelSettingsActivity;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.apps.babel.realtimechat.BabelAccountManager;
import com.google.android.apps.babel.realtimechat.RealTimeChatNotifications;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The account's settings show the chat notification sound; picking silence in the ringtone
 * picker is what the chat notifications then use. Signing out of one of two accounts happens at
 * once and hands the active account on; the last one asks first.
 */
@RunWith(RobolectricTestRunner.class)
public class BabelSettingsFragmentTest {

    /** The settings screen with the account's header (in the device's order) opened. */
    static BabelSettingsFragment openAccount(Context context, String name, int header) {
        // setup() takes the activity through create, start and resume, so its headers can be built
        // and clicked right away.
        BabelSettingsActivity activity = Robolectric.buildActivity(BabelSettingsActivity.class,
                Intents.getSettingsActivityIntent(context, name)).setup().get();
        List<Header> headers = new ArrayList<Header>();
        // onBuildHeaders fills the list passed in; an index past its size makes headers.get throw
        // IndexOutOfBoundsException.
        activity.onBuildHeaders(headers);
        activity.onHeaderClick(headers.get(header), header);
        // The header click commits a fragment transaction, which runs later on the main looper;
        // without this idle, getFragments below could still be empty.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the first fragment the manager holds; the cast throws ClassCastException if it
        // is not a BabelSettingsFragment.
        return (BabelSettingsFragment) activity.getFragmentManager().getFragments().get(0);
    }

    @Test
    public void silencingChatNotifications() {
        Context context = RuntimeEnvironment.getApplication();
        EsAccount account = ChatServerSetup.signIn(context, "ann@example.com", "1", "Ann");
        BabelSettingsFragment fragment = openAccount(context, "ann@example.com", 0);
        Activity activity = fragment.getActivity();
        // findPreference returns null for a key it does not know, which would surface as a
        // NullPointerException at getSummary.
        RingtonePreference sound = (RingtonePreference) fragment.findPreference(
                activity.getString(R.string.chat_notification_sound_key));
        assertEquals(activity.getString(R.string.chat_ringtone_display_name),
                sound.getSummary().toString());

        // The click starts the ringtone picker with startActivityForResult, which Robolectric
        // records instead of launching, so the next line can read the intent.
        sound.performClick(fragment.getPreferenceScreen());
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.getAction());
        // An OK result whose picked-URI extra is explicitly null is how RingtoneManager's picker
        // reports that Silent was chosen.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, (Uri) null));
        assertEquals(activity.getString(R.string.silent_ringtone), sound.getSummary().toString());
        // A null URI, and not the default sound's URI, shows that silence itself was stored for
        // the account's chat notifications.
        assertNull(RealTimeChatNotifications.getRingtoneUri(context, account));
    }

    /** Its accounts are its own: the app keeps a signed-out account's state for its process. */
    @Test
    public void signingOutTwoAccountsOneAfterTheOther() {
        Context context = RuntimeEnvironment.getApplication();
        EsAccount gail = ChatServerSetup.signIn(context, "gail@example.com", "7", "Gail");
        EsAccount hank = ChatServerSetup.signIn(context, "hank@example.com", "8", "Hank");
        // Makes the first account active, so the sign-out below has an active account to hand on.
        BabelAccountManager.setActiveAccount(context, gail);

        BabelSettingsFragment fragment = openAccount(context, "gail@example.com", 0);
        Preference signOut = fragment.findPreference(context.getString(R.string.sign_out_key));
        // With another account still signed in, no dialog is expected; the asserts run straight
        // after the click with no idling.
        signOut.performClick(fragment.getPreferenceScreen());
        assertTrue(BabelAccountManager.isLoggedOff(context, gail));
        assertEquals("hank@example.com", BabelAccountManager.getActiveAccount(context).getName());

        // The second account's header is at index 1 in the list onBuildHeaders fills.
        fragment = openAccount(context, "hank@example.com", 1);
        signOut = fragment.findPreference(context.getString(R.string.sign_out_key));
        signOut.performClick(fragment.getPreferenceScreen());
        // Signing out the last account shows a confirmation dialog; getLatestAlertDialog returns
        // the one shown most recently, and its positive button confirms.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the sign-out work posted by the confirmation run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(BabelAccountManager.isLoggedOff(context, hank));
        // With no account left signed in, there is no active account to return.
        assertNull(BabelAccountManager.getActiveAccount(context));
    }
}
