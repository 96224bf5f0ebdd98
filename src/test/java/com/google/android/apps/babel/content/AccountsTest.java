package com.google.android.apps.babel.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;


import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.realtimechat.BabelAccountManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Sign-in state and the current account, with two accounts on the device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountsTest {

    private Context mContext;

    @Before
    public void setUp() {
        mContext = RuntimeEnvironment.getApplication();
        AccountManager accountManager = AccountManager.get(mContext);
        shadowOf(accountManager).addAccount(new android.accounts.Account("cora@example.com",
                "com.google"));
        shadowOf(accountManager).addAccount(new android.accounts.Account("dave@example.com",
                "com.google"));
    }

    @Test
    public void signInStateAndCurrentAccountFollowEachAccount() {
        EsAccount cora = BabelAccountManager.getAccountByName(mContext, "cora@example.com");
        EsAccount dave = BabelAccountManager.getAccountByName(mContext, "dave@example.com");
        assertEquals(BabelAccountManager.STATE_NOT_SIGNED_IN,
                BabelAccountManager.getAccountState(mContext, cora));

        EsAccountsData.updateAccount(mContext, cora, new ParticipantId("1", "cora-chat"), "Cora",
                false, false, null, null, false, true, false, true, true, false);
        EsAccountsData.updateAccount(mContext, dave, new ParticipantId("2", "dave-chat"), "Dave",
                false, false, null, null, false, true, false, true, true, false);
        BabelAccountManager.setActiveAccount(mContext, dave);

        assertEquals(BabelAccountManager.STATE_SIGNED_IN,
                BabelAccountManager.getAccountState(mContext, cora));
        assertEquals(dave, BabelAccountManager.getActiveAccount(mContext));

        BabelAccountManager.logOff(mContext, dave, false);

        assertTrue(BabelAccountManager.isLoggedOff(mContext, dave));
        assertFalse(BabelAccountManager.isLoggedOff(mContext, cora));
        assertNull(BabelAccountManager.getActiveAccount(mContext));
        assertEquals(BabelAccountManager.STATE_NOT_SIGNED_IN,
                BabelAccountManager.getAccountState(mContext, dave));
        assertEquals(BabelAccountManager.STATE_SIGNED_IN,
                BabelAccountManager.getAccountState(mContext, cora));
        assertEquals(1, BabelAccountManager.getSortedAccountNames(mContext, true).size());
        assertNull(BabelAccountManager.getAccountByName(mContext, "carl@example.com"));
    }
}
