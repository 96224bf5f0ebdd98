/*
 * Carries an upload failure as an integer code from 100 to 106, together with the inner
 * exception's message. The upload queue in UploadService throws it when the network is down or an
 * upload fails, and decides on retrying from the code. The inner exception itself is kept only
 * when it is an auth failure under code 101.
 */
package com.google.android.apps.babel.uploader;

import com.google.android.apps.babel.util.AccountsUtil;

import java.io.Serializable;

/**
 * Represents an exception in an uploader subsystem
 */
class UploaderException
        extends Exception implements Serializable {

    private static final long serialVersionUID = 1L;
    private final int mErrorCode;
    private final String mMessage;
    private final AccountsUtil.BabelAuthException mBabelAuthException;

    public UploaderException(int errorCode, Exception inner) {
        super();

        // A code outside 100..106, such as 107, throws IllegalArgumentException before any field
        // is set.
        if (errorCode < 100
                || errorCode > 106) {
            throw new IllegalArgumentException("error code out of range: " + errorCode);
        }

        mErrorCode = errorCode;

        if (inner != null) {
            mMessage = inner.getMessage();
        } else {
            mMessage = "";
        }

        // Any other code, or a non-auth inner exception, leaves the auth exception null.
        if (errorCode == 101
                && inner instanceof AccountsUtil.BabelAuthException) {
            mBabelAuthException = (AccountsUtil.BabelAuthException) inner;
        } else {
            mBabelAuthException = null;
        }
    }

    /**
     * With no inner exception, the message comes from the fallback branch and no auth exception is
     * kept.
     */
    public UploaderException(int errorCode) {
        this(errorCode, null);
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    @Override
    public String getMessage() {
        return mMessage;
    }

}
