// Stand-in for google-http-client's HttpRequestFactory: builds GET and POST requests on a transport, each passed through the initializer.
package com.google.api.client.http;

import java.io.IOException;

/**
 * The initializer here already sees the method, URL and content, whereas google-http-client's
 * factory runs it before setting them.
 */
public final class HttpRequestFactory {

    private final HttpTransport transport;
    private final HttpRequestInitializer initializer;

    HttpRequestFactory(HttpTransport transport, HttpRequestInitializer initializer) {
        this.transport = transport;
        this.initializer = initializer;
    }

    public HttpTransport getTransport() {
        return transport;
    }

    public HttpRequest buildRequest(String requestMethod, GenericUrl url, HttpContent content)
            throws IOException {
        HttpRequest request = new HttpRequest(transport, requestMethod, url, content);
        if (initializer != null) {
            initializer.initialize(request);
        }
        return request;
    }

    public HttpRequest buildGetRequest(GenericUrl url) throws IOException {
        return buildRequest("GET", url, null);
    }

    public HttpRequest buildPostRequest(GenericUrl url, HttpContent content) throws IOException {
        return buildRequest("POST", url, content);
    }
}
