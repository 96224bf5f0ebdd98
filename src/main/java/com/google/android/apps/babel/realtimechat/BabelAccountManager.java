/*
 * Maps the device's Google accounts to chat accounts and tracks each one's sign-in state in
 * memory, while account rows and the logged-off and active-account flags go through
 * EsAccountsData. Every lookup passes through getAccountByName, which checks the device's account
 * list, caches the Account it loads and evicts the cached one once the account has left the
 * device. A state set through setAccountState overrides the state getAccountState derives from
 * stored data, and each change is passed to the registered listeners after the state lock is
 * released. refreshAccounts moves signing-in accounts on once their stored data says they are
 * signed in or need the out-of-box prompt. The SMS account name and the two Gservices flags are
 * cached in volatile fields, so their getters return null or false until the load and refresh
 * methods have run.
 */
package com.google.android.apps.babel.realtimechat;

import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.apps.babel.content.Account;
import com.google.android.apps.babel.content.AccountStatus;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.EsAccountsData;
import com.google.android.apps.babel.util.GservicesWrapper;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.videochat.util.OsUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The device's Google accounts as chat accounts, with their sign-in state. Account data is kept
 * by EsAccountsData; the sign-in states live in memory.
 *
 * States: 100 not signed in, 101 signing in, 102 signed in, 106 auth error (see getSignInError),
 * 108 network error, 109 out-of-box prompt pending (domain or chat archiving).
 */
public final class BabelAccountManager {

    public static final int STATE_NOT_SIGNED_IN = 100;
    public static final int STATE_SIGNING_IN = 101;
    public static final int STATE_SIGNED_IN = 102;
    public static final int STATE_AUTH_ERROR = 106;
    public static final int STATE_NETWORK_ERROR = 108;
    public static final int STATE_OOBE_PENDING = 109;

    /**
     * Told when an account's sign-in state changes, on the main thread.
     */
    public interface Listener {
        void onAccountStateChanged(EsAccount account, int state);
    }

    /**
     * Account objects keyed by account name, guarded by this map's own monitor; getAccountByName
     * fills it and removes a name that is no longer on the device.
     */
    private static final HashMap<String, Account> sAccounts = new HashMap<String, Account>();
    /**
     * States set explicitly, keyed by account name; a missing entry means getAccountState derives
     * the state from stored data. This map's monitor also guards sSignInErrors.
     */
    private static final HashMap<String, Integer> sStates = new HashMap<String, Integer>();
    /**
     * Kept in step with sStates by setAccountState: a state change without an error removes the
     * entry, so only the error of the latest change is kept.
     */
    private static final HashMap<String, Exception> sSignInErrors =
            new HashMap<String, Exception>();
    /**
     * Guarded by its own monitor; setAccountState copies it before calling out, so a listener may
     * register or unregister during its callback.
     */
    private static final ArrayList<Listener> sListeners = new ArrayList<Listener>();

    /**
     * Volatile because it is read from other threads than the one that loaded or set it; null
     * until loadSmsAccountName or setSmsAccount runs, and also when no account is chosen.
     */
    private static volatile String sSmsAccountName;
    private static volatile boolean sAlwaysAllowDomain;
    private static volatile boolean sOverrideCirclesAccepted;

    private BabelAccountManager() {
    }

    /**
     * Both flags are read with false passed as the default. The getters only return these cached
     * copies, so this must run again to pick up changed values.
     */
    public static void refreshGservices(ContentResolver resolver) {
        sAlwaysAllowDomain = GservicesWrapper.getBoolean(resolver,
                "babel_always_allow_domain", false);
        sOverrideCirclesAccepted = GservicesWrapper.getBoolean(resolver,
                "babel_override_circles_accepted", false);
    }

    /**
     * Reads the name of the account that sends SMS, kept in the "accounts" preferences.
     */
    public static void loadSmsAccountName(Context context) {
        sSmsAccountName = context.getSharedPreferences("accounts", Context.MODE_PRIVATE)
                .getString("sms_account", null);
    }

    public static String getSmsAccountName() {
        return sSmsAccountName;
    }

    /**
     * A null account clears the choice by storing null under sms_account. The in-memory copy is
     * set right after the edit is handed to OsUtil.apply, so getSmsAccountName reports the new
     * choice at once.
     */
    public static void setSmsAccount(Context context, EsAccount account) {
        String name = account == null ? null : account.getName();
        SharedPreferences.Editor editor = context.getSharedPreferences("accounts", Context.MODE_PRIVATE).edit();
        editor.putString("sms_account", name);
        OsUtil.apply(editor);
        sSmsAccountName = name;
    }

