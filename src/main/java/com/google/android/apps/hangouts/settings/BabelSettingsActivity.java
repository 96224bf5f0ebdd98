/*
 * Settings screen built on PreferenceActivity's header list. onBuildHeaders lists one header per
 * account, then static headers from a resource, minus the feature or extension header when it
 * should be hidden. onGetInitialHeader opens the header matching the current account. Before the
 * superclass reads it, onCreate may rewrite the launching intent so that the SMS flag, or a
 * headerless layout, jumps straight to one fragment with account arguments. currentAccountName is
 * loaded before super.onCreate and again on each resume.
 */
package com.google.android.apps.hangouts.settings;

import android.accounts.Account;
import android.app.ActionBar;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.text.TextUtils;
import android.view.MenuItem;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import unnamed.AccountIntents;
import unnamed.AccountManager;
import unnamed.AccountNameListener;
import unnamed.AccountPreferenceFragment;
import unnamed.AdvancedSettingsFragment;
import unnamed.BabelAccount;
import unnamed.BabelLog;
import unnamed.CommonUtils;
import unnamed.ComponentLookup;
import unnamed.ExtensionPreference;
import unnamed.FeatureFlags;
import unnamed.NotificationSettingsFragment;
import unnamed.PrivacySettingsFragment;
import unnamed.StringIds;
import unnamed.ViewIds;

