/*
 * Builds the body that sets one configuration bit of the account to true or false.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientConfigurationBit;
import com.google.chat.frontend.proto.Client$ClientConfigurationBitType;
import com.google.chat.frontend.proto.Client$ClientSetConfigurationBitRequest;

/**
 * Sets one of the account's configuration bits.
 */
public class ServerRequest$SetConfigurationBitRequest extends ServerRequest {
    private static final long serialVersionUID = 1L;
    public final int whichBit;
    public final boolean value;

    public ServerRequest$SetConfigurationBitRequest(int whichBit, boolean value) {
        this.whichBit = whichBit;
        this.value = value;
    }

    @Override
    public com.google.protobuf.f buildProtobuf(String clientId, int retryCount) {
        return Client$ClientSetConfigurationBitRequest.newBuilder()
                .setRequestHeader(createRequestHeader(clientId, retryCount))
                .addConfigurationBit(Client$ClientConfigurationBit.newBuilder()
                        .setConfigurationBitType(Client$ClientConfigurationBitType.forNumber(whichBit))
                        .setValue(value).build())
                .build();
    }

    @Override
    public String getUrlSuffix() {
        return "contacts/setconfigurationbit";
    }
}
