/*
 * Takes an incoming share intent, has the user pick an account, then shows that account's
 * conversation list and passes the shared extras into whichever conversation is chosen. onCreate
 * adds the account picker, and onAttachFragment captures and hides the ConversationListFragment
 * when it attaches. onAccountSelected stores the account in conversationModel and reveals the
 * list, and ShareFragmentListener later reads that field, so an account must be selected before a
 * conversation. Cancelling the picker, or getting a result back for request code 0, finishes the
 * activity.
 */
package com.google.android.apps.babel.phone;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.AccountData;
import com.google.android.apps.babel.fragments.AccountPickerFragment;
import com.google.android.apps.babel.fragments.AccountPickerHost;
import com.google.android.apps.babel.fragments.ConversationListFragment;
import com.google.android.apps.babel.realtimechat.AccountLookup;
import com.google.android.apps.babel.util.BabelLog;

public class ShareIntentActivity extends SherlockFragmentActivity implements AccountPickerHost {

    AccountData conversationModel;

    private ConversationListFragment conversationListFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an intent there are no extras to forward, so the activity logs and finishes
        // before setting any layout.
        if (getIntent() == null) {
            BabelLog.f("Babel", "Sharing detail is not attached");
            finish();
        } else {
            setContentView(R.layout.share_screen);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Fragment accountListFragment = AccountPickerFragment.newInstance(true);
            // The picker is added only on a fresh start; after recreation the fragment manager
            // restores the earlier picker, and adding another would show two.
            if (savedInstanceState == null) {
                // Added with no container view id and no tag.
                fragmentTransaction.add(accountListFragment, null);
            }
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // The conversation list stays hidden until onAccountSelected reveals it for the chosen
        // account.
        if (fragment instanceof ConversationListFragment) {
            conversationListFragment = (ConversationListFragment) fragment;
            conversationListFragment.setListener(new ShareFragmentListener(this));
            conversationListFragment.setFragmentRole(3);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.hide(conversationListFragment);
            fragmentTransaction.commit();
        }
    }

    @Override
    public final void onAccountSelected(String account) {
        // ShareFragmentListener reads this field later when it builds the conversation intent.
        conversationModel = AccountLookup.getAccount(account);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Relies on onAttachFragment having already captured the list fragment.
        conversationListFragment.setAccount(conversationModel);
        fragmentTransaction.show(conversationListFragment);
        fragmentTransaction.commit();
    }

    @Override
    public final void onAccountSelectionCanceled() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0, which ShareFragmentListener uses, closes the screen; any other code
        // is ignored.
        switch (requestCode) {
            case 0:
                finish();
                break;
        }
    }

    /**
     * Opens the chosen conversation with the shared content (the share intent's extras); its
     * result, request code 0, closes the share screen.
     */
    static final class ShareFragmentListener implements ConversationListFragment.Listener {
        /**
         * The listener reads the activity's current account and intent each time a conversation is
         * picked, not when the listener is created.
         */
        private final ShareIntentActivity activity;

        ShareFragmentListener(ShareIntentActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onConversationSelected(String conversationId, int conversationType, String name) {
            Intent intent = Intents.getConversationActivityIntent(activity, activity.conversationModel,
                    conversationId, conversationType);
            // Copies every extra of the incoming share intent onto the conversation intent.
            intent.putExtras(activity.getIntent());
            activity.startActivityForResult(intent, 0);
        }
    }
}
