package com.google.protos.embeds;

/** Read access shared by PlusPhotoItem$PlusPhoto and its builder. */
public interface PlusPhotoItemOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
