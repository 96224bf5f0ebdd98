// Stand-in for google-http-client's JsonHttpContent: a request body that is an object written as JSON.
package com.google.api.client.http.json;

import com.google.api.client.http.HttpContent;
import com.google.api.client.json.JsonFactory;

import java.io.IOException;
import java.io.OutputStream;

public class JsonHttpContent implements HttpContent {

    private final JsonFactory jsonFactory;
    private final Object data;

    public JsonHttpContent(JsonFactory jsonFactory, Object data) {
        this.jsonFactory = jsonFactory;
        this.data = data;
    }

    public final Object getData() {
        return data;
    }

    @Override
    public long getLength() throws IOException {
        return bytes().length;
    }

    @Override
    public String getType() {
        return "application/json; charset=UTF-8";
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        out.write(bytes());
        out.flush();
    }

    private byte[] bytes() throws IOException {
        return jsonFactory.toString(data).getBytes("UTF-8");
    }
}
