package com.google.chat.frontend.proto;

/** Read access to Client$ClientDndState. */
public interface ClientDndStateOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
