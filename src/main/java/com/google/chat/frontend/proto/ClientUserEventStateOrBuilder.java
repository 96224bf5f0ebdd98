package com.google.chat.frontend.proto;

/** Read access to Client$ClientEvent$ClientUserEventState. */
public interface ClientUserEventStateOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
