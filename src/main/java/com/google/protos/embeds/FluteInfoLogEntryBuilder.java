package com.google.protos.embeds;

/** Read access to EmbedCommon$PackagingServiceClient. */
public interface FluteInfoLogEntryBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
