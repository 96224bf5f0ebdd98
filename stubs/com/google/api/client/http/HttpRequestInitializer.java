// Stand-in for google-http-client's HttpRequestInitializer: sets up each request a factory builds.
package com.google.api.client.http;

import java.io.IOException;

public interface HttpRequestInitializer {

    void initialize(HttpRequest request) throws IOException;
}
