package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientClientVersion and its builder. */
public interface BabelPhotoAdapter extends com.google.protobuf.MessageLiteOrBuilder {
}
