package com.google.chat.frontend.proto;

/** Read access to Client$ClientEventAnnotation. */
public interface ClientEventAnnotationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
