package com.google.chat.hangouts.proto;

/** Read access shared by MediaClient$MediaSessionLogRequest and its builder. */
public interface MediaSessionLogRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
