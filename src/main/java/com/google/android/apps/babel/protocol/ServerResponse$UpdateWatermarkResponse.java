/*
 * Wraps the answer to moving the read watermark. Only the response header is kept, so status and
 * backoff are all a caller can check.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientUpdateWatermarkResponse;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Answer to UpdateWatermarkRequest.
 */
public class ServerResponse$UpdateWatermarkResponse extends ServerResponse {
    private static final long serialVersionUID = 1L;

    public ServerResponse$UpdateWatermarkResponse(Client$ClientUpdateWatermarkResponse message) {
        super(message.getResponseHeader(), 0L);
    }

    public ServerResponse$UpdateWatermarkResponse(byte[] bytes) throws InvalidProtocolBufferException {
        // A failed parse throws before any field is set.
        this(Client$ClientUpdateWatermarkResponse.parseFrom(bytes, sExtensionRegistry));
    }
}
