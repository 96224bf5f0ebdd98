package com.google.protos.embeds;

/** Read access to EmbedCommon$Thumbnail. */
public interface ConnectivityCheckLogEntryOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
