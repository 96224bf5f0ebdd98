/*
 * Holds the full chat id from the register-device reply; the byte constructor parses the protobuf
 * and delegates to the message constructor.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientRegisterDeviceResponse;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Answer to RegisterDeviceRequest: the full chat id of this device.
 */
public class ServerResponse$RegisterDeviceResponse extends ServerResponse {
    private static final long serialVersionUID = 1L;
    public final String fullJid;

    public ServerResponse$RegisterDeviceResponse(Client$ClientRegisterDeviceResponse message) {
        super(message.getResponseHeader(), 0L);
        // Read without a presence check, so an unset field gives the protobuf default rather than
        // null.
        fullJid = message.getFullJid();
    }

    public ServerResponse$RegisterDeviceResponse(byte[] bytes) throws InvalidProtocolBufferException {
        this(Client$ClientRegisterDeviceResponse.parseFrom(bytes, sExtensionRegistry));
    }
}
