/*
 * Wraps the answer to starting phone number verification. The header supplies status and backoff,
 * and rateLimitExceeded copies the message's rate limit flag.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientStartPhoneNumberVerificationResponse;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Answer to StartPhoneVerificationRequest.
 */
public class ServerResponse$StartPhoneVerificationResponse extends ServerResponse {
    private static final long serialVersionUID = 1L;
    public final boolean rateLimitExceeded;

    public ServerResponse$StartPhoneVerificationResponse(Client$ClientStartPhoneNumberVerificationResponse message) {
        super(message.getResponseHeader(), 0L);
        // An unset flag in the message reads as false, the protobuf default for a boolean.
        rateLimitExceeded = message.getRateLimitExceeded();
    }

    public ServerResponse$StartPhoneVerificationResponse(byte[] bytes) throws InvalidProtocolBufferException {
        this(Client$ClientStartPhoneNumberVerificationResponse.parseFrom(bytes, sExtensionRegistry));
    }
}
