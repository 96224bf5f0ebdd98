package com.google.chat.frontend.proto;

/** Read access to Client$ClientRequestHeader. */
public interface ClientRequestHeaderOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
