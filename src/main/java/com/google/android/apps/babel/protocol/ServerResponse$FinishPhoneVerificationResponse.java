/*
 * Holds only the response header of the phone-number verification reply; the bytes are parsed and
 * then passed to the superclass through the message constructor.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientFinishPhoneNumberVerificationResponse;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Answer to FinishPhoneVerificationRequest.
 */
public class ServerResponse$FinishPhoneVerificationResponse extends ServerResponse {
    private static final long serialVersionUID = 1L;

    public ServerResponse$FinishPhoneVerificationResponse(Client$ClientFinishPhoneNumberVerificationResponse message) {
        super(message.getResponseHeader(), 0L);
    }

    /**
     * Bytes that are not a valid verification response throw InvalidProtocolBufferException to the
     * caller, so no object is built.
     */
    public ServerResponse$FinishPhoneVerificationResponse(byte[] bytes) throws InvalidProtocolBufferException {
        this(Client$ClientFinishPhoneNumberVerificationResponse.parseFrom(bytes, sExtensionRegistry));
    }
}
