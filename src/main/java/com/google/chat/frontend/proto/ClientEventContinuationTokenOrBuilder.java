package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientEventContinuationToken and its builder. */
public interface ClientEventContinuationTokenOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
