package com.google.protos.embed;

/** Read access shared by EmbedClient$EmbedClientItem and its builder. */
public interface EmbedClientItemOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
