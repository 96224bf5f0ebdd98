package com.google.chat.frontend.proto;

/** Read access to Client$ClientSetPresenceRequest. */
public interface ClientSetPresenceRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
