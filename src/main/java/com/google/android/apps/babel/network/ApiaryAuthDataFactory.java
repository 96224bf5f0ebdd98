/*
 * Caches OAuth2 tokens per account for each token type and hands them to callers. getAuthData
 * keeps one shared ApiaryAuthDataImpl per type string in a static map, so every caller asking for
 * the same type shares one token cache. Each instance maps an account to its current token, and
 * that token to the time it was fetched. getAuthToken reuses a token for up to an hour; after that
 * it invalidates the token and fetches a fresh one through AccountsUtil. invalidateAuthToken drops
 * the cached token and invalidates it with the account system.
 */
package com.google.android.apps.babel.network;

import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Context;

import com.google.android.apps.babel.util.AccountsUtil;
import com.google.android.apps.babel.util.LogUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ApiaryAuthDataFactory {
    /**
     * Contract of a per-type token cache; every method keys its work on the account name.
     */
    public interface ApiaryAuthData {
        Long getAuthTime(String authToken);
        String getAuthToken(Context context, String account)
                throws AuthenticatorException,
                    OperationCanceledException,
                    IOException,
                    AccountsUtil.BabelAuthException;
        void triggerAuthNotification(Context context, String account);
        void invalidateAuthToken(Context context, String account)
                throws OperationCanceledException,
                    AuthenticatorException,
                    IOException,
                    AccountsUtil.BabelAuthException;
    }

    /**
     * The set of authentication objects we have created
     */
    private static final Map<String, ApiaryAuthData> sAuthDatas =
            new HashMap<String, ApiaryAuthData>();

    /**
     * Lookup and creation both happen under the map's lock, so two threads asking for the same new
     * type get the same instance, not two separate caches. A null type is stored like any other
     * key, since HashMap accepts null keys.
     */
    public static ApiaryAuthData getAuthData(final String authTokenType) {
        synchronized (sAuthDatas) {
            if (sAuthDatas.containsKey(authTokenType)) {
                return sAuthDatas.get(authTokenType);
            }
            ApiaryAuthData authData = new ApiaryAuthDataImpl(authTokenType);
            sAuthDatas.put(authTokenType, authData);
            return authData;
        }
    }

    /**
     * Implements ApiaryAuthData for a given OAuth2 scope.
     */
    private static class ApiaryAuthDataImpl implements ApiaryAuthData {

        /**
         * Passed to AccountsUtil as the token type. When null, getAuthToken can only return an
         * already cached token and otherwise returns null.
         */
        private final String mScope; // OAuth2 scope.
        /**
         * The set of active tokens and their creation times.
         */
        private final Map<String, Long> mTokenTimes = new HashMap<String, Long>();
        /**
         * Maps an account name to its current token and is kept in step with mTokenTimes, so each
         * token removed here is also removed there.
         */
        private final Map<String, String> mTokens = new HashMap<String, String>();

        public ApiaryAuthDataImpl(String scope) {
            mScope = scope;
        }

        /**
         * Return the time at which the given authentication token was created.
         */
        public synchronized Long getAuthTime(String authToken) {
            // Returns null for a token that was never cached here or has since been replaced or
            // invalidated.
            return mTokenTimes.get(authToken);
        }

        public String getAuthToken(Context context, String account)
                throws AuthenticatorException,
                    OperationCanceledException,
                    IOException,
                    AccountsUtil.BabelAuthException {
            String authToken = null;
            Long authTime = null;
            synchronized (this) {
                // Try to use an existing token, but expire it after an hour.
                String oldToken = mTokens.get(account);
                // A token is reused while its age is at most 3,600,000 ms: fetched at time T, it
                // is still returned at T+3,600,000 and dropped at T+3,600,001. A stale token is
                // removed from both maps and invalidated with the account system before a new one
                // is requested.
                if (oldToken != null) {
                    authTime = mTokenTimes.get(oldToken);
                    if (authTime != null &&
                            System.currentTimeMillis() - authTime <= 60 * 60 * 1000) {
                        authToken = oldToken;
                    } else {
                        mTokens.remove(account);
                        mTokenTimes.remove(oldToken);
                        AccountsUtil.invalidateAuthToken(context, oldToken);
                    }
                }
            }

            // The fetch runs outside the lock, so getAuthTime and other callers on this instance
            // are not held up while the account system answers. authTime is taken before the
            // request, so a token's age counts from when it was asked for.
            if (authToken == null && mScope != null) {
                authTime = System.currentTimeMillis();
                authToken = AccountsUtil.getAuthToken(context, account, mScope, false);
                if (authToken != null) {
                    synchronized (this) {
                        // Another thread may have stored a token for this account while the lock
                        // was released. Its time entry is dropped so that mTokenTimes keeps no
                        // token that mTokens no longer points to.
                        String oldToken = mTokens.remove(account);
                        if (oldToken != null) {
                            mTokenTimes.remove(oldToken);
                        }
                        mTokens.put(account, authToken);
                        mTokenTimes.put(authToken, authTime);
                    }
                }
            }
            return authToken;
        }

        /**
         * Asks again with the last argument true and discards the result. Every checked exception
         * from the request is logged at debug level and swallowed, so the caller never sees a
         * failure.
         */
        public void triggerAuthNotification(Context context, String account) {
            try {
                AccountsUtil.getAuthToken(context, account, mScope, true);
            } catch (AuthenticatorException e) {
                // Ignore exception
                LogUtil.d("Babel",
                        "Trigger Auth Notification: Ignore AuthenticatorException");
            } catch (OperationCanceledException e) {
                LogUtil.d("Babel",
                        "Trigger Auth Notification: Ignore OperationCanceledException");
            } catch (IOException e) {
                LogUtil.d("Babel", "Trigger Auth Notification: Ignore IOException");
            } catch (AccountsUtil.BabelAuthException e) {
                LogUtil.d("Babel",
                        "Trigger Auth Notification: Ignore BabelAuthException");
            }
        }

        public void invalidateAuthToken(Context context, String account)
                throws OperationCanceledException,
                    AuthenticatorException,
                    IOException,
                    AccountsUtil.BabelAuthException {
            String authToken = null;
            String toBeInvalidatedToken;
            synchronized (this) {
                // Removal and invalidation both happen under the lock, so a concurrent
                // getAuthToken cannot pick this token up from the cache once it is being
                // invalidated.
                toBeInvalidatedToken = mTokens.remove(account);
                if (toBeInvalidatedToken != null) {
                    mTokenTimes.remove(toBeInvalidatedToken);
                    // Invalidate the cached token with the auth library
                    AccountsUtil.invalidateAuthToken(context, toBeInvalidatedToken);
                }
            }
            // If we have never fetched the auth token or the toBeInvalidatedToken is null for
            // any other reason, get the token and invalidate it.
            if (toBeInvalidatedToken == null) {
                // With nothing cached for this account, the current token for this scope is
                // fetched and then invalidated, so the call has an effect even if getAuthToken was
                // never used.
                authToken = AccountsUtil.getAuthToken(context, account, mScope, false);
                AccountsUtil.invalidateAuthToken(context, authToken);
            }
        }
    }
}
