package com.google.chat.frontend.proto;

/** Read access to Client$ClientMediaUploadInfo. */
public interface Client$ClientMediaUploadInfoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
