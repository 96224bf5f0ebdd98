package com.google.android.apps.babel.protocol;

public abstract class RoomServerRequest extends ServerRequest {
    private static final long serialVersionUID = 1;

    @Override
    protected final String buildUrl() {
        // This method is final, so subclasses supply only the path after the server's base.
        return getServerUrl() + "hangouts/v1android/" + getUrlSuffix();
    }
}
