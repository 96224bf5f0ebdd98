package com.google.android.apps.babel.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.EsAccountsData;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.realtimechat.PhoneVerification;
import com.google.android.apps.babel.realtimechat.RequestWriter;
import com.google.android.gms.auth.GoogleAuthUtil;

import chatserver.ChatServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/**
 * The user types a phone number into the verification editor: an empty field leaves "Verify" off,
 * a number that doesn't parse gets a toast and keeps the dialog, and a valid one starts the
 * verification, which the stand-in server answers by issuing a code for the number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhoneVerificationDialogFragmentTest {
    private static final String SCOPE = "oauth2:https://www.googleapis.com/auth/chat "
            + "https://www.googleapis.com/auth/plus.me https://www.googleapis.com/auth/hangouts "
            + "https://www.googleapis.com/auth/chat.native";

    /** Answers the app's settings (Gservices) from a map. */
    public static class SettingsProvider extends ContentProvider {
        static final Map<String, String> sValues = new HashMap<String, String>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection,
                String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[] { "name", "value" });
            String name = selectionArgs != null ? selectionArgs[0] : null;
            if (sValues.containsKey(name)) {
                cursor.addRow(new Object[] { name, sValues.get(name) });
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection,
                String[] selectionArgs) {
            return 0;
        }
    }

    private Application mContext;
    private ChatServer mServer;
    private ServiceController<RequestWriter> mWriter;
    private int mStartId;

    @Before
    public void setUp() throws Exception {
        mContext = RuntimeEnvironment.getApplication();
        EsApplication.setContext(mContext);
        mServer = new ChatServer();
        SettingsProvider.sValues.put(ServerRequest.SERVER_URL_KEY, mServer.start());
        Robolectric.setupContentProvider(SettingsProvider.class,
                "com.google.android.gsf.gservices");
        ServerRequest.refreshGservices();
        Account account = new Account("alice@example.com", GoogleAuthUtil.GOOGLE_ACCOUNT_TYPE);
        shadowOf(AccountManager.get(mContext)).addAccount(account);
        AccountManager.get(mContext).setAuthToken(account, SCOPE, "token-1001");
        mServer.addUser("token-1001", "1001", "alice@example.com", "Alice Able");
        EsAccountsData.injectTestAccount(mContext, "alice@example.com",
                new ParticipantId("1001", "1001"), "Alice Able", false, true);
    }

    @After
    public void tearDown() {
        if (mWriter != null) {
            mWriter.destroy();
        }
        mServer.stop();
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

        long end = System.currentTimeMillis() + 20000;
        while (mServer.getVerificationCode("+16502530000") == null) {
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
                fail("the server got no verification request");
            }
            Thread.sleep(20);
        }
        assertNotNull(mServer.getVerificationCode("+16502530000"));
    }
}
