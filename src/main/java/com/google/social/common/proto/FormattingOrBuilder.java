package com.google.social.common.proto;

/** Read access to Formatting. */
public interface FormattingOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
