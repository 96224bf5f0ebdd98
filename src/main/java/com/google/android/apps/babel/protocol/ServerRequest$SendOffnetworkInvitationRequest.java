/*
 * Builds an invitation to someone outside the network, addressed either by e-mail or by phone
 * number.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientOffnetworkAddress;
import com.google.chat.frontend.proto.Client$ClientOffnetworkAddress$Type;
import com.google.chat.frontend.proto.Client$ClientSendOffnetworkInvitationRequest;

/**
 * Invites someone by e-mail or SMS.
 */
public class ServerRequest$SendOffnetworkInvitationRequest extends ServerRequest {
    private static final long serialVersionUID = 1L;
    public final String email;
    public final String phone;

    public ServerRequest$SendOffnetworkInvitationRequest(String email, String phone) {
        this.email = email;
        this.phone = phone;
    }

    @Override
    public com.google.protobuf.f buildProtobuf(String clientId, int retryCount) {
        return Client$ClientSendOffnetworkInvitationRequest.newBuilder()
                .setRequestHeader(createRequestHeader(clientId, retryCount))
                .setInviteeAddress(email != null
                        ? Client$ClientOffnetworkAddress.newBuilder()
                                .setType(Client$ClientOffnetworkAddress$Type.EMAIL).setEmail(email).build()
                        : Client$ClientOffnetworkAddress.newBuilder()
                                .setType(Client$ClientOffnetworkAddress$Type.PHONE).setPhone(phone).build())
                .build();
    }

    @Override
    public String getUrlSuffix() {
        return "conversations/sendoffnetworkinvitation";
    }
}
