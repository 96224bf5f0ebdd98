package com.google.chat.frontend.proto;

/** Read access to Client$ClientExistingMedia$Photo. */
public interface ClientExistingMediaPhotoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
