/*
 * Builds the body that starts verification of a phone number.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientStartPhoneNumberVerificationRequest;
import com.google.grandcentral.net.rpc.proto.common.Types$PhoneNumber;

/**
 * Asks the server to send a verification code to the phone number.
 */
public class ServerRequest$StartPhoneVerificationRequest extends ServerRequest {
    private static final long serialVersionUID = 1L;
    public final String phoneNumber;
    public final String smsPrefix;

    public ServerRequest$StartPhoneVerificationRequest(String phoneNumber, String smsPrefix) {
        this.phoneNumber = phoneNumber;
        this.smsPrefix = smsPrefix;
    }

    @Override
    public com.google.protobuf.f buildProtobuf(String clientId, int retryCount) {
        return Client$ClientStartPhoneNumberVerificationRequest.newBuilder()
                .setRequestHeader(createRequestHeader(clientId, retryCount))
                .setPhoneNumber(Types$PhoneNumber.newBuilder().setE164(phoneNumber).build())
                .build();
    }

    @Override
    public String getUrlSuffix() {
        return "devices/startphonenumberverification";
    }
}
