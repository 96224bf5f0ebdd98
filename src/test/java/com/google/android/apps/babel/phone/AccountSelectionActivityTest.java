/*
 * Two Google-type accounts are registered in the platform account list and in the app's own
 * account data. The test then starts AccountSelectionActivity with a target intent under its
 * "intent" extra. The main looper is drained before the chooser dialog is read and again after a
 * row is clicked, so queued work has run before each check.
 */
package com.google.android.apps.babel.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.android.apps.babel.content.EsAccountsData;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.gms.auth.GoogleAuthUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Picking one of two accounts: the chooser lists both, and the wrapped intent is started with
 * the picked account's name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountSelectionActivityTest {
    private Application mContext;

    @Before
    public void setUp() {
        mContext = RuntimeEnvironment.getApplication();
        // Set before the accounts are injected and the activity is built, so both run against this
        // test application.
        EsApplication.setContext(mContext);
        addAccount("alice@example.com", "1001", "Alice Able");
        addAccount("bob@example.com", "1002", "Bob Baker");
    }

    private void addAccount(String name, String gaiaId, String displayName) {
        // Each account goes into the shadowed AccountManager and into the app's account data, with
        // the gaia id used for both ParticipantId fields.
        shadowOf(AccountManager.get(mContext)).addAccount(
                new Account(name, GoogleAuthUtil.GOOGLE_ACCOUNT_TYPE));
        EsAccountsData.injectTestAccount(mContext, name, new ParticipantId(gaiaId, gaiaId),
                displayName, false, true);
    }

    @Test
    public void pickedAccountGoesToTheWrappedIntent() {
        Intent target = new Intent(mContext, UlrOptInActivity.class);
        AccountSelectionActivity activity = Robolectric.buildActivity(
                AccountSelectionActivity.class,
                new Intent(mContext, AccountSelectionActivity.class).putExtra("intent", target))
                .setup().get();
        // Lets the chooser's queued display work run, because getLatestDialog only sees dialogs
        // that have already been shown.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, chooser.getListView().getAdapter().getCount());
        // Position 1 is the second row, which the test expects to hold the second account added,
        // bob.
        shadowOf(chooser.getListView()).performItemClick(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the first intent the selection activity started, which is the forwarded target.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(UlrOptInActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("bob@example.com", started.getStringExtra("account_name"));
        assertTrue(activity.isFinishing());
    }
}
