package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientSetPresenceRequest and its builder. */
public interface ClientSetPresenceRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
