/*
 * Hosts an account picker with no screen of its own and makes the chosen account the SMS account.
 * Both picker callbacks finish the activity, so it lives for a single pick.
 */
package com.google.android.apps.babel.phone;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import com.google.android.apps.babel.content.Account;
import com.google.android.apps.babel.fragments.AccountPickerFragment;
import com.google.android.apps.babel.fragments.AccountPickerListener;
import com.google.android.apps.babel.realtimechat.AccountLookup;

public class SmsAccountPickerActivity extends FragmentActivity implements AccountPickerListener
{
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Adding the picker only on a fresh start avoids a second copy after recreation, when the
        // fragment manager restores the first one.
        if (bundle == null) {
            final FragmentTransaction beginTransaction = this.getSupportFragmentManager().beginTransaction();
            beginTransaction.add(AccountPickerFragment.newInstance(false), null);
            beginTransaction.commit();
        }
    }
    
    @Override
    public final void onAccountSelected(final String s) {
        final Account account = AccountLookup.getAccountByName(s);
        // A name with no matching account is ignored and the SMS account stays as it was.
        if (account != null) {
            AccountLookup.setSmsAccount(account);
        }
        this.finish();
    }
    
    @Override
    public final void onAccountSelectionCanceled() {
        this.finish();
    }
}
