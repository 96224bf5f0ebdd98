package com.google.protos.embeds;

/** Read access to EmbedCommon$DeepLinkData. */
public interface DeepLinkDataOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
