package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientQueryPresenceResponse and its builder. */
public interface ClientQueryPresenceResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
