package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientGetSelfInfoRequest and its builder. */
public interface GetSelfInfoRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
