package com.google.social.common.proto;

/** Read access to Attachment. */
public interface AttachmentOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
