package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientRequestHeader and its builder. */
public interface ClientRequestHeaderOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
