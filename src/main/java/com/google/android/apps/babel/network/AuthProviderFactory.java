package com.google.android.apps.babel.network;

/**
 * Hands out the token provider of a scope.
 */
public final class AuthProviderFactory {

    private AuthProviderFactory() {
    }

    public static AuthTokenProvider getProvider(String scope) {
        return new AuthTokenProvider(ApiaryAuthDataFactory.getAuthData(scope));
    }
}
