package com.google.android.apps.babel.realtimechat;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.babel.content.Account;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.EsAccountsData;
import com.google.android.apps.babel.network.NetworkException;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.util.AccountsUtil;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.videochat.util.OsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The accounts as the screens look them up, in the application's context: sign-in, the current
 * account and the SMS account. Account data is kept by EsAccountsData (preferences "accounts");
 * the sign-in states by BabelAccountManager.
 */
public final class AccountLookup {

    /**
     * The token scope the chat requests use.
     */
    private static final String AUTH_SCOPE = "oauth2:https://www.googleapis.com/auth/chat "
            + "https://www.googleapis.com/auth/plus.me "
            + "https://www.googleapis.com/auth/hangouts "
            + "https://www.googleapis.com/auth/chat.native";

    /**
     * Bumped by cancelSignIn; a sign-in that started before is dropped when it ends.
     */
    private static int sSignInGeneration;

    private AccountLookup() {
    }

    private static Context getContext() {
        return EsApplication.getContext();
    }

    private static SharedPreferences getPreferences() {
        return getContext().getSharedPreferences("accounts", Context.MODE_PRIVATE);
    }

    /**
     * Drops the cached account data when its version is old and the data of accounts that left
     * the device.
     */
    public static void initialize() {
        Context context = getContext();
        BabelAccountManager.refreshGservices(context.getContentResolver());
        BabelAccountManager.loadSmsAccountName(context);
        if (!EsAccountsData.isCachedAccountDataCurrent(context)) {
            EsAccountsData.clearCachedAccountData(context);
        }
        EsAccountsData.cleanupInvalidAccounts(context);
    }

    public static void refreshGservices() {
        BabelAccountManager.refreshGservices(getContext().getContentResolver());
    }

    /**
     * Called when the device's accounts changed.
     */
    public static void refreshAccounts() {
        Context context = getContext();
        EsAccountsData.cleanupInvalidAccounts(context);
        BabelAccountManager.refreshAccounts(context);
    }

    public static Account getAccount(String accountName) {
        return BabelAccountManager.getAccountByName(getContext(), accountName);
    }

    public static Account getAccountByName(String accountName) {
        return getAccount(accountName);
    }

    public static Account findAccount(String accountName) {
        return getAccount(accountName);
    }

    public static List<String> getAccountNames() {
        return getAccountNames(true);
    }

    public static List<String> getAccountNames(boolean includeLoggedOff) {
        return BabelAccountManager.getSortedAccountNames(getContext(), !includeLoggedOff);
    }

    public static List<String> getAccountIds(boolean includeLoggedOff) {
        return getAccountNames(includeLoggedOff);
    }

    public static List<String> getNonEnterpriseAccountNames() {
        ArrayList<String> names = new ArrayList<String>();
        for (String name : getAccountNames(false)) {
            Account account = getAccount(name);
            if (account != null && !account.isEnterpriseUser()) {
                names.add(name);
            }
        }
        return names;
    }

    public static Account getCurrentAccount() {
        return BabelAccountManager.getActiveAccount(getContext());
    }

    public static Account getActiveAccount() {
        return getCurrentAccount();
    }

    public static int getAccountState(EsAccount account) {
        return BabelAccountManager.getAccountState(getContext(), account);
    }

    public static int getAccountStatus(EsAccount account) {
        return getAccountState(account);
    }

    public static int getAvailability(EsAccount account) {
        return getAccountState(account);
    }

    /**
     * An account whose last sign-in failed cannot be used until it signs in again.
     */
    public static boolean isAccountUnavailable(EsAccount account) {
        int state = getAccountState(account);
        return state == BabelAccountManager.STATE_AUTH_ERROR
                || state == BabelAccountManager.STATE_NETWORK_ERROR;
    }

    public static Exception getSignInError(EsAccount account) {
        return BabelAccountManager.getSignInError(account);
    }

    /**
     * The client id the chat server knows this device's session of the account by.
     */
    public static String getClientId(EsAccount account) {
        return account == null ? null : EsAccountsData.getFullJid(getContext(), account);
    }

