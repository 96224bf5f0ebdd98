package com.google.protos.embeds;

/** Read access to EmbedCommon$TransientData. */
public interface TransientDataOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
