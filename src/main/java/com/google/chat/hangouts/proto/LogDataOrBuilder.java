package com.google.chat.hangouts.proto;

/** Read access to MediaLogging$LogData. */
public interface LogDataOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
