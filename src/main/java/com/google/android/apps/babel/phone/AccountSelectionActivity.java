/*
 * Lets the user pick an account, then launches the intent carried in this activity's "intent"
 * extra with the chosen name added as "account_name". Canceling the picker just finishes the
 * activity.
 */
package com.google.android.apps.babel.phone;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBarActivity;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.fragments.AccountPickerFragment;
import com.google.android.apps.babel.fragments.AccountPickerListener;

public class AccountSelectionActivity extends ActionBarActivity
        implements AccountPickerListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The picker fragment has no container and is added only on first creation. A recreated
        // activity gets the fragment back from the FragmentManager, so adding it again would
        // create a duplicate.
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            Fragment picker = AccountPickerFragment.newInstance(false);
            ft.add(picker, null);
            ft.commit();
        }
    }

    // AccountPickerListener methods
    // Once an account is picked, start the intent passed in the "intent" extra
    // with that account.
    @Override
    public final void onAccountSelected(String accountName) {
        Intent originalIntent = getIntent();
        Intent newIntent =(Intent)originalIntent.getParcelableExtra("intent");
        newIntent.putExtra("account_name", accountName);
        startActivity(newIntent);
        // Finishing after starting the target keeps this chooser out of the way when the user goes
        // back from the target.
        finish();
    }

    @Override
    public final void onAccountSelectionCanceled() {
        finish();
    }

}
