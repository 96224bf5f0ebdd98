package com.google.android.apps.babel.network;

import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;

import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.util.AccountsUtil;

import java.io.IOException;

/**
 * The tokens of one scope, in the application's context; hands on to ApiaryAuthData.
 */
public class AuthTokenProvider {

    private final ApiaryAuthDataFactory.ApiaryAuthData mAuthData;

    AuthTokenProvider(ApiaryAuthDataFactory.ApiaryAuthData authData) {
        mAuthData = authData;
    }

    public String getAuthToken(String accountName) throws AuthenticatorException,
            OperationCanceledException, IOException, AccountsUtil.BabelAuthException {
        return mAuthData.getAuthToken(EsApplication.getContext(), accountName);
    }

    /**
     * Identifies the token by the time it was had; null for a token this provider did not hand
     * out.
     */
    public Long getTokenId(String authToken) {
        return mAuthData.getAuthTime(authToken);
    }

    public void invalidateAuthToken(String accountName) throws AuthenticatorException,
            OperationCanceledException, IOException, AccountsUtil.BabelAuthException {
        mAuthData.invalidateAuthToken(EsApplication.getContext(), accountName);
    }
}
