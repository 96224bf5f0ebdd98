/*
 * Builds the top-level settings screen on newer platforms from PreferenceActivity headers: one
 * header per device account, followed by headers loaded from an XML resource. onCreate may rewrite
 * the launching intent before super.onCreate so the base class opens a chosen fragment directly.
 * currentAccountName is loaded before super.onCreate and again on each resume, and onBuildHeaders
 * uses it to pick currentHeader, which onGetInitialHeader then returns. Attached account fragments
 * receive this activity as their SettingsHost so they can change the ActionBar title.
 */
package com.google.android.apps.babel.settings;

import android.accounts.Account;
import android.app.ActionBar;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.text.TextUtils;
import android.view.MenuItem;

import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.realtimechat.AccountLookup;
import com.google.android.apps.babel.util.AccountsUtil;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.PhoneUtils;

import java.util.Iterator;
import java.util.List;

/**
 * Top level Settings activity that wraps the account specific fragments.
 */
public class BabelSettingsActivity extends PreferenceActivity implements
        SettingsHost {
    private String currentAccountName;
    private Header currentHeader;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        Intent intent = getIntent();
        boolean showACL = intent.getBooleanExtra("settings_acl", false);
        boolean gotoRstatus = intent.getBooleanExtra("settings_goto_rstatus", false);

        // Rewrites the intent when an ACL screen is requested, or when headers are hidden and no
        // fragment was named. This has to happen before super.onCreate, because PreferenceActivity
        // reads these extras there.
        if (showACL || (onIsHidingHeaders() && TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_SHOW_FRAGMENT)))) {
            // if no fragment to display has been defined, then ensure that a
            // relevant one is displayed,
            String accountName = intent.getStringExtra("account_name");
            String fragmentClass;
            if (showACL) {
                fragmentClass = GeneralSettingsFragment.class.getName();
                // With headers suppressed, the general fragment is shown on its own rather than
                // beside the account list.
                intent.putExtra(EXTRA_NO_HEADERS, true);
            } else {
                fragmentClass = AccountSettingsFragment.class.getName();
            }
            intent.putExtra(EXTRA_SHOW_FRAGMENT, fragmentClass);
            // With no account_name extra, the first device account is used; with no accounts at
            // all, a string resource takes its place.
            if (TextUtils.isEmpty(accountName)) {
                List<Account> accounts = AccountsUtil.getAccounts();
                if (accounts.size() == 0) {
                    accountName = EsApplication.getContext().getString(
                            2131625005);
                } else {
                    accountName = accounts.get(0).name;
                }
            }
            // The fallback name goes only into the fragment arguments, not back into the intent's
            // account_name extra.
            Bundle args = new Bundle();
            args.putString("account_name", accountName);
            args.putBoolean("show_general", true);
            intent.putExtra(EXTRA_SHOW_FRAGMENT_ARGUMENTS, args);
            setIntent(intent);
        }

        // Must run before super.onCreate, since the base onCreate builds headers and
        // onBuildHeaders compares each account against currentAccountName.
        loadCurrentAccountName();
        super.onCreate(savedInstanceState);

        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        } else {
            BabelLog.w("Babel",
                    "ActionBar is null in onCreate - Home up is not enabled");
        }

        // open Rich Status settings panel if needed
        if (gotoRstatus) {
            // Reads the original extra, so this name is null when the caller gave none, even if a
            // fallback was chosen above.
            String args = intent.getStringExtra("account_name");
            Bundle arguments = new Bundle();
            arguments.putString("account_name", args);
            startPreferencePanel(SettingsPanelFragment.class.getCanonicalName(),
                    arguments, 2131624697, args, null, 0);
        }
        // Cancelled is the default result unless something later sets another.
        setResult(RESULT_CANCELED);
    }

    /**
     * Allows fragments to update the account name in the ActionBar
     */
    @Override
    public final void setAccountName(String accountName) {
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setTitle(accountName);
        } else {
            BabelLog.w("Babel", "ActionBar is null in setAccountName");
        }
    }

    @Override
    public final void clearAccountName() {
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setTitle(2131624118);
        } else {
            BabelLog.w("Babel", "ActionBar is null in clearAccountName");
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);

        // Only account fragments get a host; other fragments cannot change the title through this
        // activity.
        if (fragment instanceof AccountSettingsFragment) {
            AccountSettingsFragment f = (AccountSettingsFragment) fragment;
            f.setSettingsHost(this);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading the current account and invalidating headers makes the list reflect accounts
        // added, removed or switched while the activity was paused.
        loadCurrentAccountName();
        invalidateHeaders();
    }

    private void loadCurrentAccountName() {
        final com.google.android.apps.babel.content.Account account = AccountLookup.getCurrentAccount();
        currentAccountName = (account != null) ? account.getName() : null;
    }

    @Override
    public void onBuildHeaders(List<Header> target) {
        List<Account> accounts = AccountsUtil.getAccounts();
        int count = accounts.size();
        // Cleared first so a removed current account does not leave a stale header for
        // onGetInitialHeader.
        currentHeader = null;
        for (int index = 0; index < count; index++) {
            Account account = accounts.get(index);
            Header accountSettings = new Header();
            accountSettings.title = account.name;
            // Find the account in the account lookup to determine whether to
            // use invalid text
            final com.google.android.apps.babel.content.Account account2 = AccountLookup.getAccount(account.name);
            boolean accountInvalid = AccountLookup
                    .isAccountUnavailable(account2);
            // An unavailable account shows a summary but carries no fragment, so the base class
            // has nothing to open when it is tapped.
            if (accountInvalid) {
                accountSettings.summaryRes = 2131624122;
            } else {
                accountSettings.fragment = AccountSettingsFragment.class
                        .getName();
                Bundle args = new Bundle();
                args.putString("account_name", account.name);
                accountSettings.fragmentArguments = args;
            }
            target.add(accountSettings);
            if (currentAccountName != null
                    && currentAccountName.equals(account.name)) {
                currentHeader = accountSettings;
            }
        }

        // Resource headers always come after the account headers.
        loadHeadersFromResource(2131165195, target);

        // On non-phone devices the header with this id is dropped. The break matters: calling
        // next() again after removing from the list directly would fail with a
        // ConcurrentModificationException.
        if (!PhoneUtils.isPhone()) {
            Iterator<Header> iterator = target.iterator();
            while (iterator.hasNext()) {
                Header header = iterator.next();
                if (header.id == 2131296820L) {
                    target.remove(header);
                    break;
                }
            }
        }
    }

    @Override
    public Header onGetInitialHeader() {
        // With no matching account header, the base class makes its own choice.
        return (currentHeader == null) ? super.onGetInitialHeader()
                : currentHeader;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;

        // Only the home button is handled; it closes the activity, and any other item returns
        // false.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                result = true;
        }
        return result;
    }
}
