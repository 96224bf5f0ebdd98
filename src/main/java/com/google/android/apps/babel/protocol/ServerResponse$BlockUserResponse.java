package com.google.android.apps.babel.protocol;

/**
 * Answer to BlockUserRequest; its JSON carries nothing the app reads.
 */
public class ServerResponse$BlockUserResponse extends ServerResponse {
    private static final long serialVersionUID = 1L;
}
