package com.google.android.apps.babel.util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.apps.babel.network.NetworkException;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.GooglePlayServicesAvailabilityException;
import com.google.android.gms.auth.UserRecoverableAuthException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AccountsUtil {
    private AccountsUtil() {
    }

    public static SharedPreferences getPreferences(final String accountName) {
        return EsApplication.getContext().getSharedPreferences(prefsFileName(accountName),
                                                               Context.MODE_PRIVATE);
    }

    public static String prefsFileName(final String accountName) {
        return "account-" + accountName;
    }

    /**
     * Starts the system flow for adding a Google account, asking up front for all four chat scopes
     * as one oauth2 token type; allowSkip is false so the screen cannot be skipped.
     */
    public static void addAccount2(final Activity activity,
                                   final AccountManagerCallback<Bundle> callback) {
        AccountManager accountManager = AccountManager.get(activity);
        Bundle addAccountOptions = new Bundle();
        addAccountOptions.putBoolean("allowSkip", false);
        addAccountOptions.putCharSequence("introMessage",
                                          activity.getString(2131624042));
        accountManager.addAccount(
            GoogleAuthUtil.GOOGLE_ACCOUNT_TYPE,
            "oauth2:"
                + "https://www.googleapis.com/auth/chat "
                + "https://www.googleapis.com/auth/plus.me "
                + "https://www.googleapis.com/auth/hangouts "
                + "https://www.googleapis.com/auth/chat.native",
            null, addAccountOptions, activity, callback, null);
    }

    /**
     * Looks up the account by exact name among Google accounts and fetches a token for the given
     * scope. Failures are split so callers can react: IOException becomes NetworkException, and
     * auth problems become BabelAuthException carrying a status code, a recovery intent, or
     * nothing.
     */
    public static String getAuthToken(final String accountName, final String authScope,
                                      final boolean notifyAuthFailure)
        throws NetworkException, AccountsUtil$BabelAuthException {
        Context context = EsApplication.getContext();
        AccountManager accountManager = AccountManager.get(context);
        Account[] accounts = accountManager.getAccountsByType(GoogleAuthUtil.GOOGLE_ACCOUNT_TYPE);
        for (int i = 0; i < accounts.length; i++) {
            if (accounts[i].name.equals(accountName)) {
                try {
                    if (notifyAuthFailure) {
                        // Will show notification when authentication fails.
                        return GoogleAuthUtil.getTokenWithNotification(context, accounts[i].name,
                                                                       authScope, null);
                    } else {
                        return GoogleAuthUtil.getToken(context, accounts[i].name, authScope, null);
                    }
                } catch (IOException ioe) {
                    throw new NetworkException("Cannot get auth token", ioe);
                } catch (GooglePlayServicesAvailabilityException playEx) {
                    // Caught before UserRecoverableAuthException because it is a subclass of it;
                    // it carries a Play services status code instead of an intent.
                    BabelLog.debug("Babel", "GooglePlayServicesAvailabilityException.", playEx);
                    throw new AccountsUtil$BabelAuthException(playEx.getConnectionStatusCode());
                } catch (UserRecoverableAuthException recoverableException) {
                    BabelLog.debug("Babel", "UserRecoverableAuthException.",
                                recoverableException);
                    throw new AccountsUtil$BabelAuthException(recoverableException.getIntent());
                } catch (GoogleAuthException authEx) {
                    BabelLog.debug("Babel", "Unexpected exception while authenticating.",
                                authEx);
                    // No recovery path is available here, so the exception carries no intent.
                    throw new AccountsUtil$BabelAuthException(null);
                }
            }
        }
        // Reached when no Google account has this exact name, including when there are no accounts
        // at all.
        throw new IllegalArgumentException("Account not found: " + accountName);
    }

    public static List<Account> getGoogleAccounts() {
        final AccountManager manager = AccountManager.get(EsApplication.getContext());
        final Account[] accounts = manager.getAccountsByType(GoogleAuthUtil.GOOGLE_ACCOUNT_TYPE);

        final List<Account> filteredAccounts = new ArrayList<Account>(accounts.length);
        for (final Account account : accounts) {
            if (!account.name.toLowerCase().endsWith("@youtube.com")) {
                filteredAccounts.add(account);
            }
        }

        return Collections.unmodifiableList(filteredAccounts);
    }

    /**
     * Counts every Google account without the youtube filter, so this can be larger than
     * getGoogleAccounts().size().
     */
    public static int getGoogleAccountCount() {
        final AccountManager manager = AccountManager.get(EsApplication.getContext());
        final Account[] accounts = manager.getAccountsByType(GoogleAuthUtil.GOOGLE_ACCOUNT_TYPE);
        return accounts.length;
    }

}
