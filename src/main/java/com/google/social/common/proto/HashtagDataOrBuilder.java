package com.google.social.common.proto;

/** Read access shared by HashtagData and its builder. */
public interface HashtagDataOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
