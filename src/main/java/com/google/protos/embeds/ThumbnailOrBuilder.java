package com.google.protos.embeds;

/** Read access to EmbedCommon$Thumbnail. */
public interface ThumbnailOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
