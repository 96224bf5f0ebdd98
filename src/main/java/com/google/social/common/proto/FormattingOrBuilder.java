package com.google.social.common.proto;

/** Read access shared by Formatting and its builder. */
public interface FormattingOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
