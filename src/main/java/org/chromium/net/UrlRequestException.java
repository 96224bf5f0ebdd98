/*
 * IOException for URL request failures, carrying an error code and a sub-code.
 */
package org.chromium.net;

import java.io.IOException;

/**
 * Exception class for errors raised during a URL request.
 */
public class UrlRequestException extends IOException {
    private final int errorCode;
    private final int subCode;

    public UrlRequestException(String errorMessage, int errorCode, int subCode) {
        // No cause is attached when codes are given.
        super(errorMessage, null);
        this.errorCode = errorCode;
        this.subCode = subCode;
    }

    /**
     * When built from a cause, both codes are set to zero.
     */
    public UrlRequestException(String errorMessage, Throwable cause) {
        super(errorMessage, cause);
        this.errorCode = 0;
        this.subCode = 0;
    }
}
