/*
 * A PreferenceActivity settings screen. It lists one header per device account followed by headers
 * from a resource, or, when headers are hidden or the chat ACL screen is requested, rewrites its
 * launch intent so the base class opens one fragment directly. onCreate rewrites the intent and
 * refreshes the active account name before super.onCreate, because the base class reads the intent
 * extras and builds headers there, and onBuildHeaders uses currentAccountName to pick the initial
 * header. Each attached BabelSettingsFragment gets this activity as its AccountNameListener, which
 * lets it set or clear the action bar title. isValidFragment limits which fragments an intent may
 * open.
 */
package com.google.android.apps.babel.phone;

import android.accounts.Account;
import android.app.ActionBar;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.text.TextUtils;
import android.view.MenuItem;
import android.webkit.WebView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.fragments.AccountNameListener;
import com.google.android.apps.babel.fragments.BabelSettingsFragment;
import com.google.android.apps.babel.fragments.ChatAclSettingsFragment;
import com.google.android.apps.babel.fragments.RealtimeStatusSettingsFragment;
import com.google.android.apps.babel.util.AccountsUtil;
import com.google.android.apps.babel.util.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BabelSettingsActivity extends PreferenceActivity implements AccountNameListener {
    /**
     * Name of the active account, or null when there is none; onBuildHeaders compares header
     * titles against it.
     */
    private String currentAccountName;
    /**
     * The header for the active account, found by onBuildHeaders; when it is null,
     * onGetInitialHeader falls back to the base default.
     */
    private Header initialHeader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        boolean isShowingACL = intent.getBooleanExtra("settings_acl", false);
        boolean isShowingRSTATUS = intent.getBooleanExtra("settings_goto_rstatus", false);
        // The intent is rewritten only when the ACL screen is requested or the base class shows a
        // single pane with no header list.
        if (isShowingACL || onIsHidingHeaders()) {
            String fragmentName = null;
            String startupFragment = intent.getStringExtra(EXTRA_SHOW_FRAGMENT);
            // An ACL request always replaces any requested fragment; otherwise
            // BabelSettingsFragment is filled in only when no fragment was named.
            if (isShowingACL || TextUtils.isEmpty(startupFragment)) {
                String account = intent.getStringExtra("account_name");
                if (isShowingACL) {
                    fragmentName = ChatAclSettingsFragment.class.getName();
                    // EXTRA_NO_HEADERS makes the ACL screen show on its own, without the header
                    // list.
                    intent.putExtra(EXTRA_NO_HEADERS, true);
                } else {
                    fragmentName = BabelSettingsFragment.class.getName();
                }
                intent.putExtra(EXTRA_SHOW_FRAGMENT, fragmentName);
                // With no account named, the first device account is used; with no device accounts
                // at all, the request_account string is passed as the name.
                if (TextUtils.isEmpty(account)) {
                    List<Account> accounts = AccountsUtil.getAccounts();
                    account = (accounts.size() == 0) ? EsApplication.getContext().getString(
                            R.string.request_account)
                            : accounts.get(0).name;
                }
                Bundle args = new Bundle();
                args.putString("account_name", account);
                args.putBoolean("show_general", true);
                intent.putExtra(EXTRA_SHOW_FRAGMENT_ARGUMENTS, args);
                // The base class reads the rewritten extras from getIntent() during
                // super.onCreate.
                setIntent(intent);
            }
        }

        // Done before super.onCreate so that header building there can find the active account's
        // header.
        refreshAccountName();
        super.onCreate(savedInstanceState);

        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        } else {
            LogUtils.warn("Babel", "ActionBar is null in onCreate - Home up is not enabled");
        }

        // The realtime status panel opens on top of the screen just built. Its arguments and title
        // text use the "account_name" extra as sent, which may be null.
        if (isShowingRSTATUS) {
            // Automatically open the RSTATUS interface, if requested.
            final String accountName = intent.getStringExtra("account_name");
            Bundle args = new Bundle();
            args.putString("account_name", accountName);
            startPreferencePanel(RealtimeStatusSettingsFragment.class.getCanonicalName(), args,
                    R.string.realtime_status_title, accountName, null, 0);
        }
        // Cancelled is the default result; nothing in this class sets another.
        setResult(RESULT_CANCELED);
    }

    @Override
    public final void setAccountName(String name) {
        // Called by an attached BabelSettingsFragment (see onAttachFragment) to show its account
        // in the title.
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setTitle(name);
        } else {
            LogUtils.warn("Babel", "ActionBar is null in setAccountName");
        }
    }

    @Override
    public final void clearAccountName() {
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_settings);
        } else {
            LogUtils.warn("Babel", "ActionBar is null in clearAccountName");
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);

        if (fragment instanceof BabelSettingsFragment) {
            BabelSettingsFragment settingsFragment =
                    (BabelSettingsFragment) fragment;
            settingsFragment.setAccountNameListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshAccountName();
        // Rebuilds the header list so account changes made while the screen was away are shown.
        invalidateHeaders();
    }

    private void refreshAccountName() {
        com.google.android.apps.babel.content.EsAccount activeAccount =
                com.google.android.apps.babel.realtimechat.AccountLookup.getActiveAccount();
        currentAccountName = (activeAccount != null) ? activeAccount.getName() : null;
    }

    @Override
    public void onBuildHeaders(List<Header> target) {
        List<Account> accounts = AccountsUtil.getAccounts();
        final int count = accounts.size();
        // Reset on every build so a header from an earlier build is never returned.
        initialHeader = null;
        for (int i = 0; i < count; i++) {
            Account account = accounts.get(i);
            // A header is for one account.
            Header header = new Header();
            header.title = account.name;
            // An unavailable account gets an error summary and no fragment, so its header opens no
            // settings panel.
            if (com.google.android.apps.babel.realtimechat.AccountLookup.isAccountUnavailable(com.google.android.apps.babel.realtimechat.AccountLookup.getAccount(account.name))) {
                header.summaryRes = R.string.account_configure_error;
            } else {
                header.fragment = BabelSettingsFragment.class.getName();
                Bundle args = new Bundle();
                args.putString("account_name", account.name);
                header.fragmentArguments = args;
            }
            target.add(header);
            // The header whose title matches the active account's name becomes the initial one.
            if (currentAccountName != null && currentAccountName.equals(account.name)) {
                initialHeader = header;
            }
        }
        // Resource headers follow the per-account headers.
        loadHeadersFromResource(R.xml.application_settings_headers, target);
        // When SMS is off, the SMS/MMS header is dropped; the loop removes the first match only.
        if (!com.google.android.apps.babel.realtimechat.AccountLookup.isSmsEnabled()) {
            Iterator<Header> it = target.iterator();
            while (it.hasNext()) {
                Header header = it.next();
                if (header.id == R.id.pref_header_id_sms_mms_settings) {
                    it.remove();
                    break;
                }
            }
        }
    }

    /**
     * Only the three fragments this activity opens through its intent, or fragments named in the
     * resource headers, may be shown. The per-account headers use BabelSettingsFragment, which is
     * in the list.
     */
    @Override
    protected boolean isValidFragment(String fragmentName) {
        if (BabelSettingsFragment.class.getName().equals(fragmentName)
                || ChatAclSettingsFragment.class.getName().equals(fragmentName)
                || RealtimeStatusSettingsFragment.class.getName().equals(fragmentName)) {
            return true;
        }
        List<Header> headers = new ArrayList<Header>();
        loadHeadersFromResource(R.xml.application_settings_headers, headers);
        for (Header header : headers) {
            if (header.fragment != null && header.fragment.equals(fragmentName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Header onGetInitialHeader() {
        return (initialHeader == null) ? super.onGetInitialHeader() : initialHeader;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                handled = true;
                break;
        }
        return handled;
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog d;
        switch (id) {
            case 1:
                d = createLicensesDialog(this);
                break;
            default:
                d = super.onCreateDialog(id);
        }
        return d;
    }

    /**
     * Static so other screens can show the same dialog; its WebView loads the licenses page
     * bundled in the app's assets.
     */
    public static Dialog createLicensesDialog(Context context) {
        Dialog d = new Dialog(context);
        d.setContentView(R.layout.activity_licenses);
        d.setTitle(R.string.about_licenses_title);
        WebView web = (WebView) d.findViewById(R.id.webview);
        web.loadUrl("file:///android_asset/licenses.html");
        return d;
    }
}
