/*
 * Completes phone verification by sending the number and the code the user received to
 * devices/finishphonenumberverification.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientFinishPhoneNumberVerificationRequest;
import com.google.grandcentral.net.rpc.proto.common.Types$PhoneNumber;
import java.util.ArrayList;

/**
 * Sends the code the user got for the phone number.
 */
public class ServerRequest$FinishPhoneVerificationRequest extends ServerRequest {
    private static final long serialVersionUID = 1L;
    public final String phoneNumber;
    public final String code;
    public final ArrayList<String> googleVoicesToReverify;

    public ServerRequest$FinishPhoneVerificationRequest(String phoneNumber, String code, ArrayList<String> googleVoicesToReverify) {
        this.phoneNumber = phoneNumber;
        this.code = code;
        this.googleVoicesToReverify = googleVoicesToReverify;
    }

    @Override
    public com.google.protobuf.f buildProtobuf(String clientId, int retryCount) {
        // The number goes as given into the E164 field, with no normalizing here; a null code is
        // sent as the empty string; discoverable is set to true on every request, with no field to
        // change it.
        return Client$ClientFinishPhoneNumberVerificationRequest.newBuilder()
                .setRequestHeader(createRequestHeader(clientId, retryCount))
                .setPhoneNumber(Types$PhoneNumber.newBuilder().setE164(phoneNumber).build())
                .setCode(code == null ? "" : code)
                .setDiscoverable(true)
                .build();
    }

    @Override
    public String getUrlSuffix() {
        return "devices/finishphonenumberverification";
    }
}
