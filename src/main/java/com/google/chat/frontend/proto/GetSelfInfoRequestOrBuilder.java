package com.google.chat.frontend.proto;

/** Read access to Client$ClientGetSelfInfoRequest. */
public interface GetSelfInfoRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
