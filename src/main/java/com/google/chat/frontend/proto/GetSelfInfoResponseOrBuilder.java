package com.google.chat.frontend.proto;

/** Read access to Client$ClientGetSelfInfoResponse. */
public interface GetSelfInfoResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
