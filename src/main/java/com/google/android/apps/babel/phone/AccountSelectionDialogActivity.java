/*
 * Lists the device's accounts as sorted by BabelAccountManager and reports the chosen name to a
 * subclass through onAccountSelected(String). A list click maps its position to the name held in
 * the adapter. With no accounts the home activity opens instead, and with exactly one that account
 * is chosen without user input.
 */
package com.google.android.apps.babel.phone;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.android.apps.babel.realtimechat.BabelAccountManager;
import com.google.android.apps.babel.util.ActivityUtils;

import java.util.List;

public abstract class AccountSelectionDialogActivity extends ListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityUtils.dumpIntent("onCreate", getIntent());
        refreshAccounts();

        // We need to launch the activity if there is only one account or no account available.
        ListAdapter adapter = getListAdapter();
        // More than one account matches neither case and leaves the list on screen for the user.
        // With one account this activity is not finished here, so finishing is left to the
        // subclass's handler.
        switch (adapter.getCount()) {
            case 0:
                // There is no account available to use, open the BabelHomeActivity.
                Intent intent = new Intent();
                intent.setClass(this, BabelHomeActivity.class);
                startActivity(intent);
                finish();
                break;

            case 1:
                onAccountSelected(0);
                break;
        }
    }

    private void refreshAccounts() {
        List<String> allAccounts = BabelAccountManager.getSortedAccountNames(this, false);
        setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                allAccounts));
        getListView().setTextFilterEnabled(true);
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        onAccountSelected(position);
    }

    private void onAccountSelected(int position) {
        String account = (String) getListAdapter().getItem(position);
        onAccountSelected(account);
    }

    protected abstract void onAccountSelected(String account);

}
