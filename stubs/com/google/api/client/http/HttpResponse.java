// Stand-in for google-http-client's HttpResponse: status, content type and body of a reply, read as a stream or a string.
package com.google.api.client.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class HttpResponse {

    private final HttpRequest request;
    private final HttpURLConnection connection;
    private final int statusCode;
    private final String statusMessage;
    private InputStream content;

    HttpResponse(HttpRequest request, HttpURLConnection connection) throws IOException {
        this.request = request;
        this.connection = connection;
        statusCode = connection.getResponseCode();
        statusMessage = connection.getResponseMessage();
    }

    public HttpRequest getRequest() {
        return request;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public boolean isSuccessStatusCode() {
        return statusCode >= 200 && statusCode < 300;
    }

    public String getContentType() {
        return connection.getContentType();
    }

    /** The body stream; for an error status the error body, which may be null. */
    public InputStream getContent() throws IOException {
        if (content == null) {
            content = isSuccessStatusCode() ? connection.getInputStream()
                    : connection.getErrorStream();
        }
        return content;
    }

    public String parseAsString() throws IOException {
        InputStream in = getContent();
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, count);
            }
        } finally {
            in.close();
        }
        // The body is always decoded as UTF-8, whereas google-http-client decodes it with the
        // content type's charset and falls back to ISO-8859-1.
        return bytes.toString("UTF-8");
    }

    public void disconnect() {
        connection.disconnect();
    }
}
