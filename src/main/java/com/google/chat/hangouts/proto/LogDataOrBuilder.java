package com.google.chat.hangouts.proto;

/** Read access shared by MediaLogging$LogData and its builder. */
public interface LogDataOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
