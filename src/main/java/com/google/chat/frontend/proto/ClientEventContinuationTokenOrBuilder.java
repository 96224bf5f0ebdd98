package com.google.chat.frontend.proto;

/** Read access to Client$ClientEventContinuationToken. */
public interface ClientEventContinuationTokenOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