    public static boolean getAlwaysAllowDomain() {
        return sAlwaysAllowDomain;
    }

    public static boolean getOverrideCirclesAcceptedValue() {
        return sOverrideCirclesAccepted;
    }

    /**
     * Only accounts of the Google type count. AccountManager is asked again on every call, so an
     * account added or removed is seen on the next lookup.
     */
    private static android.accounts.Account[] getDeviceAccounts(Context context) {
        return AccountManager.get(context).getAccountsByType(GoogleAuthUtil.GOOGLE_ACCOUNT_TYPE);
    }

    /**
     * Returns the chat account of the device's Google account with this name, or null when the
     * device has no such account.
     */
    public static Account getAccountByName(Context context, String name) {
        // A null name returns before the device account list is read.
        if (name == null) {
            return null;
        }
        boolean onDevice = false;
        // Linear scan of the device's Google accounts; the names must match exactly, case
        // included.
        for (android.accounts.Account deviceAccount : getDeviceAccounts(context)) {
            if (deviceAccount.name.equals(name)) {
                onDevice = true;
                break;
            }
        }
        // The eviction and the first load both happen under the cache lock, so two threads asking
        // for the same new name do not both call insertAccount and cache different objects.
        synchronized (sAccounts) {
            if (!onDevice) {
                // Evicting here means an account removed and later added again is loaded anew
                // rather than served from a stale object.
                sAccounts.remove(name);
                return null;
            }
            Account account = sAccounts.get(name);
            if (account == null) {
                // The first lookup of a name goes through EsAccountsData.insertAccount and its
                // result is cast to Account; later lookups reuse the cached object.
                account = (Account) EsAccountsData.insertAccount(context, name);
                sAccounts.put(name, account);
            }
            return account;
        }
    }

    /**
     * The names of the device's Google accounts in alphabetical order; only the signed-in ones
     * (not logged off) when signedIn is true.
     */
    public static List<String> getSortedAccountNames(Context context, boolean signedIn) {
        // Names come only from the device list, so an account still in the cache but gone from the
        // device never appears.
        ArrayList<String> names = new ArrayList<String>();
        for (android.accounts.Account deviceAccount : getDeviceAccounts(context)) {
            if (signedIn) {
                // With the signed-in filter, getAccountByName also loads and caches any account
                // seen for the first time.
                EsAccount account = getAccountByName(context, deviceAccount.name);
                if (account == null || EsAccountsData.isLoggedOff(context, account)) {
                    continue;
                }
            }
            names.add(deviceAccount.name);
        }
        // Sorting gives a stable order, e.g. device order [zed@x, amy@x] becomes [amy@x, zed@x];
        // getActiveAccount walks this order.
        Collections.sort(names);
        return names;
    }

    /**
     * The active account is stored as an index, not a name, and is resolved by walking the sorted
     * device accounts for the first whose getIndex equals it. A negative index, as stored by
     * setActiveAccount(null), or no match, as when that account left the device, gives null.
     */
    public static Account getActiveAccount(Context context) {
        int activeIndex = EsAccountsData.getActiveAccountIndex(context);
        if (activeIndex < 0) {
            return null;
        }
        for (String name : getSortedAccountNames(context, false)) {
            Account account = getAccountByName(context, name);
            if (account != null && account.getIndex() == activeIndex) {
                return account;
            }
        }
        return null;
    }

    public static void setActiveAccount(Context context, EsAccount account) {
        EsAccountsData.setActiveAccountIndex(context, account == null ? -1 : account.getIndex());
    }

    /**
     * Resolution order: a null account is not signed in, and an explicit state wins over
     * everything derived from stored data. A valid account that is logged off therefore comes back
     * as STATE_NOT_SIGNED_IN unless a state was set for it.
     */
    public static int getAccountState(Context context, EsAccount account) {
        if (account == null) {
            return STATE_NOT_SIGNED_IN;
        }
        synchronized (sStates) {
            Integer state = sStates.get(account.getName());
            if (state != null) {
                return state;
            }
        }
        // An account that was set up before and not logged off counts as signed in.
        if (!EsAccountsData.isLoggedOff(context, account)) {
            if (account.isValidForBabel()) {
                return STATE_SIGNED_IN;
            }
            if (account.pendingOOBE()) {
                return STATE_OOBE_PENDING;
            }
        }
        return STATE_NOT_SIGNED_IN;
    }

