// Stand-in for the phone-number library's NumberParseException: the text could not be read as a phone number, and why.
package com.google.android.apps.babel.phonenumbers;

public class NumberParseException extends Exception {

    public enum ErrorType {
        INVALID_COUNTRY_CODE,
        NOT_A_NUMBER,
        TOO_SHORT_AFTER_IDD,
        TOO_SHORT_NSN,
        TOO_LONG
    }

    private final ErrorType mErrorType;

    public NumberParseException(ErrorType errorType, String message) {
        super(message);
        mErrorType = errorType;
    }

    @Override
    public String toString() {
        return "Error type: " + mErrorType + ". " + getMessage();
    }
}
