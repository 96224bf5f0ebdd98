package com.google.chat.hangouts.proto;

/** Read access to HangoutClient$Hangout. */
public interface HangoutOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
