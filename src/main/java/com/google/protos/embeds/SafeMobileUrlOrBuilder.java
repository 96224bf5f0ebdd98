package com.google.protos.embeds;

/** Read access to EmbedCommon$SafeMobileUrl. */
public interface SafeMobileUrlOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
