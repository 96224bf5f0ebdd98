/*
 * Wraps the answer to a configuration bit change. The header supplies status and backoff, and
 * failed is set when the message reports at least one configuration bit error.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientSetConfigurationBitResponse;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Answer to SetConfigurationBitRequest.
 */
public class ServerResponse$SetConfigurationBitResponse extends ServerResponse {
    private static final long serialVersionUID = 1L;
    public final boolean failed;

    public ServerResponse$SetConfigurationBitResponse(Client$ClientSetConfigurationBitResponse message) {
        super(message.getResponseHeader(), 0L);
        // An error count of 0 leaves failed false, and any count of 1 or more sets it.
        failed = message.getConfigurationBitErrorCount() > 0;
    }

    public ServerResponse$SetConfigurationBitResponse(byte[] bytes) throws InvalidProtocolBufferException {
        this(Client$ClientSetConfigurationBitResponse.parseFrom(bytes, sExtensionRegistry));
    }
}
