package com.google.protos.embeds;

/** Read access shared by EmbedCommon$SafeMobileUrl and its builder. */
public interface SafeMobileUrlOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
