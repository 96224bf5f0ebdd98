package com.google.android.apps.babel.network;

import java.io.IOException;

/**
 * A request could not reach the server.
 */
public class NetworkException extends IOException {

    private static final long serialVersionUID = 1L;

    public NetworkException(String message, Throwable cause) {
        super(message, cause);
    }
}
