package com.google.android.apps.babel.protocol;

import com.google.api.client.json.gson.GsonFactory;

/**
 * A request to the social back end: its JSON body (getJson) is posted to its own path on the
 * server, and the JSON answer is read into the matching model class.
 */
public abstract class OzServerRequest extends ServerRequest {
    private static final long serialVersionUID = 1L;

    protected static final GsonFactory sJsonFactory = new GsonFactory();

    @Override
    public com.google.protobuf.f buildProtobuf(String clientId, int retryCount) {
        return null;
    }

    @Override
    protected String buildUrl() {
        return getServerUrl() + "plusi/v2/ozInternal/" + getUrlSuffix();
    }

    @Override
    public boolean useJson() {
        return true;
    }
}
