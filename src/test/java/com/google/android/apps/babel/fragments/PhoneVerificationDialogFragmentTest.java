package com.google.android.apps.babel.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.google.android.apps.babel.ChatServerSetup;
import com.google.android.apps.babel.R;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.realtimechat.PhoneVerification;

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

import java.util.concurrent.Callable;


/**
 * The user types a phone number into the verification editor: an empty field leaves "Verify" off,
 * a number that doesn't parse gets a toast and keeps the dialog, and a valid one starts the
 * verification, which the stand-in server answers by issuing a code for the number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhoneVerificationDialogFragmentTest {
    private Application mContext;
    private ChatServer mServer;

    @Before
    public void setUp() throws Exception {
        mContext = RuntimeEnvironment.getApplication();
        EsApplication.setContext(mContext);
        // The app's verification starts unset, as in a new process (not on an earlier test's app).
        ReflectionHelpers.setStaticField(PhoneVerification.class, "sPhoneVerification", null);
        mServer = ChatServerSetup.startServer();
        ChatServerSetup.addAccount(mContext, mServer, "alice@example.com", "1001", "Alice Able");
    }

    @After
    public void tearDown() {
        ChatServerSetup.stop(mServer);
    }

    @Test
    public void enteredNumberIsCheckedAndSentForVerification() throws Exception {
        ActivityController<SherlockFragmentActivity> controller =
                Robolectric.buildActivity(SherlockFragmentActivity.class);
        controller.get().setTheme(R.style.Theme_Sherlock_Light);
        SherlockFragmentActivity activity = controller.setup().get();

        PhoneVerificationDialogFragment verification =
                PhoneVerificationDialogFragment.newInstance(100, "alice@example.com");
        verification.show(activity.getSupportFragmentManager().beginTransaction(), "verify");
        shadowOf(Looper.getMainLooper()).idle();
        // The device has no number: the edit link opens the number editor.
        PhoneVerificationDialogFragment.showPhoneEditor(verification);
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog editor = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText number = (EditText) editor.findViewById(R.id.account_phone_number_edit);
        Button verify = editor.getButton(DialogInterface.BUTTON_POSITIVE);
        assertFalse(verify.isEnabled());

        number.setText("12");
        assertTrue(verify.isEnabled());
        verify.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(mContext.getString(R.string.phone_verification_invalid_number),
                ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isShowing());

        number.setText("+1 650 253 0000");
        verify.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("+16502530000", PhoneVerification.getInstance().getCurrentPhoneNumber());
        assertEquals("alice@example.com", PhoneVerification.getInstance().getCurrentAccountName());

        ChatServerSetup.runUntil("the server got no verification request",
                new Callable<Boolean>() {
                    public Boolean call() {
                        return mServer.getVerificationCode("+16502530000") != null;
                    }
                });
        assertNotNull(mServer.getVerificationCode("+16502530000"));
    }
}
