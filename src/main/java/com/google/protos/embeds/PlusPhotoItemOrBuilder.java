package com.google.protos.embeds;

/** Read access to PlusPhotoItem$PlusPhoto. */
public interface PlusPhotoItemOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
