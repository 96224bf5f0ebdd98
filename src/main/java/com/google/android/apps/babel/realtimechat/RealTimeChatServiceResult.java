/*
 * Immutable outcome of one service request: the request id, an error code, the server response and
 * an optional exception, read back through getters.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.protocol.ServerResponse;

public class RealTimeChatServiceResult {
    private final ServerResponse mResponse;
    private final int mErrorCode;
    private final Exception mException;
    private int mRequestId;

    /**
     * Default result: request id 0, code 1, no response and no exception.
     */
    RealTimeChatServiceResult() {
        this(0, 1, null);
    }

    RealTimeChatServiceResult(int requestId, int resultCode, ServerResponse response) {
        this(requestId, resultCode, response, null);
    }

    /**
     * The response is stored whether the call succeeded or failed, so getResponse may hold an
     * error response.
     */
    RealTimeChatServiceResult(int requestId, int errorCode, ServerResponse errorResponse, Exception exception) {
        mRequestId = requestId;
        mErrorCode = errorCode;
        mResponse = errorResponse;
        mException = exception;
    }

    public int getRequestId() {
        return mRequestId;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public ServerResponse getResponse() {
        return mResponse;
    }

}
