package com.google.chat.hangouts.proto;

/** Read access shared by HangoutCommon$SyncMetadata and its builder. */
public interface SyncMetadataOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
