/*
 * Carries a failure code from request sending, kept in the range 100 to 112, with an optional
 * backoff, an optional wrapped auth error and a composed message. isRetryable and isUnauthorized
 * classify the code for the retry loop in RequestWriter.sendRequest, which throws and catches
 * these exceptions.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.util.AccountsUtil;

import java.io.Serializable;

public class RequestWriter$BabelClientException extends Exception implements Serializable {
    private static final long serialVersionUID = 1L;
    private final boolean mIsInjection;
    private final int mErrorCode;
    private final String mMessage;
    private final AccountsUtil.BabelAuthException mBabelAuthException;
    final long mBackoff;

    public RequestWriter$BabelClientException(final int errorCode, final Exception inner,
                                    final long backoff, final boolean isInjection, final String message) {
        // Codes outside 100 to 112 inclusive are rejected here, so every instance holds a code in
        // that range.
        if (errorCode < 100 || errorCode > 112) {
            throw new IllegalArgumentException("error code out of range: " + errorCode);
        }
        this.mIsInjection = isInjection;
        this.mErrorCode = errorCode;
        if (inner != null) {
            // With inner message "timeout", injection on and message "x", the text becomes
            // "timeout -- [INJECTED] -- x"; a null message is appended as the text null by string
            // concatenation.
            this.mMessage = inner.getMessage() + " -- "
                    + (this.mIsInjection ? "[INJECTED] -- " : "") + message;
        } else {
            this.mMessage = (this.mIsInjection ? "[INJECTED] -- " : "") + message;
        }
        // The auth cause is kept only for code 100, which is the code executeRequest uses when
        // fetching a token fails.
        if (errorCode == 100 && inner instanceof AccountsUtil.BabelAuthException) {
            this.mBabelAuthException = (AccountsUtil.BabelAuthException)inner;
        } else {
            this.mBabelAuthException = null;
        }
        this.mBackoff = backoff;
    }

    public RequestWriter$BabelClientException(final int errorCode, final Exception inner) {
        this(errorCode, inner, 0L, false, null);
    }

    public RequestWriter$BabelClientException(final int errorCode) {
        this(errorCode, null, 0L, false, null);
    }

    public RequestWriter$BabelClientException(final int errorCode, final long backoff, final String description) {
        this(errorCode, null, backoff, false, description);
    }

    /**
     * Retryable needs both no positive backoff and one of codes 102, 105, 106, 107 or 108; for
     * example, code 106 built with a backoff of 5000 is not retryable.
     */
    public final boolean isRetryable() {
        return this.mBackoff <= 0L
                && (this.mErrorCode == 102 || this.mErrorCode == 105 || this.mErrorCode == 106 || this.mErrorCode == 107 || this.mErrorCode == 108);
    }

    public final boolean isUnauthorized() {
        return this.mErrorCode == 102;
    }

    public final AccountsUtil.BabelAuthException getBabelAuthException() {
        return this.mBabelAuthException;
    }

    public final int getErrorCode() {
        return this.mErrorCode;
    }

    public String getMessage() {
        return this.mMessage;
    }
}
