package com.google.social.common.proto;

/** Read access to HashtagData. */
public interface HashtagDataOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
