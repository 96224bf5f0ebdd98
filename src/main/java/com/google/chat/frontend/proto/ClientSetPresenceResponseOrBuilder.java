package com.google.chat.frontend.proto;

/** Read access to Client$ClientSetPresenceResponse. */
public interface ClientSetPresenceResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
