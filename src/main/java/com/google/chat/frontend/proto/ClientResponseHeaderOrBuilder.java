package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientResponseHeader and its builder. */
public interface ClientResponseHeaderOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
