package com.google.android.apps.babel.network;

import com.google.api.client.auth.oauth2.draft10.AccessProtectedResource;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;

import java.io.IOException;

/**
 * Puts the account's token into each request; remembers which token that was.
 */
class AuthInitializer implements HttpRequestInitializer {

    private final Long mTokenId;
    private final String mToken;
    private final AccessProtectedResource mResource;

    AuthInitializer(Long tokenId, String token, AccessProtectedResource resource) {
        mTokenId = tokenId;
        mToken = token;
        mResource = resource;
    }

    Long getTokenId() {
        return mTokenId;
    }

    String getToken() {
        return mToken;
    }

    @Override
    public void initialize(HttpRequest request) throws IOException {
        mResource.initialize(request);
    }
}
