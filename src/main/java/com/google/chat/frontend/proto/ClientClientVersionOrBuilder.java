package com.google.chat.frontend.proto;

/** Read access to Client$ClientClientVersion. */
public interface BabelPhotoAdapter extends com.google.protobuf.MessageLiteOrBuilder {
}
