package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientEvent$ClientUserEventState and its builder. */
public interface ClientUserEventStateOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
