package com.google.social.common.proto;

/** Read access shared by LinkData and its builder. */
public interface LinkDataOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
