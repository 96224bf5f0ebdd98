package com.google.android.apps.babel.service;

import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.babel.realtimechat.AccountLookup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The manifest's accounts-changed receiver makes a newly added account known. */
@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {
    @Test
    public void accountsChangedBroadcastRefreshesAccounts() {
        Context context = RuntimeEnvironment.getApplication();
        AccountManager.get(context).addAccountExplicitly(
                new Account("new@example.com", "com.google"), null, null);
        context.sendBroadcast(new Intent("android.accounts.LOGIN_ACCOUNTS_CHANGED"));
        ShadowLooper.idleMainLooper();
        assertTrue(AccountLookup.getAccountNames().contains("new@example.com"));
    }
}