    public static Exception getSignInError(EsAccount account) {
        synchronized (sStates) {
            // Read under the sStates monitor because setAccountState writes both maps under that
            // same lock.
            return account == null ? null : sSignInErrors.get(account.getName());
        }
    }

    /**
     * RealTimeChatService posts calls to this on the main thread. The state and the error change
     * together under one lock, and a null error removes any earlier one, so getSignInError reports
     * only the error of the latest change.
     */
    static void setAccountState(EsAccount account, int state, Exception error) {
        synchronized (sStates) {
            sStates.put(account.getName(), state);
            if (error != null) {
                sSignInErrors.put(account.getName(), error);
            } else {
                sSignInErrors.remove(account.getName());
            }
        }
        // Listeners are called on the caller's thread from a snapshot, with no lock held.
        ArrayList<Listener> listeners;
        synchronized (sListeners) {
            listeners = new ArrayList<Listener>(sListeners);
        }
        for (Listener listener : listeners) {
            listener.onAccountStateChanged(account, state);
        }
    }

    /**
     * Unlike getAccountState, this ignores the logged-off flag and falls back to STATE_SIGNING_IN,
     * so refreshAccounts can tell a sign-in still in progress from one whose stored data has
     * settled.
     */
    static int stateFromStoredData(EsAccount account) {
        if (account.isValidForBabel()) {
            return STATE_SIGNED_IN;
        }
        if (account.pendingOOBE()) {
            return STATE_OOBE_PENDING;
        }
        return STATE_SIGNING_IN;
    }

    /**
     * Moves accounts that are signing in to the state their stored data now gives, and forgets
     * accounts that left the device.
     */
    public static void refreshAccounts(Context context) {
        // Names are gathered under the lock and handled after it, so setAccountState below calls
        // listeners without the state map held by this loop.
        ArrayList<String> signingIn = new ArrayList<String>();
        synchronized (sStates) {
            for (String name : sStates.keySet()) {
                // The Integer is unboxed for the comparison; an entry cannot be null because
                // setAccountState only stores an int state.
                if (sStates.get(name) == STATE_SIGNING_IN) {
                    signingIn.add(name);
                }
            }
        }
        for (String name : signingIn) {
            EsAccount account = getAccountByName(context, name);
            // The account left the device, so both its state and any sign-in error are forgotten
            // and a later re-add starts from stored data.
            if (account == null) {
                synchronized (sStates) {
                    sStates.remove(name);
                    sSignInErrors.remove(name);
                }
            } else if (stateFromStoredData(account) != STATE_SIGNING_IN) {
                // Published only when stored data now gives signed in or OOBE pending; an account
                // still signing in keeps its entry and no listener hears of it. The null error
                // clears any earlier sign-in error.
                setAccountState(account, stateFromStoredData(account), null);
            }
        }
        // Each cached name is looked up again so that accounts gone from the device are evicted;
        // the keys are copied first because getAccountByName removes entries from sAccounts during
        // this loop.
        synchronized (sAccounts) {
            ArrayList<String> names = new ArrayList<String>(sAccounts.keySet());
            for (String name : names) {
                getAccountByName(context, name);
            }
        }
    }

    public static boolean isLoggedOff(Context context, EsAccount account) {
        return EsAccountsData.isLoggedOff(context, account);
    }

    public static boolean isVoluntarilyLoggedOff(Context context, EsAccount account) {
        return EsAccountsData.isVoluntarilyLoggedOff(context, account);
    }

    /**
     * Marks the account logged off; it stops being the active account.
     */
    public static void logOff(Context context, EsAccount account, boolean fromAccountError) {
        EsAccountsData.setLoggedOff(context, account, true, fromAccountError);
        // The active index is cleared only when it points at this account, so logging off another
        // account leaves the active one in place.
        if (EsAccountsData.getActiveAccountIndex(context) == account.getIndex()) {
            setActiveAccount(context, null);
        }
        // The explicit state makes getAccountState report not signed in at once and reaches the
        // listeners, before AccountStatus.onAccountDeactivated is called.
        setAccountState(account, STATE_NOT_SIGNED_IN, null);
        AccountStatus.onAccountDeactivated();
    }

    /**
     * Duplicates are not filtered, so a listener registered twice is called twice per change;
     * unregisterListener removes only one occurrence.
     */
    public static void registerListener(Listener listener) {
        synchronized (sListeners) {
            sListeners.add(listener);
        }
    }

    public static void unregisterListener(Listener listener) {
        synchronized (sListeners) {
            sListeners.remove(listener);
        }
    }
}
