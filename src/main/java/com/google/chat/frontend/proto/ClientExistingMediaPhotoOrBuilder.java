package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientExistingMedia$Photo and its builder. */
public interface ClientExistingMediaPhotoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
