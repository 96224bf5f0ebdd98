package com.google.android.apps.babel.network;

import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Context;
import android.util.Pair;

import com.google.android.apps.babel.util.AccountsUtil;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Centralized buckets to hold our Authorization data.
 */
public final class AuthData {

    /**
     * Single calls are atomic, which is enough for the one remove in invalidateAuthToken.
     */
    private static final <K, V> Map<K, V> newSynchronizedMap() {
        return Collections.synchronizedMap(new HashMap<K, V>());
    }

    private static final Map<Pair<String, String>, String> sAuthTokens = newSynchronizedMap();
    private static final Map<Pair<String, String>, String> sActionTokens = newSynchronizedMap();

    /**
     * Invalidates the auth token for the given account and auth token type.
     *
     * @param context application's context.
     * @param account an account name.
     * @param authTokenType type of auth token that needs to be retrieved.
     * @param backgroundRequest whether we are currently in a background request or not.
     * @throws AuthenticatorException, OperationCanceledException, IOException, BabelAuthException
     */
    public static void invalidateAuthToken(Context context, String account,
            String authTokenType, boolean backgroundRequest)
            throws OperationCanceledException, IOException, AuthenticatorException,
                AccountsUtil.BabelAuthException {
        String authToken = null;
        // Pair compares both members with equals, so equal account and type strings find the same
        // entry.
        Pair<String, String> key = new Pair<String, String>(account, authTokenType);

        authToken = sAuthTokens.remove(key);

        // Nothing cached, so the current token is fetched. An invalidation is always attempted
        // either way.
        if (authToken == null) {
            authToken = AccountsUtil.getAuthToken(context, account, authTokenType, false);
        }
        AccountsUtil.invalidateAuthToken(context, authToken);
        return;
    }

    private AuthData() {
    }

}
