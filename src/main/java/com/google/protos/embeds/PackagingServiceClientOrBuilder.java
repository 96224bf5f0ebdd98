package com.google.protos.embeds;

/** Read access to EmbedCommon$PackagingServiceClient. */
public interface PackagingServiceClientOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
