package com.google.protos.embeds;

/** Read access shared by EmbedCommon$TransientData and its builder. */
public interface ClientInstrumentationInfoBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
