package com.google.protos.embeds;

/** Read access shared by EmbedCommon$DeepLinkData and its builder. */
public interface DeepLinkDataOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
