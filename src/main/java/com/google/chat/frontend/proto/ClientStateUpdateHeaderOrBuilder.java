package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientStateUpdateHeader and its builder. */
public interface ClientStateUpdateHeaderOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
