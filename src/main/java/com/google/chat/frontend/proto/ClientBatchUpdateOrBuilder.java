package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientBatchUpdate and its builder. */
public interface ClientBatchUpdateOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
