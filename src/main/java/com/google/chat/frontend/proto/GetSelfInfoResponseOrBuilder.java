package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientGetSelfInfoResponse and its builder. */
public interface GetSelfInfoResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
