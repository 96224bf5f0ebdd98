/*
 * Drives account sign-in: onCreate picks a starting account from the intent, can build an ordered
 * list of fallback accounts, and asks AccountRegistry to set the account up while progress dialog
 * 10 shows. Registry progress arrives through the SignInListener, which is registered only between
 * onResume and onPause. The static bridge methods expose handleAccountError, finishSignIn, the
 * listener and the prompt account to other classes. handleAccountError reads the current account's
 * state and then waits, returns the ready account, moves to the next candidate, or shows an error
 * or restricted-account prompt. Neutral, negative and cancel actions on the alert dialogs end in
 * finishSignIn.
 */
package com.google.android.apps.hangouts.phone;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.BabelAccount;
import unnamed.BabelActivity;
import unnamed.FragmentTransactionHandle;
import unnamed.RestrictedAccountDialogListener;
import unnamed.OnTheRecordDialogListener;
import unnamed.AccountSignInCallback;
import unnamed.SignInListener;
import unnamed.AccountIntents;
import unnamed.AccountRegistry;
import unnamed.GmsSetupException;
import unnamed.BabelLog;
import unnamed.LogSettings;
import unnamed.CommonUtils;
import unnamed.StringIds;

public class AccountSignInActivity extends BabelActivity implements
    DialogInterface.OnCancelListener, DialogInterface.OnClickListener {
  /**
   * Guards the verbose log calls; it is set once in the static initializer below.
   */
  private static final boolean verboseLogging;
  /**
   * The account whose setup is being driven right now; handleAccountError reads its state and
   * replaces it with the next candidate on failure.
   */
  private volatile BabelAccount currentAccount;
  private final SignInListener listener;
  /**
   * Set once the current account reaches state 102. In setup-all mode it is held until no account
   * is left in state 101, and then returned.
   */
  private volatile BabelAccount readyAccount;
  /**
   * Fallback account names in try order, built by buildAccountList. It is null when no fallbacks
   * were requested, which makes hasMoreAccounts false.
   */
  private volatile List<String> accountNames;
  /**
   * Index of the next name in accountNames that getNextAccount will examine; it only moves
   * forward, except when retryAccount resets it.
   */
  private volatile int accountIndex;
  /**
   * Set when an error path stops without trying another account, which happens for every state
   * except 106. Once set, onResume no longer re-runs handleAccountError.
   */
  private boolean signInAborted;
  /**
   * The first*Account fields record the first candidate that hits each restriction in state 108,
   * so showOOBE can prompt for one of them after all candidates fail.
   */
  private volatile BabelAccount firstDomainRestrictedAccount;
  private volatile BabelAccount firstOnTheRecordPromptAccount;
  private volatile BabelAccount firstBlockedChildAccount;
  /**
   * The account shown in a restricted-account prompt. While it is non-null, handleAccountError
   * does nothing, and only retryAccount clears it.
   */
  private volatile BabelAccount promptAccount;
  /**
   * Read from the "intent" extra. When present, it is started with the chosen account name, or the
   * previous account name, before the activity finishes.
   */
  private volatile Intent continueIntent;
  /**
   * When true, the chosen account is returned only after no registered account remains in state
   * 101.
   */
  private volatile boolean setupAllAccounts;

  static {
    LogSettings logSettings = BabelLog.settings;
    verboseLogging = false;
  }

  public AccountSignInActivity() {
    this.listener = new SignInListener(this);
    this.readyAccount = null;
    this.setupAllAccounts = false;
    this.accountNames = null;
    this.signInAborted = false;
  }

  /**
   * Detaches the listener before handing the activity to an AccountSignInCallback that runs
   * through CommonUtils.runWithActivity.
   */
  public static void removeListenerAndContinue(AccountSignInActivity activity) {
    AccountRegistry.removeListener(activity.listener);

    CommonUtils.runWithActivity(activity, new AccountSignInCallback(activity));
  }

  /**
   * Restarts sign-in for one account from scratch. It shows the progress dialog, clears every
   * remembered result and prompt, and drops the fallback list, so if this account fails the flow
   * cannot move on to others. setupAccount gets the same true flag that onCreate passes as
   * "clean".
   */
  public static void retryAccount(AccountSignInActivity activity, BabelAccount account) {
    if (BabelLog.isLoggable("Babel", 3)) {
      String valueOf = String.valueOf(account.toLogString());
      BabelLog.debug("Babel", valueOf.length() != 0 ? "retryAccount account: ".concat(valueOf)
          : new String("retryAccount account: "));
    }
    activity.showDialog(10);
    activity.readyAccount = null;
    activity.setupAllAccounts = false;
    activity.firstOnTheRecordPromptAccount = null;
    activity.firstDomainRestrictedAccount = null;
    activity.firstBlockedChildAccount = null;
    activity.promptAccount = null;
    activity.accountNames = null;
    activity.accountIndex = 0;
    activity.currentAccount = account;
    AccountRegistry.setupAccount(activity.currentAccount, true);
  }

  /**
   * Static bridges that give other classes access to this activity's private prompt account, error
   * handling, finish path and listener.
   */
  public static BabelAccount getPromptAccount(AccountSignInActivity activity) {
    return activity.promptAccount;
  }

  public static void callHandleAccountError(AccountSignInActivity activity) {
    activity.handleAccountError();
  }

  public static void callFinishSignIn(AccountSignInActivity activity) {
    activity.finishSignIn();
  }

  public static SignInListener getListener(AccountSignInActivity activity) {
    return activity.listener;
  }

  @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent callingIntent = getIntent();
        String accountName = callingIntent.getStringExtra("account_name");
        // currentAccount is null when the registry has no account for this name.
        this.currentAccount = AccountRegistry.getAccount(accountName);
        boolean tryOtherAccounts = callingIntent.getBooleanExtra("try_other_accounts", false);
        this.setupAllAccounts = callingIntent.getBooleanExtra("setup_all_accounts", false);
        if (BabelLog.isLoggable("Babel", 3)) {
            BabelLog.debug("Babel", new StringBuilder("validAccountInIntent accountName: ").append(
                    accountName).append(" mAccount: ").append(this.currentAccount).append(
                    " tryOtherAccounts: ").append(tryOtherAccounts).append(
                    " mSetupAllAccounts: ").append(this.setupAllAccounts).toString());
        }
        // The fallback list leaves out the named account. When that account was not found, the
        // first usable fallback becomes the starting account.
        if (tryOtherAccounts) {
            buildAccountList(this.currentAccount);
            if (this.currentAccount == null) {
                this.currentAccount = getNextAccount();
            }
        }
        if (verboseLogging) {
            BabelLog.verbose("Babel", new StringBuilder("validAccountInIntent mAccount: ").append(
                    this.currentAccount).toString());
        }
        boolean initSuccessful = true;
        // With no candidate at all the activity finishes with result 0. initSuccessful keeps the
        // setup code below from dereferencing the null account.
        if (this.currentAccount == null) {
            BabelLog.warn("Babel", "All valid accounts removed");
            setResult(0);
            finish();
            initSuccessful = false;
        } else {
            this.continueIntent = (Intent) callingIntent.getParcelableExtra("intent");
            // The sign-in theme is applied only when there is no continue intent to forward to.
            if (this.continueIntent == null) {
                setTheme(CommonUtils.signInTheme);
            }
        }
        if (initSuccessful) {
            boolean clean = false;
            // A clean setup is requested only for a new account that has no fallback candidates.
            // For example, a new account started with try_other_accounts while two other accounts
            // exist gets clean = false.
            if (this.currentAccount.isNewAccount() && (this.accountNames == null
                    || this.accountNames.size() == 0)) {
                clean = true;
            }
            if (verboseLogging) {
                BabelLog.verbose("Babel",
                        new StringBuilder("AccountSigninActivity onCreate mAccount: ").append(
                                this.currentAccount).append(" clean: ").append(clean).toString());
            }
            AccountRegistry.setupAccount(this.currentAccount, clean);
            // In setup-all mode every account is started, and handleAccountError later waits on
            // hasPendingSetup before returning one.
            if (this.setupAllAccounts) {
                AccountRegistry.startSetupForAllAccounts();
            }
            // Progress dialog 10 stays up until handleAccountError dismisses it on an error or
            // returnPickedAccount dismisses it on success.
            showDialog(10);
        }
    }

  @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Orders the fallbacks. Accounts that are not logged off keep their registry order at the
     * front, and logged-off accounts follow. An SMS-only account, the last one seen, goes between
     * the two groups only if SMS is enabled. Example: registry A (on), B (off), C (on), S
     * (SMS-only), D (off) gives [A, B], then C at position 1 gives [A, C, B], then [A, C, B, D],
     * and finally S at position 2 gives [A, C, S, B, D].
     */
    private void buildAccountList(BabelAccount chosenAccount) {
        String chosenAccountName = null;
        if (chosenAccount != null) {
            chosenAccountName = chosenAccount.getName();
        }
        this.accountNames = new ArrayList<>();
        BabelAccount smsOnlyAccount = null;
        int position = 0;
        for (String accountName : AccountRegistry.getAccountNames(true)) {
            // The chosen account is left out because it is already being set up; names the
            // registry can't resolve are dropped.
            if (!TextUtils.equals(accountName, chosenAccountName)) {
                BabelAccount ba = AccountRegistry.getAccount(accountName);
                if (ba != null) {
                    if (ba.isSmsOnly()) {
                        smsOnlyAccount = ba;
                    } else if (AccountRegistry.isLoggedOff(ba)) {
                        this.accountNames.add(accountName);
                    } else {
                        // position counts the logged-on accounts inserted so far, so they stay in
                        // order ahead of every logged-off entry.
                        this.accountNames.add(position, accountName);
                        position++;
                    }
                }
            }
        }
        if (smsOnlyAccount != null) {
            if (AccountRegistry.isSmsEnabled()) {
                this.accountNames.add(position, smsOnlyAccount.getName());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is registered only while the activity is resumed, so handleAccountError
        // re-reads the current state here to cover changes made while the listener was detached.
        // After an abort this step is skipped, so returning to the activity does not repeat the
        // error handling.
        AccountRegistry.addListener(this.listener);
        if (!this.signInAborted && !isFinishing()) {
            handleAccountError();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        AccountRegistry.removeListener(this.listener);
    }

    @Override
    public BabelAccount getAccount() {
        return null;
    }

    /**
     * Moves accountIndex past each name it examines. It returns the first account the registry
     * still knows, skipping SMS-only accounts while SMS is disabled, or null when the list is used
     * up. accountNames must be non-null; callers ensure this through tryOtherAccounts or
     * hasMoreAccounts.
     */
    private BabelAccount getNextAccount() {
        while (this.accountIndex < this.accountNames.size()) {
            String accountName = (String) this.accountNames.get(this.accountIndex);
            this.accountIndex += 1;
            BabelAccount nextAccount = AccountRegistry.getAccount(accountName);
            if (verboseLogging) {
                BabelLog.verbose("Babel", new StringBuilder("getNextAccount: ").append(nextAccount)
                        .toString());
            }
            if (nextAccount != null) {
                if (!nextAccount.isSmsOnly() || AccountRegistry.isSmsEnabled()) {
                    // Logged-off names sit after all logged-on ones, so reaching one means the
                    // logged-on candidates are used up. logonRemainingAccounts starts at this
                    // account's own index, because accountIndex was already incremented, and logs
                    // it and every later logged-off account on.
                    if (AccountRegistry.isLoggedOff(nextAccount)) {
                        BabelLog.warn("Babel", "Exausted all logged-on accounts. Try logged off accounts");
                        logonRemainingAccounts(this.accountIndex - 1);
                    }
                    if (verboseLogging) {
                        BabelLog.verbose("Babel",
                                new StringBuilder("getNextAccount returning: ").append(nextAccount)
                                        .toString());
                    }
                    return nextAccount;
                } else if (verboseLogging) {
                    BabelLog.verbose("Babel", "getNextAccount skipping sms_only account, sms not " +
                            "enabled");
                }
            }
        }
        return null;
    }

    /**
     * Calls logOnAccount on each resolvable, logged-off account from rangeStart to the end of the
     * list, skipping SMS-only accounts while SMS is disabled.
     */
    private void logonRemainingAccounts(int rangeStart) {
        int i = rangeStart;
        while (i < this.accountNames.size()) {
            BabelAccount nextAccount = AccountRegistry.getAccount((String) this.accountNames.get(i));
            if (nextAccount != null && nextAccount.isSmsOnly()) {
                if (!AccountRegistry.isSmsEnabled()) {
                    if (verboseLogging) {
                        BabelLog.verbose("Babel", "logonRemainingAccount skipping sms_only account");
                    }
                    i++;
                    continue;
                }
            }
            if (!(nextAccount == null || !AccountRegistry.isLoggedOff(nextAccount))) {
                AccountRegistry.logOnAccount(nextAccount);
            }
            i++;
        }
    }

    /**
     * Main state machine, run on resume and through callHandleAccountError. Nothing happens while
     * a restricted-account prompt is up. In setup-all mode with a ready account, it only waits for
     * hasPendingSetup to clear. Otherwise it loops over candidates: states 100, 101 and 102 end
     * the call. Any other state dismisses the progress dialog and either moves to the next
     * candidate, whose fresh state is handled on the next pass, or shows a dialog and stops.
     */
    private void handleAccountError() {
        if (this.promptAccount == null) {
            if (this.readyAccount == null || !this.setupAllAccounts) {
                boolean tryNextAccount;
                do {
                    int state = AccountRegistry.getAccountState(this.currentAccount);
                    // State 100 restarts setup without a clean start and waits. State 101 means
                    // setup is still in progress, the same value hasPendingSetup checks, so the
                    // call just returns.
                    if (state == 100) {
                        BabelLog.warn("Babel", "Account is in initialize state, restart setup");
                        AccountRegistry.setupAccount(this.currentAccount, false);
                        return;
                    } else if (state == 101) {
                        return;
                    } else if (state == 102) {
                        // Remembered so the setup-all branch above can return it once the other
                        // accounts finish.
                        this.readyAccount = this.currentAccount;
                        if (this.setupAllAccounts && hasPendingSetup()) {
                            return;
                        }
                        returnPickedAccount(this.readyAccount);
                        return;
                    }
                    Bundle bundle = new Bundle();
                    if (BabelLog.isLoggable("Babel", 3)) {
                        BabelLog.debug("Babel", new StringBuilder("handleAccountError state: ")
                                .append(state).append(" mAccount: ").append(
                                        this.currentAccount.toLogString()).toString());
                    }
                    // Every remaining state is final for this account, so the progress dialog goes
                    // away before the code decides what to show.
                    dismissDialog(10);
                    tryNextAccount = false;
                    // State 106 leaves this block early and never marks the sign-in as aborted.
                    handled: {
                        switch (state) {
                            // State 108 records the first account for each kind of restriction.
                            // The on-the-record case requires the domain to be allowed, so one
                            // account lands in at most one of those two fields. When no candidates
                            // remain, showOOBE prompts for the highest-priority account recorded.
                            case 108:
                                if (this.firstDomainRestrictedAccount == null && !this
                                        .currentAccount.isDomainAllowed()) {
                                    this.firstDomainRestrictedAccount = this.currentAccount;
                                }
                                if (this.firstOnTheRecordPromptAccount == null && !this
                                        .currentAccount.hasAnsweredOnTheRecordPrompt()
                                        && this.currentAccount.isDomainAllowed()) {
                                    this.firstOnTheRecordPromptAccount = this.currentAccount;
                                }
                                if (this.firstBlockedChildAccount == null && this
                                        .currentAccount.isBlockedChild()) {
                                    this.firstBlockedChildAccount = this.currentAccount;
                                }
                                tryNextAccount = hasMoreAccounts();
                                if (!tryNextAccount) {
                                    showOOBE();
                                    break;
                                }
                                break;
                            // States 109 and 107 fall back to the restricted-account prompt only
                            // when an on-the-record or domain-restricted account was seen. A
                            // blocked child account alone does not count, so the error dialog is
                            // shown instead.
                            case 109:
                                tryNextAccount = hasMoreAccounts();
                                if (!tryNextAccount) {
                                    if (hasRestrictedAccount()) {
                                        showOOBE();
                                        break;
                                    } else {
                                        bundle.putString("error_message",
                                                getString(StringIds.genericErrorMessage));
                                        showDialog(3, bundle);
                                        break;
                                    }
                                }
                                break;
                            case 107:
                                // State 107 also marks the account's sign-in as failed before
                                // moving on.
                                AccountRegistry.markSignInFailed(this.currentAccount, true);
                                tryNextAccount = hasMoreAccounts();
                                if (!tryNextAccount) {
                                    if (hasRestrictedAccount()) {
                                        showOOBE();
                                        break;
                                    } else {
                                        bundle.putString("error_message", getString(
                                                        StringIds.signInFailedMessage));
                                        showDialog(4, bundle);
                                        break;
                                    }
                                }
                                break;
                            case 106:
                                Bundle params = new Bundle();
                                Exception exception = AccountRegistry.getSetupError(this.currentAccount);
                                // A GmsSetupException with a non-zero error code gets the Gms
                                // error dialog. Otherwise its resolution intent, if any, is
                                // launched with request code 1000, and onActivityResult resumes
                                // the flow from there.
                                if (exception != null && exception instanceof GmsSetupException) {
                                    GmsSetupException setupException = (GmsSetupException) exception;
                                    if (setupException.errorCode != 0) {
                                        if (verboseLogging) {
                                            BabelLog.verbose("Babel", "Gms setup is " +
                                                    "not complete, showing Gms install" +
                                                    " dialog");
                                        }
                                        FragmentTransactionHandle transaction =
                                                getDialogFragmentManager().beginTransaction();
                                        CommonUtils.createGmsErrorDialog(setupException.errorCode)
                                                .show(transaction, "gmscore dialog");
                                        tryNextAccount = false;
                                        break handled;
                                    }
                                    Intent ix = setupException.resolutionIntent;
                                    if (ix != null) {
                                        ix.setFlags(ix.getFlags() & -268435457);
                                        startActivityForResult(ix, 1000);
                                        tryNextAccount = false;
                                        break handled;
                                    }
                                }
                                // With no error code and no resolution intent, this is handled
                                // like the other failures: move on if candidates remain, otherwise
                                // show the prompt or error dialog 2.
                                tryNextAccount = hasMoreAccounts();
                                if (!tryNextAccount) {
                                    if (hasRestrictedAccount()) {
                                        showOOBE();
                                    } else {
                                        params.putString("error_message",
                                                getString(StringIds.gmsErrorMessage));
                                        showDialog(2, params);
                                    }
                                }
                                break handled;
                            // State 103 never tries another account, even when candidates remain.
                            case 103:
                                bundle.putString("error_title", getString(StringIds.accountErrorTitle));
                                bundle.putString("error_message",
                                        getString(StringIds.accountErrorMessage));
                                showDialog(0, bundle);
                                break;
                            default:
                                bundle.putString("error_message", getString(StringIds.genericErrorMessage));
                                showDialog(3, bundle);
                                break;
                        }
                        // Reached for every state except 106.
                        if (!tryNextAccount) {
                            this.signInAborted = true;
                        }
                    }
                    // Runs only when a next candidate was requested. A null from getNextAccount
                    // means every remaining name is gone or unusable, so the activity cancels and
                    // finishes. Otherwise setup starts without a clean start and the loop reads
                    // the new account's state.
                    if (!(!tryNextAccount || !hasMoreAccounts())) {
                        this.currentAccount = getNextAccount();
                        if (this.currentAccount == null) {
                            BabelLog.warn("Babel", "All valid accounts removed. Exit");
                            setResult(0);
                            finish();
                            return;
                        } else {
                            AccountRegistry.setupAccount(this.currentAccount, false);
                        }
                    }
                } while (tryNextAccount);
            } else if (!hasPendingSetup()) {
                returnPickedAccount(this.readyAccount);
            }
        }
    }

    /**
     * False when no fallback list exists, because try_other_accounts was unset or retryAccount
     * ran, or when every name has been examined.
     */
    private boolean hasMoreAccounts() {
        return this.accountNames != null && this.accountIndex < this.accountNames.size();
    }

    /**
     * True if any account listed by getAccountNames(false) is still in state 101; this holds back
     * the ready account in setup-all mode.
     */
    private static boolean hasPendingSetup() {
        for (String accountName : AccountRegistry.getAccountNames(false)) {
            BabelAccount ba = AccountRegistry.getAccount(accountName);
            if (ba != null && AccountRegistry.getAccountState(ba) == 101) {
                return true;
            }
        }
        return false;
    }

    /**
     * Looks the account up again by name, since it may have been removed while setup ran; if it
     * was, the result is cancelled. Otherwise the continue intent, when present, is started with
     * the account name, and the activity finishes with result -1 and the same name.
     */
    private void returnPickedAccount(BabelAccount account) {
        dismissDialog(10);
        BabelAccount ae = AccountRegistry.getAccount(account.getName());
        if (ae == null) {
            BabelLog.warn("Babel", "picked account is removed");
            setResult(0);
            finish();
            return;
        }
        if (this.continueIntent != null) {
            this.continueIntent.putExtra("account_name", ae.getName());
            startActivity(this.continueIntent);
        }
        Intent retIntent = new Intent();
        retIntent.putExtra("account_name", ae.getName());
        setResult(-1, retIntent);
        finish();
    }

    /**
     * Prompts for exactly one restricted account, in priority order: on-the-record first, then
     * domain-restricted, then blocked child. Setting promptAccount makes handleAccountError do
     * nothing while prompt dialog 6, 5 or 7 is up. The positive buttons go to separate listeners,
     * and the other actions end in finishSignIn.
     */
    private void showOOBE() {
        Bundle errorBundle = new Bundle();
        if (this.firstOnTheRecordPromptAccount != null) {
            this.promptAccount = this.firstOnTheRecordPromptAccount;
            if (BabelLog.isLoggable("Babel", 3)) {
                String valueOf = String.valueOf(this.promptAccount.toLogString());
                BabelLog.debug("Babel", valueOf.length() != 0
                        ? "showOOBE mFirstOnTheRecordPromptAccount: ".concat(valueOf)
                        : new String("showOOBE mFirstOnTheRecordPromptAccount: "));
            }
            errorBundle.putString("error_title", getString(StringIds.onTheRecordTitle));
            errorBundle.putString("error_message", getString(StringIds.onTheRecordMessage));
            errorBundle.putString("positive_button", getString(StringIds.onTheRecordPositiveButton));
            showDialog(6, errorBundle);
        } else if (this.firstDomainRestrictedAccount != null) {
            this.promptAccount = this.firstDomainRestrictedAccount;
            if (BabelLog.isLoggable("Babel", 3)) {
                String valueOf2 = String.valueOf(this.promptAccount.toLogString());
                BabelLog.debug("Babel", valueOf2.length() != 0
                        ? "showOOBE mFirstDomainRestrictedAccount: ".concat(valueOf2)
                        : new String("showOOBE mFirstDomainRestrictedAccount: "));
            }
            // The domain is the text after the first character with code 64 in the account name,
            // or the whole name if that character is absent. It is passed as the message string's
            // argument.
            String domain = this.firstDomainRestrictedAccount.getName();
            int index = domain.indexOf(64);
            if (index >= 0) {
                domain = domain.substring(index + 1);
            }
            errorBundle.putString("error_title", getString(StringIds.domainRestrictedTitle));
            errorBundle.putString("error_message", getString(StringIds.domainRestrictedMessage,
                    new Object[]{domain}));
            errorBundle.putString("positive_button",
                    getString(StringIds.domainRestrictedPositiveButton));
            errorBundle.putString("negative_button",
                    getString(StringIds.domainRestrictedNegativeButton));
            showDialog(5, errorBundle);
        } else if (this.firstBlockedChildAccount != null) {
            this.promptAccount = this.firstBlockedChildAccount;
            if (BabelLog.isLoggable("Babel", 3)) {
                String valueOf3 = String.valueOf(this.promptAccount.toLogString());
                BabelLog.debug("Babel", valueOf3.length() != 0
                        ? "showOOBE mFirstBlockedChildAccount: ".concat(valueOf3)
                        : new String("showOOBE mFirstBlockedChildAccount: "));
            }
            errorBundle.putString("error_title", getString(StringIds.blockedChildTitle));
            errorBundle.putString("error_message", getString(StringIds.blockedChildMessage));
            errorBundle.putString("positive_button", getString(StringIds.blockedChildPositiveButton));
            errorBundle.putString("negative_button", getString(StringIds.blockedChildNegativeButton));
            showDialog(7, errorBundle);
        } else {
            BabelLog.error("Babel", "showOOBE has nothing to show!");
        }
    }

    /**
     * True when showOOBE would prompt for an on-the-record or domain-restricted account.
     */
    private boolean hasRestrictedAccount() {
        return (this.firstOnTheRecordPromptAccount == null && this.firstDomainRestrictedAccount ==
                null) ? false : true;
    }

    @Override
    public Dialog onCreateDialog(int type, Bundle params) {
        AlertDialog.Builder builder;
        ProgressDialog progressDialog;
        // Dialogs are built from the bundle passed to showDialog; a null bundle gives a null title
        // and message.
        String title = params == null ? null : params.getString("error_title");
        String message = params == null ? null : params.getString("error_message");
        switch (type) {
            // Ids 0 to 4 are plain errors with one neutral button. The button and a cancel both
            // route to this activity, which ends the sign-in.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                builder = new AlertDialog.Builder(this);
                builder.setTitle(title);
                builder.setMessage(message);
                builder.setNeutralButton(StringIds.dismissButton, this);
                builder.setOnCancelListener(this);
                return builder.create();
            // Ids 5 to 7 are the showOOBE prompts. Only 5 and 7 supply a negative label, so 6 gets
            // no negative button. The positive button goes to the restricted-account listener for
            // 5 and 7 and to the on-the-record listener for 6.
            case 5:
            case 6:
            case 7:
                String positiveString = params == null ? null : params.getString
                        ("positive_button");
                String negativeString = params == null ? null : params.getString
                        ("negative_button");
                builder = new AlertDialog.Builder(this);
                builder.setTitle(title);
                builder.setMessage(message);
                builder.setOnCancelListener(this);
                if (!TextUtils.isEmpty(negativeString)) {
                    builder.setNegativeButton(negativeString, this);
                }
                if (type == 5 || type == 7) {
                    builder.setPositiveButton(positiveString, new RestrictedAccountDialogListener(this));
                } else if (type == 6) {
                    builder.setPositiveButton(positiveString, new OnTheRecordDialogListener(this));
                }
                return builder.create();
            case 10:
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage(getString(StringIds.signingInMessage));
                progressDialog.setProgressStyle(0);
                // The progress dialog can't be cancelled, so it ends only when the code dismisses
                // it.
                progressDialog.setCancelable(false);
                return progressDialog;
            default:
                return null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1000:
                if (resultCode != -1) {
                    AccountRegistry.markSignInFailed(this.currentAccount, true);
                    if (hasMoreAccounts()) {
                        BabelAccount nextAccount = getNextAccount();
                        if (nextAccount != null) {
                            this.currentAccount = nextAccount;
                            AccountRegistry.setupAccount(this.currentAccount, false);
                            return;
                        }
                    }
                    finishSignIn();
                    return;
                }
                AccountRegistry.setupAccount(this.currentAccount, true);
                return;
            case 1001:
                BabelLog.debug("Babel", "Received notification from gmsCore installation. " +
                        "Restarting babel");
                Intent restartBabel = AccountIntents.getLaunchIntent((BabelAccount) null);
                restartBabel.addFlags(32768);
                startActivity(restartBabel);
                finish();
                return;
            default:
                return;
        }
    }

    /**
     * Neutral and negative buttons on the alert dialogs land here, as cancels do below; any choice
     * ends the sign-in.
     */
    public void onClick(DialogInterface dialog, int which) {
        finishSignIn();
    }

    public void onCancel(DialogInterface dialog) {
        finishSignIn();
    }

    /**
     * Always cancels the result. Without a continue intent the activity simply finishes. With one,
     * if the failed account is the previous account, or the previous account no longer exists, all
     * account states are cleared and nothing is started. Otherwise the continue intent is started
     * with the previous account name.
     */
    private void finishSignIn() {
        setResult(0);
        if (this.continueIntent == null) {
            finish();
            return;
        }
        String prevAccountName = getIntent().getStringExtra("prev_account_name");
        if (TextUtils.equals(this.currentAccount.getName(), prevAccountName) ||
                AccountRegistry.getAccount(prevAccountName) ==
                null) {
            BabelLog.info("Babel", "Clear all account states after all account sign-in failed");
            AccountRegistry.clearAllAccountStates();
            finish();
            return;
        }
        this.continueIntent.putExtra("account_name", prevAccountName);
        startActivity(this.continueIntent);
        finish();
    }
}
