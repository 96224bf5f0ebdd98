// Stand-in for google-http-client's HttpContent: the body of a request, with its type and length.
package com.google.api.client.http;

import java.io.IOException;
import java.io.OutputStream;

public interface HttpContent {

    /** The length in bytes, or -1 when unknown. */
    long getLength() throws IOException;

    String getType();

    void writeTo(OutputStream out) throws IOException;
}
