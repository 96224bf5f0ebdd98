package com.google.chat.frontend.proto;

/** Read access to Client$ClientLocationSpec. */
public interface Client$ClientLocationSpecOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
