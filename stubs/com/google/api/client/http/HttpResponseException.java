// Stand-in for google-http-client's HttpResponseException: a reply with a status outside 2xx, which it keeps.
package com.google.api.client.http;

import java.io.IOException;

public class HttpResponseException extends IOException {

    private final transient HttpResponse response;

    public HttpResponseException(HttpResponse response) {
        super(response.getStatusCode() + " " + response.getStatusMessage());
        this.response = response;
    }

    public final HttpResponse getResponse() {
        return response;
    }

    public final int getStatusCode() {
        return response.getStatusCode();
    }
}
