package com.google.chat.frontend.proto;

/** Read access to Client$ClientEntityLookupSpec. */
public interface ClientEntityLookupSpecOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
