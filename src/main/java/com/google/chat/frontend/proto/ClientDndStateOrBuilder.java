package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientDndState and its builder. */
public interface ClientDndStateOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
