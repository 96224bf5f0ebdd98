/*
 * Static helpers for Google-type accounts in AccountManager: naming and opening one private
 * SharedPreferences file per account, listing and counting accounts, starting the add-account
 * flow, and getting or invalidating OAuth2 tokens through GoogleAuthUtil. getAuthToken finds the
 * named account, asks GoogleAuthUtil for a token, and turns each failure into NetworkException,
 * BabelAuthException or IllegalArgumentException, so callers catch the app's own types. The class
 * holds no state. Every preference-name helper goes through prefsFileName, so all of them yield
 * the same file.
 */
package com.google.android.apps.babel.util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.OperationCanceledException;
import android.accounts.AuthenticatorException;
import android.accounts.AccountManagerCallback;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
    /**
     * Not instantiable; all members are static.
     */
    private AccountsUtil() {
    }

    /**
     * Opens the file from the application context held by EsApplication, in MODE_PRIVATE. For
     * account name "x" this is the file "account-x", the same one getSharedPreferences(context,
     * "x", mode) opens.
     */
    public static SharedPreferences getPreferences(final String accountName) {
        return EsApplication.getContext().getSharedPreferences(prefsFileName(accountName),
                                                               Context.MODE_PRIVATE);
    }

    /**
     * Single source of the per-account file name. String concatenation turns a null name into
     * "account-null" rather than throwing.
     */
    public static String prefsFileName(final String accountName) {
        return "account-" + accountName;
    }

    /**
     * Returns the same value as prefsFileName, as do getPrefsName and getPreferencesName, so
     * callers using any of these names reach one file.
     */
    public static String getSharedPreferencesName(final String accountName) {
        return prefsFileName(accountName);
    }

    public static String getPrefsName(final String accountName) {
        return prefsFileName(accountName);
    }

    public static String getPreferencesName(final String accountName) {
        return prefsFileName(accountName);
    }

    /**
     * Unlike getPreferences, the caller supplies both the context and the open mode.
     */
    public static SharedPreferences getSharedPreferences(final Context context,
                                                         final String accountName, int mode) {
        return context.getSharedPreferences(prefsFileName(accountName), mode);
    }

    /**
     * The token will not be handed out again; the next getAuthToken fetches a new one.
     */
    public static void invalidateAuthToken(final Context context, final String authToken) {
        // Limited to the Google account type, the same type getAuthToken draws its tokens from.
        AccountManager.get(context).invalidateAuthToken(GoogleAuthUtil.GOOGLE_ACCOUNT_TYPE,
                                                        authToken);
    }

    /**
     * A failure to get a token: either Play services needs setting up (gmsConnectionStatus is
     * non-zero), or the user can mend it through authIntent, or neither.
     */
    public static class BabelAuthException extends Exception {
        private static final long serialVersionUID = 1L;

        public final int gmsConnectionStatus;
        public final Intent authIntent;

        /**
         * Leaves authIntent null. The status is the code reported by
         * GooglePlayServicesAvailabilityException.
         */
        public BabelAuthException(int gmsConnectionStatus) {
            super("Play services not available: " + gmsConnectionStatus);
            this.gmsConnectionStatus = gmsConnectionStatus;
            this.authIntent = null;
        }

        /**
         * Sets the status to 0. getAuthToken also calls this with null for unexpected failures;
         * null resolves here because it cannot become an int, which leaves both fields empty.
         */
        public BabelAuthException(Intent authIntent) {
            super("Authentication failed");
            this.gmsConnectionStatus = 0;
            this.authIntent = authIntent;
        }
    }

    /**
     * Starts AccountManager's add-account flow for a Google account and requests a token for the
     * four space-separated scopes after the "oauth2:" prefix. allowSkip false and introMessage (a
     * string from the activity's resources) go in as add-account options. Passing the activity
     * lets AccountManager launch its own screens, and with a null handler the callback runs on the
     * main thread.
     */
    public static void addAccount(final Activity activity,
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
     * Scans the Google accounts for an exact, case-sensitive name match and asks GoogleAuthUtil
     * for an authScope token on the first match. notifyAuthFailure chooses
     * getTokenWithNotification, which posts a notification for failures the user can fix, over
     * plain getToken. Both calls block, so this belongs off the main thread.
     */
    public static String getAuthToken(final Context context, final String accountName,
                                      final String authScope, final boolean notifyAuthFailure)
        throws AuthenticatorException, OperationCanceledException, NetworkException,
            BabelAuthException {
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
                    // Keeps the IOException as the cause so callers can treat the failure as a
                    // network problem.
                    throw new NetworkException("Cannot get auth token", ioe);
                } catch (GooglePlayServicesAvailabilityException playEx) {
                    // Caught ahead of UserRecoverableAuthException because it is a subclass of it.
                    // The catch order therefore decides which BabelAuthException constructor runs.
                    BabelLog.debug("Babel", "GooglePlayServicesAvailabilityException.", playEx);
                    throw new BabelAuthException(playEx.getConnectionStatusCode());
                } catch (UserRecoverableAuthException recoverableException) {
                    BabelLog.debug("Babel", "UserRecoverableAuthException.",
                                recoverableException);
                    // The intent carried by the exception lets the UI open the screen where the
                    // user resolves the problem.
                    throw new BabelAuthException(recoverableException.getIntent());
                } catch (GoogleAuthException authEx) {
                    BabelLog.debug("Babel", "Unexpected exception while authenticating.",
                                authEx);
                    // null resolves to the Intent constructor, giving status 0 and no intent: the
                    // case with no remedy.
                    throw new BabelAuthException(null);
                }
            }
        }
        // Reached when no Google account has that exact name, including when the device has none
        // at all.
        throw new IllegalArgumentException("Account not found: " + accountName);
    }

    public static List<Account> getAccounts() {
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
     * getAccounts().size().
     */
    public static int getNumAccounts(final Context context) {
        final AccountManager manager = AccountManager.get(context);
        final Account[] accounts = manager.getAccountsByType(GoogleAuthUtil.GOOGLE_ACCOUNT_TYPE);
        return accounts.length;
    }

}
