package com.google.chat.hangouts.proto;

/** Read access to MediaClient$MediaSessionLogRequest. */
public interface MediaSessionLogRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
