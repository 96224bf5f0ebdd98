package com.google.chat.hangouts.proto;

/** Read access to HangoutCommon$SyncMetadata. */
public interface SyncMetadataOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
