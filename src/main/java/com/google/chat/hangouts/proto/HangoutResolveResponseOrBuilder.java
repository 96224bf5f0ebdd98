package com.google.chat.hangouts.proto;

/** Read access to HangoutClient$HangoutResolveResponse. */
public interface HangoutResolveResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
