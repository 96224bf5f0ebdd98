/*
 * Builds an alert dialog listing the account names from AccountPickerFragment.getAccountNames,
 * with each row bound to its AccountData when one is found. A tap passes the name at the tapped
 * row to the target fragment's selectAccount, and cancelling tells that fragment's listener. The
 * target fragment must be an AccountPickerFragment, and the names list is held in a field so that
 * the onClick index and the adapter rows refer to the same list.
 */
package com.google.android.apps.babel.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.AccountData;
import com.google.android.apps.babel.realtimechat.AccountLookup;
import com.google.android.apps.babel.views.AccountListItemView;

import java.util.List;

/**
 * The list of accounts AccountPickerFragment offers when there isn't exactly one. A tap hands the
 * name to the target AccountPickerFragment; cancelling tells its host.
 */
public class AccountChooserDialog extends android.support.v4.app.DialogFragment
        implements DialogInterface.OnClickListener {
    /**
     * Filled in onCreateDialog and indexed by onClick, so row positions and list indexes always
     * match.
     */
    private List<String> accountNames;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A missing "exclude_enterprise" argument reads as false, so enterprise accounts are then
        // included.
        accountNames = AccountPickerFragment.getAccountNames(
                getArguments().getBoolean("exclude_enterprise"));
        // The base ArrayAdapter writes each name into the participant_email view of an
        // account_list_item row.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
                R.layout.account_list_item, R.id.participant_email, accountNames) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The base call reuses convertView when given and has already set the name text.
                View view = super.getView(position, convertView, parent);
                // A name with no account data keeps the plain name row; the cast is also skipped
                // if the layout root is another view type.
                AccountData account = AccountLookup.getAccount(getItem(position));
                if (account != null && view instanceof AccountListItemView) {
                    ((AccountListItemView) view).bind(account);
                }
                return view;
            }
        };
        // Passing this as the item listener routes taps to onClick, and a tapped item also closes
        // the dialog.
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.account_picker_title)
                .setAdapter(adapter, this)
                .create();
    }

    /**
     * which is the tapped row's position in accountNames.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((AccountPickerFragment) getTargetFragment()).selectAccount(accountNames.get(which));
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The base handling runs first, then the target's host learns that no account was chosen.
        super.onCancel(dialog);
        ((AccountPickerFragment) getTargetFragment()).getListener().onAccountSelectionCanceled();
    }
}
