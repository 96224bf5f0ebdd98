package com.google.chat.frontend.proto;

/** Read access to Client$ClientBatchUpdate. */
public interface ClientBatchUpdateOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
