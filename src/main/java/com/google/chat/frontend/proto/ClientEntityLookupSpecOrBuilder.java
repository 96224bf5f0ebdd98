package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientEntityLookupSpec and its builder. */
public interface ClientEntityLookupSpecOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
