/*
 * Picks one account and reports it to a host. On first creation it either takes the only account
 * at once or shows a chooser dialog that has this fragment as its target. selectAccount hands an
 * account that is already signed in straight to the listener. For any other account it starts
 * sign-in and keeps the account name, which is saved across recreation, so that onActivityResult
 * can report the name or report cancellation.
 */
package com.google.android.apps.babel.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.android.apps.babel.content.AccountData;
import com.google.android.apps.babel.phone.SignInIntents;
import com.google.android.apps.babel.realtimechat.AccountLookup;
import com.google.android.apps.babel.realtimechat.BabelAccountManager;

import java.util.List;

public class AccountPickerFragment extends Fragment
{
    /**
     * Name of the account whose sign-in is in progress. It is null until selectAccount starts a
     * sign-in, or until it is restored from saved state.
     */
    private String accountName;

    /**
     * With excludeEnterprise set, only non-enterprise names are listed; otherwise the full lookup
     * is called with false.
     */
    static List<String> getAccountNames(boolean excludeEnterprise)
    {
        return excludeEnterprise ? AccountLookup.getNonEnterpriseAccountNames() : AccountLookup.getAccountNames(false);
    }

    public static AccountPickerFragment newInstance(boolean excludeEnterprise)
    {
        Bundle args = new Bundle();
        args.putBoolean("exclude_enterprise", excludeEnterprise);
        AccountPickerFragment frag = new AccountPickerFragment();
        frag.setArguments(args);
        return frag;
    }

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // A selection starts only on first creation. When the fragment is recreated, only the
        // pending account name is restored.
        if (savedInstanceState == null) {
            Bundle args = getArguments();
            boolean excludeEnterprise = args.getBoolean("exclude_enterprise");

            List<String> accountNames = getAccountNames(excludeEnterprise);
            // Exactly one account skips the chooser. Zero accounts, or two or more, open the
            // dialog.
            if (accountNames.size() == 1) {
                selectAccount(accountNames.get(0));
            }
            else {
                AccountChooserDialog chooser = new AccountChooserDialog();
                Bundle chooserArgs = new Bundle();
                chooserArgs.putBoolean("exclude_enterprise", excludeEnterprise);
                chooser.setArguments(chooserArgs);
                chooser.setTargetFragment(this, 0);
                chooser.show(getFragmentManager().beginTransaction(), null);
            }
        }
        else {
            accountName = savedInstanceState.getString("account_name");
        }
    }

    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Saved only after a sign-in has stored a name, so a restore before that leaves
        // accountName null.
        if (accountName != null) {
            outState.putString("account_name", accountName);
        }
    }

    void selectAccount(String name)
    {
        AccountData account = AccountLookup.getAccount(name);
        // An unknown name (lookup returns null) or any status other than signed in takes the
        // sign-in path.
        if (account != null && AccountLookup.getAccountStatus(account) == BabelAccountManager.STATE_SIGNED_IN) {
            getListener().onAccountSelected(name);
        }
        else {
            // Stored before sign-in starts, because the result handler reports this field, not
            // data from the returned intent.
            accountName = name;
            Intent intent = SignInIntents.createSignInIntent(null);
            intent.putExtra("account_name", name);
            intent.putExtra("try_other_accounts", false);
            // Request code 2000 is the one case that onActivityResult handles.
            startActivityForResult(intent, 2000);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2000:
                // Any other result code is reported as cancellation.
                if (resultCode == Activity.RESULT_OK) {
                    getListener().onAccountSelected(accountName);
                }
                else {
                    getListener().onAccountSelectionCanceled();
                }
                break;
        }
    }

    /**
     * Prefers the target fragment when it implements AccountPickerHost. Otherwise the hosting
     * activity is cast, so it must implement the interface or the cast throws.
     */
    final AccountPickerHost getListener()
    {
        if (getTargetFragment() instanceof AccountPickerHost) {
            return (AccountPickerHost) getTargetFragment();
        }
        else {
            return (AccountPickerHost) getActivity();
        }
    }
}
