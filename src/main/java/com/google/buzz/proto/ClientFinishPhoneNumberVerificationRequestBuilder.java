package com.google.buzz.proto;

/** Read access shared by Callstats$ConnectivityCheckLogEntry$NicInfo$Result and its builder. */
public interface ClientFinishPhoneNumberVerificationRequestBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
