package com.google.protos.embeds;

/** Read access shared by ImageObjectItem$ImageObject and its builder. */
public interface ImageObjectOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
