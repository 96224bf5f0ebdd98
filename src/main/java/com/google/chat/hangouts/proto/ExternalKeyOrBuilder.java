package com.google.chat.hangouts.proto;

/** Read access to HangoutClient$Hangout$ExternalKey. */
public interface ExternalKeyOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
