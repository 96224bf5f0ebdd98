package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientLocationSpec and its builder. */
public interface Client$ClientLocationSpecOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
