package com.google.protos.embed;

/** Read access to EmbedClient$EmbedClientItem. */
public interface EmbedClientItemOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
