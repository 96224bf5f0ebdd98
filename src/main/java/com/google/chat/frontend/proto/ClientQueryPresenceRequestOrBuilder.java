package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientQueryPresenceRequest and its builder. */
public interface ClientQueryPresenceRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
