package com.google.chat.frontend.proto;

/** Read access to Client$ClientResponseHeader. */
public interface ClientResponseHeaderOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