public class BabelSettingsActivity extends PreferenceActivity
    implements AccountNameListener {

  /**
   * Fragment class names that isValidFragment accepts; any other name is refused when the activity
   * is asked to show it, so a new settings fragment must be listed here.
   */
  private static final List<String> allowedFragments = Arrays.asList(
      AccountPreferenceFragment.class.getName(),
      NotificationSettingsFragment.class.getName(),
      PrivacySettingsFragment.class.getName(),
      AdvancedSettingsFragment.class.getName(),
      CallingSettingsFragment.class.getName(),
      SmsMmsSettingsFragment.class.getName()
      );

  private String currentAccountName;
  private Header accountHeader;

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    Intent intent = getIntent();

    // settings_acl forces the notification fragment with no header list; otherwise the fragment
    // jump happens only when headers are hidden and the caller named no fragment.
    boolean smsSettings = intent.getBooleanExtra("settings_acl", false);
    final boolean onGotoRStatusSettings =
        intent.getBooleanExtra("settings_goto_rstatus", false);

    if (smsSettings || (onIsHidingHeaders() &&
        TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_SHOW_FRAGMENT)))) {
      String accountName = intent.getStringExtra("account_name");
      String fragmentName;
      if (smsSettings) {
        fragmentName = NotificationSettingsFragment.class.getName();
        intent.putExtra(EXTRA_NO_HEADERS, true);
      } else {
        fragmentName = AccountPreferenceFragment.class.getName();
      }
      intent.putExtra(EXTRA_SHOW_FRAGMENT, fragmentName);
      // With no account name given, the first device account is used, or a string resource when
      // the list is empty, e.g. zero accounts gives the default name.
      if (TextUtils.isEmpty(accountName)) {
        List<Account> accountList = CommonUtils.getAccounts();
        if (accountList.size() == 0) {
          final Context context = getApplicationContext();
          accountName = context.getString(StringIds.defaultAccountName);
        } else {
          accountName = accountList.get(0).name;
        }
      }
      Bundle args = new Bundle();
      args.putString("account_name", accountName);
      args.putBoolean("show_general", true);
      intent.putExtra(EXTRA_SHOW_FRAGMENT_ARGUMENTS, args);
      // Must run before super.onCreate, which reads EXTRA_SHOW_FRAGMENT, its arguments and
      // EXTRA_NO_HEADERS from the intent.
      setIntent(intent);
    }
    // Loaded before super.onCreate because the superclass builds headers there, and onBuildHeaders
    // needs currentAccountName to pick accountHeader.
    loadCurrentAccount();
    super.onCreate(savedInstanceState);

    final ActionBar actionBar = getActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    } else {
      BabelLog.w("Babel", "ActionBar is null in onCreate - Home up is not enabled");
    }

    // Opens the advanced fragment on top of whatever super.onCreate showed, passing the intent's
    // account name as both argument and title text; that name may be null.
    if (onGotoRStatusSettings) {
      String accountName = intent.getStringExtra("account_name");

      Bundle args = new Bundle();
      args.putString("account_name", accountName);

      startPreferencePanel(AdvancedSettingsFragment.class.getCanonicalName(),
          args, StringIds.advancedSettingsTitle, accountName, /* resultTo */ null, /* result */ 0);
    }

    // The caller gets RESULT_CANCELED; nothing in this class sets another result.
    setResult(RESULT_CANCELED);
  }

  @Override
  protected boolean isValidFragment(String fragmentName) {
    return allowedFragments.contains(fragmentName);
  }
  
  /**
   * Callback registered with each AccountPreferenceFragment in onAttachFragment; shows the name as
   * the action bar title, and with no action bar only logs a warning.
   */
  @Override
  public void setAccountName(final String accountName) {
    final ActionBar actionBar = getActionBar();
    if (actionBar != null) {
      actionBar.setTitle(accountName);
    } else {
      BabelLog.w("Babel", "ActionBar is null in setAccountName");
    }
  }
  
  @Override
  public void clearAccountName() {
    final ActionBar actionBar = getActionBar();
    if (actionBar != null) {
      actionBar.setTitle(StringIds.settingsTitle);
    } else {
      BabelLog.w("Babel", "ActionBar is null in clearAccountName");
    }
  }

  @Override
  public void onAttachFragment(Fragment fragment) {
    super.onAttachFragment(fragment);
    if (fragment instanceof AccountPreferenceFragment) {
      ((AccountPreferenceFragment) fragment).setAccountNameListener(this);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloads the current account and rebuilds the headers, since the account or its disabled
    // state may have changed while the activity was paused.
    loadCurrentAccount();
    invalidateHeaders();
  }

  private void loadCurrentAccount() {
    BabelAccount currentAccount = AccountManager.getCurrentAccount();
    currentAccountName = currentAccount != null ? currentAccount.getName() : null;
  }

  @Override
  public void onBuildHeaders(List<Header> target) {
    // Add list of accounts so we can retrieve the account's name and
    // send as fragment argument.
    List<String> accountIds = AccountManager.getAccountIds();
    final int accountCount = accountIds.size();
    // Cleared first so a header from an earlier build never survives; it stays null when no
    // account id equals currentAccountName.
    accountHeader = null;
    for (int i = 0; i < accountCount; i++) {
      String accountId = accountIds.get(i);
      BabelAccount account = AccountManager.getAccount(accountId);
      Header header = new Header();
      header.title = account.getDisplayName();
      // A disabled account gets only a summary, with no fragment or fragment arguments.
      if (AccountManager.isAccountDisabled(account)) {
        header.summaryRes = StringIds.accountDisabledSummary;
      } else {
        header.fragment = AccountPreferenceFragment.class.getName();
        Bundle args = new Bundle();
        args.putString("account_name", accountId);
        header.fragmentArguments = args;
      }
      target.add(header);
      if (currentAccountName != null && currentAccountName.equals(accountId)) {
        accountHeader = header;
      }
    }

    // Add static headers.
    loadHeadersFromResource(CommonUtils.settingsHeaders, target);

    final LinkedList<Long> headersToRemove = new LinkedList<Long>();

    // hide the feature header if the feature is disabled
    if (!FeatureFlags.isEnabled()) {
      // Ids are boxed as Long because Header.id is a long, so contains compares Long with Long; an
      // Integer box would never be equal.
      headersToRemove.add(Long.valueOf(ViewIds.featureHeader));
    }

    // hide Extensions header if empty
    if (ComponentLookup.find(getApplicationContext(), ExtensionPreference.class).isEmpty()) {
      headersToRemove.add(Long.valueOf(ViewIds.extensionsHeader));
    }

    if (!headersToRemove.isEmpty()) {
      // Search backwards so removing an item keeps the remaining indices valid
      for (int i = target.size() - 1; i >= 0; i--) {
        if (headersToRemove.contains(target.get(i).id)) {
          target.remove(i);
        }
      }
    }
  }

  @Override
  public void onHeaderClick(Header header, int position) {
    super.onHeaderClick(header, position);
    // After the superclass handles the click, the account settings header also starts an activity
    // for the current account.
    if (header.id == ViewIds.accountSettingsHeader) {
      BabelAccount account = AccountManager.getCurrentAccount();
      startActivity(AccountIntents.getAccountSettingsIntent(account));
    }
  }

  @Override
  public Header onGetInitialHeader() {
    // Falls back to the superclass's choice when no built header matched the current account.
    return accountHeader == null ? super.onGetInitialHeader() : accountHeader;
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    boolean handled = false;
    // Only the home button is handled, by finishing; other items return false without reaching the
    // superclass.
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        handled = true;
        break;
    }
    return handled;
  }
}
