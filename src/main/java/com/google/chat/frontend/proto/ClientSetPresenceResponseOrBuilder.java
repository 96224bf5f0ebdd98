package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientSetPresenceResponse and its builder. */
public interface ClientSetPresenceResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
