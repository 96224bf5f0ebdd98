package com.google.chat.frontend.proto;

/** Read access to Client$ClientQueryPresenceResponse. */
public interface ClientQueryPresenceResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
