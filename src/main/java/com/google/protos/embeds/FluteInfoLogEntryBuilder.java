package com.google.protos.embeds;

/** Read access shared by EmbedCommon$PackagingServiceClient and its builder. */
public interface FluteInfoLogEntryBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
