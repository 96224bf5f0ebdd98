package com.google.android.apps.babel.fragments;

/**
 * A contact lookup the server refused as invalid.
 */
public class InvalidRequestException extends Exception {

    private static final long serialVersionUID = 1L;

    public InvalidRequestException(String message) {
        super(message);
    }
}