    public static boolean isLoggedOff(EsAccount account) {
        return BabelAccountManager.isLoggedOff(getContext(), account);
    }

    public static void setLoggedOff(EsAccount account, boolean loggedOff) {
        if (loggedOff) {
            BabelAccountManager.logOff(getContext(), account, false);
        } else {
            clearLoggedOff(account);
        }
    }

    public static void clearLoggedOff(EsAccount account) {
        EsAccountsData.setLoggedOff(getContext(), account, false, false);
    }

    /**
     * Signs the account in. Once a token for it has been had it takes the state its stored data
     * gives; without stored chat ids it asks the server for its self info and stays signing in
     * until that has been stored and refreshAccounts runs (or fails, see RealTimeChatService).
     * needUpgrade is not used here.
     */
    public static void signIn(final EsAccount account, boolean needUpgrade) {
        final Context context = getContext();
        final int generation;
        synchronized (AccountLookup.class) {
            generation = sSignInGeneration;
        }
        EsAccountsData.setLoggedOff(context, account, false, false);
        BabelAccountManager.setAccountState(account, BabelAccountManager.STATE_SIGNING_IN, null);
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                int state;
                Exception error = null;
                try {
                    AccountsUtil.getAuthToken(context, account.getName(), AUTH_SCOPE, false);
                    state = BabelAccountManager.stateFromStoredData(account);
                    if (state == BabelAccountManager.STATE_SIGNING_IN) {
                        RealTimeChatService.requestSelfInfo(account);
                    }
                } catch (AccountsUtil.BabelAuthException e) {
                    BabelLog.debug("Babel", "signIn: no token for "
                            + BabelLog.sanitizeAccount(account.getName()), e);
                    state = BabelAccountManager.STATE_AUTH_ERROR;
                    error = e;
                } catch (NetworkException e) {
                    state = BabelAccountManager.STATE_NETWORK_ERROR;
                    error = e;
                } catch (android.accounts.AuthenticatorException
                        | android.accounts.OperationCanceledException e) {
                    state = BabelAccountManager.STATE_AUTH_ERROR;
                    error = e;
                }
                final int newState = state;
                final Exception newError = error;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (AccountLookup.class) {
                            if (generation != sSignInGeneration) {
                                return;
                            }
                        }
                        BabelAccountManager.setAccountState(account, newState, newError);
                    }
                });
            }
        }, "BabelSignIn").start();
    }

    /**
     * Signs in every account that is not logged off and neither signed in nor signing in yet.
     */
    public static void signInAllAccounts() {
        for (String name : getAccountNames(false)) {
            Account account = getAccount(name);
            if (account != null
                    && getAccountState(account) != BabelAccountManager.STATE_SIGNED_IN
                    && getAccountState(account) != BabelAccountManager.STATE_SIGNING_IN) {
                signIn(account, false);
            }
        }
    }

    /**
     * Sign-ins that are under way are dropped when they end.
     */
    public static void cancelSignIn() {
        synchronized (AccountLookup.class) {
            sSignInGeneration++;
        }
    }

    public static void registerListener(BabelAccountManager.Listener listener) {
        BabelAccountManager.registerListener(listener);
    }

    public static void unregisterListener(BabelAccountManager.Listener listener) {
        BabelAccountManager.unregisterListener(listener);
    }

    public static Account getSmsAccount() {
        return getAccount(BabelAccountManager.getSmsAccountName());
    }

    public static void setSmsAccount(EsAccount account) {
        BabelAccountManager.setSmsAccount(getContext(), account);
    }

    public static boolean isSmsEnabled() {
        return getPreferences().getBoolean("sms_enabled", false);
    }

    public static void setSmsEnabled(boolean smsEnabled) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean("sms_enabled", smsEnabled);
        // Enabling SMS completes its out-of-box setup.
        if (smsEnabled) {
            editor.putBoolean("sms_oob_completed", true);
        }
        OsUtil.apply(editor);
    }

    public static boolean isSmsOobCompleted() {
        return getPreferences().getBoolean("sms_oob_completed", false);
    }
}
