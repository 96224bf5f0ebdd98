package com.google.chat.hangouts.proto;

/** Read access to HangoutClient$HangoutResolveRequest. */
public interface HangoutResolveRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
