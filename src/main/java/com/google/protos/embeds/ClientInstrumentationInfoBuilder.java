package com.google.protos.embeds;

/** Read access to EmbedCommon$TransientData. */
public interface ClientInstrumentationInfoBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
