// Stand-in for google-api-client's OAuth 2.0 draft-10 AccessProtectedResource: puts an access token into each request it initializes.
package com.google.api.client.auth.oauth2.draft10;

import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;

import java.io.IOException;

public class AccessProtectedResource implements HttpRequestInitializer {

    public enum Method {
        /** The token goes into the Authorization header. */
        AUTHORIZATION_HEADER
    }

    private final String accessToken;
    private final Method method;

    public AccessProtectedResource(String accessToken, Method method) {
        this.accessToken = accessToken;
        this.method = method;
    }

    public final Method getMethod() {
        return method;
    }

    @Override
    public void initialize(HttpRequest request) throws IOException {
        if (accessToken != null) {
            request.getHeaders().setAuthorization("Bearer " + accessToken);
        }
    }
}
