package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientEventAnnotation and its builder. */
public interface ClientEventAnnotationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
