// Stand-in for google-http-client's HttpTransport: opens the connections requests are sent on (HttpURLConnection) and makes request factories.
package com.google.api.client.http;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public abstract class HttpTransport {

    public final HttpRequestFactory createRequestFactory() {
        return createRequestFactory(null);
    }

    public final HttpRequestFactory createRequestFactory(HttpRequestInitializer initializer) {
        return new HttpRequestFactory(this, initializer);
    }

    protected HttpURLConnection openConnection(URL url) throws IOException {
        return (HttpURLConnection) url.openConnection();
    }
}
