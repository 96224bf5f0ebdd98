package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientMediaUploadInfo and its builder. */
public interface Client$ClientMediaUploadInfoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
