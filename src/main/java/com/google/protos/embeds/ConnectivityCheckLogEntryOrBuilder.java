package com.google.protos.embeds;

/** Read access shared by EmbedCommon$Thumbnail and its builder. */
public interface ConnectivityCheckLogEntryOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
