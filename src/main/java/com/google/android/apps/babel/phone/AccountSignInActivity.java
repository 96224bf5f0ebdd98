/*
 * Signs a user into an account and returns the chosen name through setResult, or launches a
 * forwarded intent with it. onCreate picks the account from the intent and can build a fallback
 * list of other accounts. It then starts sign-in behind progress dialog 10. handleAccountState
 * runs on resume and through AccountChangeListener. Each time, it either finishes with the
 * signed-in account, moves to the next fallback account, shows an OOBE prompt, or shows an error
 * dialog. Every plain dialog button and cancel ends in finishSignIn, and auth recovery comes back
 * through onActivityResult.
 */
package com.google.android.apps.babel.phone;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.AccountData;
import com.google.android.apps.babel.fragments.EsFragmentActivity;
import com.google.android.apps.babel.realtimechat.AccountLookup;
import com.google.android.apps.babel.realtimechat.BabelAccountManager;
import com.google.android.apps.babel.util.AccountsUtil;
import com.google.android.apps.babel.util.BabelLog;

import java.util.ArrayList;
import java.util.List;

public class AccountSignInActivity extends EsFragmentActivity implements
        DialogInterface.OnCancelListener, DialogInterface.OnClickListener {
    volatile AccountData currentAccount;
    /**
     * First account met in the OOBE-pending state that is domain-restricted; set only once and
     * used for prompt dialog 5.
     */
    volatile AccountData domainRestrictedAccount;
    /**
     * First OOBE-pending, domain-unrestricted account that has not seen the on-the-record prompt;
     * it takes priority over the domain prompt as dialog 6.
     */
    volatile AccountData firstOnRecordAccount;
    final AccountChangeListener accountListener = new AccountChangeListener(this);
    /**
     * The account that reached the signed-in state; in all-accounts mode finishing waits until no
     * account is still signing in.
     */
    volatile AccountData pickedAccount = null;
    volatile boolean setupAllAccounts = false;
    /**
     * Other account names with logged-on ones first; null unless other accounts are to be tried,
     * which makes hasMoreAccounts false.
     */
    volatile List<String> validAccounts = null;
    /**
     * Next position in validAccounts that nextAccount will read.
     */
    volatile int accountIndex;
    /**
     * Activity to launch with the chosen account name; when null the activity uses the dialog
     * theme instead.
     */
    private volatile Intent forwardIntent;
    /**
     * Non-null while an OOBE prompt is showing; handleAccountState returns at once in that state.
     */
    volatile AccountData promptAccount;
    /**
     * Once set, onResume no longer re-runs handleAccountState, so a shown error dialog is not
     * raised again.
     */
    private boolean accountErrorHandled = false;

    static void access$2000(AccountSignInActivity activity) {
        // The listener is dropped before the add-account flow starts, so state changes during that
        // flow are not handled here.
        AccountLookup.unregisterListener(activity.accountListener);
        AccountsUtil.addAccount(activity, new AddAccountCallback(activity));
    }

    // Restarts the sign-in flow from scratch with the given account
    static void access$2100(AccountSignInActivity activity, AccountData account) {
        if (BabelLog.isLoggable("Babel", Log.DEBUG)) {
            BabelLog.debug("Babel", "retryAccount account: " + account.getLogName());
        }
        // Clears all fallback state, so this account is the only one tried; validAccounts is null,
        // so no fallback happens on failure.
        activity.showDialog(10);
        activity.pickedAccount = null;
        activity.setupAllAccounts = false;
        activity.firstOnRecordAccount = null;
        activity.domainRestrictedAccount = null;
        activity.promptAccount = null;
        activity.validAccounts = null;
        activity.accountIndex = 0;
        activity.currentAccount = account;
        AccountLookup.signIn(activity.currentAccount, true);
    }

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);

        boolean result;
        Intent intent = getIntent();
        String accountName = intent.getStringExtra("account_name");
        // Null when the extra is missing or no account has that name; the fallback list may still
        // supply one.
        this.currentAccount = AccountLookup.getAccount(accountName);
        boolean b = intent.getBooleanExtra("try_other_accounts", false);
        this.setupAllAccounts = intent.getBooleanExtra("setup_all_accounts", false);

        if (BabelLog.isLoggable("Babel", Log.DEBUG)) {
            BabelLog.debug("Babel", "validAccountInIntent accountName: " + accountName
                    + " tryOtherAccounts: " + b
                    + " mSetupAllAccounts: " + this.setupAllAccounts);
        }

        if (b) {
            // The list excludes the requested account; if that account was not found, the first
            // usable list entry is used instead.
            buildAccountList(this.currentAccount);
            if (this.currentAccount == null) {
                this.currentAccount = nextAccount();
            }
        }
        // Neither the intent nor the list gave an account, so the caller gets RESULT_CANCELED.
        if (this.currentAccount == null) {
            BabelLog.warn("Babel", "All valid accounts removed");
            setResult(RESULT_CANCELED);
            finish();
            result = false;
        } else {
            this.forwardIntent = ((Intent) intent.getParcelableExtra("intent"));
            if (this.forwardIntent == null) {
                setTheme(R.style.AlertDialog_Theme_Lollipop);
            }
            result = true;
        }
        if (!result) {
            return;
        }
        // True only for a first sign-in with no fallback list; it is the second argument to
        // signIn.
        boolean needUpgrade = this.currentAccount.isFirstSignIn() && (this.validAccounts == null
                || this.validAccounts.size() == 0);
        AccountLookup.signIn(this.currentAccount, needUpgrade);
        if (this.setupAllAccounts) {
            AccountLookup.signInAllAccounts();
        }
        // The progress dialog stays up until handleAccountState dismisses it.
        showDialog(10);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds the list by putting logged-on names at a moving insert point and appending logged-off
     * ones. For example, A on, B off and C on give [A, C, B], and the order within each group is
     * kept. Names with no account, and the excluded name, are skipped.
     */
    private void buildAccountList(AccountData paramAccountData) {
        String str1 = paramAccountData == null ? null : paramAccountData.getName();
        this.validAccounts = new ArrayList<>();
        int i = 0;
        for (String name : AccountLookup.getAccountNames(true)) {
            if (TextUtils.equals(name, str1)) {
                continue;
            }
            AccountData account = AccountLookup.getAccount(name);
            if (account != null) {
                if (AccountLookup.isLoggedOff(account)) {
                    this.validAccounts.add(name);
                    continue;
                }

                // Logged-on accounts go ahead of logged-off ones
                this.validAccounts.add(i, name);
                ++i;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed, paired with the unregister in onPause.
        AccountLookup.registerListener(this.accountListener);
        if (!this.accountErrorHandled) {
            handleAccountState();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        AccountLookup.unregisterListener(this.accountListener);
    }

    @Override
    protected final AccountData getAccount() {
        return null;
    }

    /**
     * Returns the next existing account and advances past every name it reads, including removed
     * ones; returns null at the end. It must only run after buildAccountList.
     */
    private AccountData nextAccount() {
        AccountData account;
        for (; this.accountIndex < this.validAccounts.size(); ) {
            String name = this.validAccounts.get(this.accountIndex);
            ++this.accountIndex;
            account = AccountLookup.getAccount(name);
            if (account != null) {
                // Logged-off names sit after all logged-on ones, so reaching one means every
                // logged-on account has already been tried.
                if (AccountLookup.isLoggedOff(account)) {
                    BabelLog.warn("Babel", "Exausted all logged-on accounts. Try logged off accounts");
                    // Starts at the entry just taken and clears the logged-off flag on it and
                    // every later logged-off account before they are tried.
                    for (int i = this.accountIndex - 1; i < this.validAccounts.size(); ++i) {
                        AccountData accdata = AccountLookup.getAccount(this.validAccounts.get(i));
                        if ((accdata != null) && (AccountLookup.isLoggedOff(accdata))) {
                            AccountLookup.clearLoggedOff(accdata);
                        }
                    }
                }
                return account;
            }
        }

        return null;
    }

    final void handleAccountState() {
        if (this.promptAccount != null) {
            return;
        }
        // In all-accounts mode the picked account is finished only once nothing is signing in;
        // later state changes call this again.
        if ((this.pickedAccount != null) && (this.setupAllAccounts)) {
            if (!anyAccountSyncing()) {
                finishWithAccount(this.pickedAccount);
            }
            return;
        }
        boolean needMoreActions;
        // Each pass looks at the current account. Another pass runs only after a failure has
        // started sign-in on the next account, so a state that is already settled is handled at
        // once.
        do {
            int state = AccountLookup.getAccountState(this.currentAccount);

            if (state == BabelAccountManager.STATE_NOT_SIGNED_IN) {
                BabelLog.error("Babel", "Account should not be in initialize state");
                return;
            }
            if (state == BabelAccountManager.STATE_SIGNING_IN) {
                return;
            }
            if (state == BabelAccountManager.STATE_SIGNED_IN) {
                this.pickedAccount = this.currentAccount;
                if ((this.setupAllAccounts) && (anyAccountSyncing())) {
                    return;
                }
                finishWithAccount(this.pickedAccount);
                return;
            }

            Bundle dialogArgs = new Bundle();

            if (BabelLog.isLoggable("Babel", Log.DEBUG)) {
                BabelLog.debug("Babel",
                        "handleAccountError state: " + state + " mAccount: " + this.currentAccount.getLogName());
            }

            // The progress dialog is dismissed before any failure case, including when moving to
            // another account.
            dismissDialog(10);

            needMoreActions = false;
            // Auth errors leave accountErrorHandled unset, so the state is checked again on resume
            authError: {
                switch (state) {
                    case BabelAccountManager.STATE_NETWORK_ERROR:
                        // The account is marked logged off and the next one is tried; with none
                        // left, a pending OOBE prompt wins over network dialog 4.
                        AccountLookup.setLoggedOff(this.currentAccount, true);
                        needMoreActions = hasMoreAccounts();
                        if (!needMoreActions) {
                            if (hasOobeAccount()) {
                                showOobe();
                            } else {
                                dialogArgs.putString("error_message",
                                        getString(R.string.network_failure_message));
                                showDialog(4, dialogArgs);
                            }
                        }
                        break;
                    case BabelAccountManager.STATE_OOBE_PENDING:
                        // Only the first matching account of each kind is kept, since both fields
                        // are checked for null first.
                        if ((this.domainRestrictedAccount == null)
                                && (!this.currentAccount.isDomainUnrestricted())) {
                            this.domainRestrictedAccount = this.currentAccount;
                        }

                        if ((this.firstOnRecordAccount == null)
                                && (!this.currentAccount.hasSeenOnTheRecordPrompt())
                                && (this.currentAccount.isDomainUnrestricted())) {
                            this.firstOnRecordAccount = this.currentAccount;
                        }
                        // Try next account
                        needMoreActions = hasMoreAccounts();
                        if (!needMoreActions) {
                            showOobe();
                        }
                        break;
                    // States 107 and 103 never fall back to another account; they show dialogs 1
                    // and 0 and mark the error handled.
                    case 107:
                        dialogArgs.putString("error_message",
                                getString(R.string.invalid_password_message));
                        showDialog(1, dialogArgs);
                        break;
                    case 103:
                        dialogArgs.putString("error_title",
                                getString(R.string.authentication_failure_title));
                        dialogArgs.putString("error_message",
                                getString(R.string.permission_failure_message));
                        showDialog(0, dialogArgs);
                        break;
                    case BabelAccountManager.STATE_AUTH_ERROR:
                        Bundle localBundle = new Bundle();
                        Exception exception = AccountLookup.getSignInError(this.currentAccount);
                        if ((exception != null) && (exception instanceof AccountsUtil.BabelAuthException)) {
                            AccountsUtil.BabelAuthException authException = (AccountsUtil.BabelAuthException) exception;
                            // A nonzero GMS connection status shows the install dialog and skips
                            // all fallback.
                            if (authException.gmsConnectionStatus != 0) {
                                if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                                    BabelLog.verbose("Babel",
                                            "Gms setup is not complete, showing Gms install dialog");
                                }
                                FragmentTransaction transaction = getSupportFragmentManager()
                                        .beginTransaction();
                                GmsInstall.createInstallDialog(authException.gmsConnectionStatus)
                                        .show(transaction, "gmscore dialog");
                                break authError;
                            }
                            Intent userRecoveryIntent = authException.authIntent;
                            if (userRecoveryIntent != null) {
                                // Removes FLAG_ACTIVITY_NEW_TASK because startActivityForResult
                                // with that flag delivers a cancel result at once; the real result
                                // comes back under request 1000.
                                userRecoveryIntent.setFlags(userRecoveryIntent.getFlags()
                                        & ~Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivityForResult(userRecoveryIntent, 1000);
                                break authError;
                            }
                        }
                        // No recovery intent or GMS problem: falls back like a network error,
                        // ending with dialog 2 when nothing is left.
                        needMoreActions = hasMoreAccounts();
                        if (!needMoreActions) {
                            if (hasOobeAccount()) {
                                showOobe();
                            } else {
                                localBundle.putString("error_message",
                                        getString(R.string.unregistered_failure_message));
                                showDialog(2, localBundle);
                            }
                        }
                        break authError;
                    default:
                        dialogArgs.putString("error_message",
                                getString(R.string.sign_in_failed_message));
                        showDialog(3, dialogArgs);
                }
                // Marked handled only when no other account will be tried.
                if (!needMoreActions) {
                    this.accountErrorHandled = true;
                }
            }
            if (needMoreActions && hasMoreAccounts()) {
                // Null means every remaining listed account has been removed.
                this.currentAccount = nextAccount();
                if (this.currentAccount == null) {
                    BabelLog.warn("Babel", "All valid accounts removed. Exit");
                    setResult(RESULT_CANCELED);
                    finish();
                    return;
                }
                // Fallback accounts are signed in with false, unlike the first attempt.
                AccountLookup.signIn(this.currentAccount, false);
            }
        } while (needMoreActions);
    }

    private boolean hasMoreAccounts() {
        // False when no list was built or the index has passed its end.
        return (this.validAccounts != null) && (this.accountIndex < this.validAccounts.size());
    }

    /**
     * Scans the names from getAccountNames(false) and reports true if any existing account is
     * still signing in.
     */
    private static boolean anyAccountSyncing() {
        boolean result;
        for (String name : AccountLookup.getAccountNames(false)) {
            AccountData accdata = AccountLookup
                    .getAccount(name);
            if (accdata == null) {
                continue;
            }
            if (AccountLookup.getAccountState(accdata) == BabelAccountManager.STATE_SIGNING_IN) {
                result = true;
                return result;
            }
        }

        result = false;
        return result;
    }

    private void finishWithAccount(AccountData paramAccountData) {
        dismissDialog(10);
        // Looks the account up again by name because it may have been removed while sign-in was in
        // progress.
        AccountData localAccountData = AccountLookup.getAccount(paramAccountData.getName());
        if (localAccountData == null) {
            BabelLog.warn("Babel", "picked account is removed");
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // The forwarded activity and the caller's result both get the same account_name extra.
        if (this.forwardIntent != null) {
            this.forwardIntent.putExtra("account_name", localAccountData.getName());
            startActivity(this.forwardIntent);
        }
        Intent localIntent = new Intent();
        localIntent.putExtra("account_name", localAccountData.getName());
        setResult(RESULT_OK, localIntent);
        finish();
    }

    /**
     * Shows the on-the-record prompt first, else the domain-restricted prompt. Setting
     * promptAccount holds off further state handling while either is showing.
     */
    private void showOobe() {
        Bundle localBundle = new Bundle();
        if (this.firstOnRecordAccount != null) {
            this.promptAccount = this.firstOnRecordAccount;
            if (BabelLog.isLoggable("Babel", Log.DEBUG)) {
                BabelLog.debug("Babel", "showOOBE mFirstOnTheRecordPromptAccount: " + promptAccount.getLogName());
            }
            localBundle.putString("error_title", getString(R.string.oobe_title_history_on));
            localBundle.putString("error_message", getString(R.string.oobe_body_history_on));
            localBundle.putString("positive_button", getString(R.string.oobe_accept_history_on));
            showDialog(6, localBundle);
        } else if (this.domainRestrictedAccount != null) {
            this.promptAccount = this.domainRestrictedAccount;
            if (BabelLog.isLoggable("Babel", Log.DEBUG)) {
                BabelLog.debug("Babel", "showOOBE mFirstDomainRestrictedAccount: " + this.promptAccount
                        .getLogName());
            }
            String str = this.domainRestrictedAccount.getName();
            int i = str.indexOf('@');
            if (i >= 0) {
                str = str.substring(i + 1);
            }
            localBundle.putString("error_title", getString(R.string.oobe_title_domain_restricted));
            localBundle.putString("error_message", getString(R.string.oobe_body_domain_restricted, new Object[]
                    {
                            str
                    }));
            localBundle.putString("positive_button", getString(R.string.oobe_accept));
            localBundle.putString("negative_button", getString(R.string.oobe_cancel));
            showDialog(5, localBundle);
        } else {
            BabelLog.error("Babel", "showOOBE has nothing to show!");
        }
    }

    private boolean hasOobeAccount() {
        return (this.firstOnRecordAccount != null) || (this.domainRestrictedAccount != null);
    }

    @Override
    public Dialog onCreateDialog(int paramInt, Bundle paramBundle) {
        String str1;
        String str2;
        String str3;
        String str4;
        Object localObject = null;
        if (paramBundle == null) {
            str1 = null;
        } else {
            str1 = paramBundle.getString("error_title");
        }
        if (paramBundle == null) {
            str2 = null;
        } else {
            str2 = paramBundle.getString("error_message");
        }
        switch (paramInt) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                AlertDialog.Builder localBuilder1 = new AlertDialog.Builder(this);
                localBuilder1.setTitle(str1);
                localBuilder1.setMessage(str2);
                localBuilder1.setNeutralButton(R.string.ok, this);
                localBuilder1.setOnCancelListener(this);
                localObject = localBuilder1.create();
                break;
            case 5:
            case 6:

                if (paramBundle == null) {
                    str3 = null;
                } else {
                    str3 = paramBundle.getString("positive_button");
                }
                if (paramBundle == null) {
                    str4 = null;
                } else {
                    str4 = paramBundle.getString("negative_button");
                }
                AlertDialog.Builder localBuilder2 = new AlertDialog.Builder(this);
                localBuilder2.setTitle(str1);
                localBuilder2.setMessage(str2);
                localBuilder2.setOnCancelListener(this);
                // Only dialog 5 gets a negative button, since showOobe gives no negative text for
                // dialog 6.
                if (!TextUtils.isEmpty(str4)) {
                    localBuilder2.setNegativeButton(str4, this);
                }
                if (paramInt == 5) {
                    localBuilder2.setPositiveButton(str3, new OobeDialogListener(this));
                } else if (paramInt == 6) {
                    localBuilder2.setPositiveButton(str3, new OobeAcceptListener(this));
                }
                localObject = localBuilder2.create();
                break;
            case 10:
                ProgressDialog localProgressDialog = new ProgressDialog(this);
                localObject = localProgressDialog;
                ((ProgressDialog) localObject).setMessage(getString(R.string.signing_in));
                ((ProgressDialog) localObject).setProgressStyle(0);
                ((ProgressDialog) localObject).setCancelable(false);
                break;
        }
        return (Dialog) localObject;
    }

    @Override
    public void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent) {
        // Request 1000 is the auth-recovery result: success retries the same account, anything
        // else marks it logged off and tries the next. Request 1001 restarts the app in a cleared
        // task.
        switch (paramInt1) {
            case 1000:
                // The same account is signed in again.
                if (paramInt2 == RESULT_OK) {
                    AccountLookup.signIn(this.currentAccount, true);
                } else {
                    AccountLookup.setLoggedOff(this.currentAccount, true);
                    if (hasMoreAccounts()) {
                        AccountData localAccountData = nextAccount();
                        if (localAccountData != null) {
                            this.currentAccount = localAccountData;
                            AccountLookup.signIn(this.currentAccount, false);
                            return;
                        }
                        // Reached when the list still had names but none of them exist any more.
                        finishSignIn();
                    } else {
                        finishSignIn();
                    }
                }
                break;
            case 1001:
                BabelLog.debug("Babel",
                        "Received notification from gmsCore installation. Restarting babel");
                Intent localIntent = SignInIntents.createLaunchIntent(null, null, 1);
                localIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(localIntent);
                finish();
                break;
        }
    }

    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
        // Every button of a dialog using this activity as its listener ends sign-in with
        // RESULT_CANCELED.
        finishSignIn();
    }

    @Override
    public void onCancel(DialogInterface paramDialogInterface) {
        finishSignIn();
    }

    /**
     * With no forward intent, this just cancels and finishes. Otherwise, if the previous account
     * differs from the current one and still exists, it is forwarded to instead. If neither holds,
     * the pending sign-in is cancelled.
     */
    final void finishSignIn() {
        setResult(RESULT_CANCELED);
        if (this.forwardIntent == null) {
            finish();
            return;
        }
        String prev = getIntent().getStringExtra("prev_account_name");
        if ((!TextUtils.equals(this.currentAccount.getName(), prev)) && (AccountLookup.getAccount(prev) != null)) {
            this.forwardIntent.putExtra("account_name", prev);
            startActivity(this.forwardIntent);
            finish();
            return;
        }
        AccountLookup.cancelSignIn();
        finish();
    }
}
