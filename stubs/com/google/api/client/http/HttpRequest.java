// Stand-in for google-http-client's HttpRequest: sends its method, headers and content to its URL and returns the reply, throwing HttpResponseException for a status outside 2xx.
package com.google.api.client.http;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Each execute() makes a single attempt with no retries or unsuccessful-response handlers and adds
 * no User-Agent header, unlike google-http-client's HttpRequest; HttpURLConnection follows any
 * redirects.
 */
public final class HttpRequest {

    private final HttpTransport transport;
    private String requestMethod;
    private GenericUrl url;
    private HttpContent content;
    private final HttpHeaders headers = new HttpHeaders();
    private int connectTimeout = 20 * 1000;
    private int readTimeout = 20 * 1000;

    HttpRequest(HttpTransport transport, String requestMethod, GenericUrl url, HttpContent content) {
        this.transport = transport;
        this.requestMethod = requestMethod;
        this.url = url;
        this.content = content;
    }

    public HttpTransport getTransport() {
        return transport;
    }

    public HttpRequest setRequestMethod(String requestMethod) {
        this.requestMethod = requestMethod;
        return this;
    }

    public GenericUrl getUrl() {
        return url;
    }

    public HttpRequest setUrl(GenericUrl url) {
        this.url = url;
        return this;
    }

    public HttpContent getContent() {
        return content;
    }

    public HttpRequest setContent(HttpContent content) {
        this.content = content;
        return this;
    }

    public HttpHeaders getHeaders() {
        return headers;
    }

    public HttpRequest setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    public HttpRequest setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }

    public HttpResponse execute() throws IOException {
        HttpURLConnection connection = transport.openConnection(new URL(url.build()));
        connection.setRequestMethod(requestMethod);
        connection.setConnectTimeout(connectTimeout);
        connection.setReadTimeout(readTimeout);
        connection.setInstanceFollowRedirects(true);
        for (Map.Entry<String, String> header : headers.values.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        if (content != null) {
            connection.setDoOutput(true);
            if (content.getType() != null) {
                connection.setRequestProperty("Content-Type", content.getType());
            }
            long length = content.getLength();
            if (length >= 0 && length <= Integer.MAX_VALUE) {
                connection.setFixedLengthStreamingMode((int) length);
            } else {
                connection.setChunkedStreamingMode(0);
            }
            OutputStream out = connection.getOutputStream();
            try {
                content.writeTo(out);
            } finally {
                out.close();
            }
        }
        HttpResponse response = new HttpResponse(this, connection);
        if (!response.isSuccessStatusCode()) {
            throw new HttpResponseException(response);
        }
        return response;
    }
}
