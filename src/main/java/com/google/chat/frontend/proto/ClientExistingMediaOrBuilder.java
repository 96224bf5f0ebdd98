package com.google.chat.frontend.proto;

/** Read access to Client$ClientExistingMedia. */
public interface ClientExistingMediaOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
