/*
 * Tests the phone-number editor of the verification dialog against the test chat server, from
 * typing a number to the SMS that carries the code back. setUp gives each test a new server
 * holding one account and a cleared verification singleton. openNumberEditor shows the
 * verification dialog on a bare activity and opens its number editor, where the tests type a
 * number and press the positive button. receiveCode then plays the device's part: it broadcasts
 * the code as an incoming SMS built from the stored prefix, waits for the verification
 * notification and returns its title, so each test can tell success from failure. One test instead
 * starts from the home screen and goes through settings twice.
 */
package com.google.android.apps.babel.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceActivity.Header;
import android.preference.PreferenceFragment;
import android.widget.Button;
import android.widget.EditText;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.google.android.apps.babel.ChatServerSetup;
import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.phone.BabelHomeActivity;
import com.google.android.apps.babel.phone.BabelSettingsActivity;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.realtimechat.AccountLookup;
import com.google.android.apps.babel.realtimechat.PhoneVerification;
import com.android.internal.telephony.GsmAlphabet;

import chatserver.ChatServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;


/**
 * The user types a phone number into the verification editor: an empty field leaves "Verify" off,
 * a number that doesn't parse gets a toast and keeps the dialog, and a valid one starts the
 * verification, which the stand-in server answers by issuing a code for the number. The code
 * comes back by SMS: the right one ends the verification as verified (the account's settings then
 * show the number confirmed), a wrong one as failed, each with its notice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhoneVerificationDialogFragmentTest {
    /**
     * The Robolectric application; with the plain Application configured for this class, setUp
     * hands it to EsApplication by hand.
     */
    private Application mContext;
    /**
     * Started in setUp and stopped in tearDown, so each test sees only the codes and requests of
     * its own server.
     */
    private ChatServer mServer;

    @Before
    public void setUp() throws Exception {
        mContext = RuntimeEnvironment.getApplication();
        // Under the plain Application the app's own Application is never created, so its context
        // is set here before any app code reads it.
        EsApplication.setContext(mContext);
        // The app's verification starts unset, as in a new process (not on an earlier test's app).
        ReflectionHelpers.setStaticField(PhoneVerification.class, "sPhoneVerification", null);
        // A new server for each test, with the one account the dialogs are opened for.
        mServer = ChatServerSetup.startServer();
        ChatServerSetup.addAccount(mContext, mServer, "alice@example.com", "1001", "Alice Able");
    }

    @After
    public void tearDown() {
        // Stopping in tearDown rather than at the end of each test means a failing assertion still
        // shuts the server down.
        ChatServerSetup.stop(mServer);
    }

    /** The verification dialog for alice, with its number editor open. */
    private AlertDialog openNumberEditor() {
        // A bare activity is enough to host the dialog fragment; the theme is set before setup()
        // so onCreate already runs under the action-bar library's theme.
        ActivityController<SherlockFragmentActivity> controller =
                Robolectric.buildActivity(SherlockFragmentActivity.class);
        controller.get().setTheme(R.style.Theme_Sherlock_Light);
        SherlockFragmentActivity activity = controller.setup().get();

        PhoneVerificationDialogFragment verification =
                PhoneVerificationDialogFragment.newInstance(100, "alice@example.com");
        // The transaction commits on the main looper, so the dialog exists only after the idle
        // below.
        verification.show(activity.getSupportFragmentManager().beginTransaction(), "verify");
        shadowOf(Looper.getMainLooper()).idle();
        // The device has no number: the edit link opens the number editor.
        PhoneVerificationDialogFragment.showPhoneEditor(verification);
        // Idling shows the editor, and getLatestDialog returns it because it was shown after the
        // verification dialog itself.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * The system's part: the server's text (the app's prefix and the code) arrives as an SMS and
     * waits for the verification's notice, whose title is returned.
     */
    private String receiveCode(String code) throws Exception {
        // The SMS text is the prefix kept in the app's phone_verification preferences followed by
        // the code; the getString default is null, so with no stored prefix the text would begin
        // with the word null.
        String text = mContext.getSharedPreferences("phone_verification", 0)
                .getString("verification_prefix", null) + code;
        // SMS-DELIVER: no service centre, sender "1234", plain 7-bit text.
        byte[] head = { 0, 4, 4, (byte) 0x81, 0x21, 0x43, 0, 0, 0x52, 0x21, 0x61, 0x21, 0x43, 0, 0 };
        // stringToGsm7BitPacked puts the septet count in its first byte ahead of the packed text,
        // so the header followed by this array makes the whole PDU.
        byte[] body = GsmAlphabet.stringToGsm7BitPacked(text);
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(head);
        pdu.write(body);
        // Sent as an ordered broadcast with no required permission, the way the platform delivers
        // SMS_RECEIVED, with the PDUs as an Object array of byte arrays under pdus.
        mContext.sendOrderedBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[] { pdu.toByteArray() }), null);
        final NotificationManager manager =
                (NotificationManager) mContext.getSystemService("notification");
        // The notice is found by this package-prefixed tag together with id 9, both for the wait
        // and for reading its title.
        final String tag = mContext.getPackageName() + ":verification";
        // The SMS is handled asynchronously, so the notice is polled for rather than read at once.
        ChatServerSetup.runUntil("verification gave no notice", new Callable<Boolean>() {
            public Boolean call() {
                return shadowOf(manager).getNotification(tag, 9) != null;
            }
        });
        // Only the title is returned; callers compare it with the success or failure title string.
        return shadowOf(manager).getNotification(tag, 9).extras.getString(Notification.EXTRA_TITLE);
    }

    @Test
    public void enteredNumberIsCheckedAndSentForVerification() throws Exception {
        AlertDialog editor = openNumberEditor();
        EditText number = (EditText) editor.findViewById(R.id.account_phone_number_edit);
        Button verify = editor.getButton(DialogInterface.BUTTON_POSITIVE);
        // With the field empty the positive button starts disabled.
        assertFalse(verify.isEnabled());

        // Any non-empty text enables the button: "12" is accepted here and only rejected once
        // clicked.
        number.setText("12");
        assertTrue(verify.isEnabled());
        verify.performClick();
        // Idling runs the click's work on the main looper before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(mContext.getString(R.string.phone_verification_invalid_number),
                ShadowToast.getTextOfLatestToast());
        // The rejected number leaves the editor open for another try.
        assertTrue(editor.isShowing());

        // The number is typed with a plus sign and spaces as a user would; the verification keeps
        // it in the compact form +16502530000.
        number.setText("+1 650 253 0000");
        verify.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("+16502530000", PhoneVerification.getInstance().getCurrentPhoneNumber());
        assertEquals("alice@example.com", PhoneVerification.getInstance().getCurrentAccountName());

        // The request reaches the server off the main thread, so the test waits until the server
        // has issued a code for the compact number.
        ChatServerSetup.runUntil("the server got no verification request",
                new Callable<Boolean>() {
                    public Boolean call() {
                        return mServer.getVerificationCode("+16502530000") != null;
                    }
                });
        assertNotNull(mServer.getVerificationCode("+16502530000"));

        // Sending back exactly the code the server issued must end in the success notice.
        assertEquals(mContext.getString(R.string.verification_success_title),
                receiveCode(mServer.getVerificationCode("+16502530000")));

        // Alice's settings show the number as confirmed.
        Preference row = BabelSettingsFragmentTest.openAccount(mContext, "alice@example.com", 0)
                .findPreference(mContext.getString(R.string.phone_verification_key));
        // After success the verification row's title turns to the confirmed text, and its summary
        // formats +16502530000 in national form as (650) 253-0000.
        assertEquals(mContext.getString(R.string.phone_verification_title_confirmed),
                row.getTitle());
        assertEquals(mContext.getString(R.string.phone_verification_summary_confirmed,
                "(650) 253-0000"), row.getSummary());
    }

    /**
     * From the launcher, alice's settings verify one number and then another, each typed in the
     * editor and confirmed by its code: the account holds both as verified.
     */
    @Test
    @Config(application = EsApplication.class)
    public void secondVerifiedNumberKeepsTheFirst() throws Exception {
        // Runs under the app's own Application, from the method's @Config, and starts from the
        // activity the launcher opens.
        BabelHomeActivity home = (BabelHomeActivity) ChatServerSetup.launch();
        // The loop variable is final because the anonymous Callable below reads it.
        for (final String number : new String[] { "+12065550131", "+12065550177" }) {
            // Each round starts from the current home activity, which in the second round is the
            // one assigned at the end of the first.
            shadowOf(home).clickMenuItem(R.id.settings);
            // The settings menu item only records a start intent; building the activity from it is
            // what runs settings.
            BabelSettingsActivity settings = Robolectric.buildActivity(BabelSettingsActivity.class,
                    shadowOf(home).getNextStartedActivity()).setup().get();
            List<Header> headers = new ArrayList<Header>();
            // The first header is the account's entry; clicking it swaps in its preference
            // fragment, which the idle below commits.
            settings.onBuildHeaders(headers);
            settings.onHeaderClick(headers.get(0), 0);
            shadowOf(Looper.getMainLooper()).idle();
            PreferenceFragment account =
                    (PreferenceFragment) settings.getFragmentManager().getFragments().get(0);
            // Clicking the verification row starts the home activity again, which hosts the
            // verification dialog fragment under the tag phone_verification.
            account.findPreference(mContext.getString(R.string.phone_verification_key))
                    .performClick(account.getPreferenceScreen());
            home = Robolectric.buildActivity(BabelHomeActivity.class,
                    shadowOf(settings).getNextStartedActivity()).setup().get();
            // The dialog is fetched by that tag and its number editor opened, as openNumberEditor
            // does.
            PhoneVerificationDialogFragment.showPhoneEditor((PhoneVerificationDialogFragment) home
                    .getSupportFragmentManager().findFragmentByTag("phone_verification"));
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog editor = (AlertDialog) ShadowDialog.getLatestDialog();
            ((EditText) editor.findViewById(R.id.account_phone_number_edit)).setText(number);
            editor.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Each number must get its own code from the server before its SMS is sent.
            ChatServerSetup.runUntil("no code for " + number, new Callable<Boolean>() {
                public Boolean call() {
                    return mServer.getVerificationCode(number) != null;
                }
            });
            assertEquals(mContext.getString(R.string.verification_success_title),
                    receiveCode(mServer.getVerificationCode(number)));
        }
        // Both numbers are still verified, so the second success did not replace the first.
        EsAccount alice = AccountLookup.getAccount("alice@example.com");
        assertTrue(alice.isPhoneVerified("+12065550131"));
        assertTrue(alice.isPhoneVerified("+12065550177"));
    }

    @Test
    public void wrongCodeEndsVerificationAsFailed() throws Exception {
        AlertDialog editor = openNumberEditor();
        ((EditText) editor.findViewById(R.id.account_phone_number_edit)).setText("+16502530000");
        // The test does not wait for the server's code here, since the SMS below carries 000000
        // rather than the issued code.
        editor.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(mContext.getString(R.string.verification_failure_title),
                receiveCode("000000"));
    }

    @Test
    public void finishRequestTheServerGivesUpOnEndsVerificationAsFailed() throws Exception {
        AlertDialog editor = openNumberEditor();
        ((EditText) editor.findViewById(R.id.account_phone_number_edit)).setText("+16502530000");
        editor.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The next request on the finish path is failed by the server, so the SMS below carries
        // the right code and the verification still ends as failed.
        mServer.failNext("devices/finishphonenumberverification", 200, 5, 0);

        assertEquals(mContext.getString(R.string.verification_failure_title),
                receiveCode(mServer.getVerificationCode("+16502530000")));
    }
}
