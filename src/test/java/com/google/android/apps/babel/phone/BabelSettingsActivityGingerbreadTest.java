/*
 * Robolectric tests open the pre-API-11 settings activity through a VIEW Intent, click its
 * preferences as a user would, and check what each click starts or stores. open builds the
 * activity, and click performs a click, runs the main looper and returns the Intent that was
 * started. Each test signs an account in through ChatServerSetup before opening the screen.
 */
package com.google.android.apps.babel.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import com.google.android.apps.babel.ChatServerSetup;
import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.realtimechat.BabelAccountManager;
import com.google.android.apps.babel.settings.NotificationsSettingsActivityGingerbread;
import com.google.android.apps.babel.util.AccountsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The settings screen of platforms older than API 11, started as Intents starts it there: its
 * account list leads to the active account's notification settings, and an account's screen
 * signs out, lists blocked people and opens the profile and the privacy policy.
 */
@RunWith(RobolectricTestRunner.class)
public class BabelSettingsActivityGingerbreadTest {

    /**
     * A null account name gives the account list; a name gives that account's own screen. setup()
     * takes the activity through its lifecycle to resumed, so its preference screen is built
     * before the test reads it.
     */
    private static BabelSettingsActivityGingerbread open(Context context, String accountName) {
        Intent intent = new Intent(context, BabelSettingsActivityGingerbread.class)
                .setAction("android.intent.action.VIEW").putExtra("account_name", accountName);
        return Robolectric.buildActivity(BabelSettingsActivityGingerbread.class, intent).setup()
                .get();
    }

    /** Clicks the entry as the user does and returns what it started. */
    private static Intent click(PreferenceActivity screen, Preference preference) {
        preference.performClick(screen.getPreferenceScreen());
        // Draining the main looper lets any work posted by the click run before the started Intent
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the Intent it returns, so each click reads only what it
        // started itself.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void accountListReachesNotificationSettings() {
        Context context = RuntimeEnvironment.getApplication();
        EsAccount ann = ChatServerSetup.signIn(context, "ann@example.com", "1", "Ann");
        // The list's notification entry leads to the active account, so Ann is made active before
        // the screen opens.
        BabelAccountManager.setActiveAccount(context, ann);
        BabelSettingsActivityGingerbread settings = open(context, null);
        // Entries are matched by title; if none matches, entry stays null and click fails on
        // performClick.
        Preference entry = null;
        for (int i = 0; i < settings.getPreferenceScreen().getPreferenceCount(); i++) {
            Preference preference = settings.getPreferenceScreen().getPreference(i);
            if (context.getString(R.string.notifications_title).equals(preference.getTitle())) {
                entry = preference;
            }
        }

        Intent started = click(settings, entry);
        // A non-null resolution shows the Intent names an activity that the package declares.
        assertNotNull(context.getPackageManager().resolveActivity(started, 0));
        NotificationsSettingsActivityGingerbread notifications = Robolectric.buildActivity(
                NotificationsSettingsActivityGingerbread.class, started).setup().get();
        String key = context.getString(R.string.chat_notification_enabled_key);
        notifications.findPreference(key).performClick(notifications.getPreferenceScreen());
        // Reading with a default of true makes the assertion pass only if the click stored false
        // under Ann's own preferences.
        assertFalse(AccountsUtil.getSharedPreferences(context, "ann@example.com", 0)
                .getBoolean(key, true));
    }

    /** Its account is its own: the app keeps a signed-out account's state for its process. */
    @Test
    public void accountScreenActions() {
        Context context = RuntimeEnvironment.getApplication();
        EsAccount iris = ChatServerSetup.signIn(context, "iris@example.com", "9", "Iris");
        BabelSettingsActivityGingerbread settings = open(context, "iris@example.com");

        assertEquals(BlockedPeopleActivity.class.getName(), click(settings,
                settings.findPreference(context.getString(R.string.blocked_people_key)))
                .getComponent().getClassName());
        // The profile link uses the id "9" that was given to signIn for Iris.
        assertEquals("https://plus.google.com/9/about", click(settings, settings.findPreference(
                context.getString(R.string.google_plus_profile_key))).getDataString());
        assertEquals(BabelHomeActivity.sPrivacyPolicyUrl, click(settings, settings.findPreference(
                context.getString(R.string.privacy_policy_key))).getDataString());

        // Sign-out only shows a confirmation dialog; the account stays signed in until its
        // positive button is pressed.
        click(settings, settings.findPreference(context.getString(R.string.sign_out_key)));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The looper is drained again so the sign-out work posted by the button has finished
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(BabelAccountManager.isLoggedOff(context, iris));
        assertTrue(settings.isFinishing());
    }
}
