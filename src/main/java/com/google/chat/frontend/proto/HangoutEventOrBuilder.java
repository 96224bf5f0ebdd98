package com.google.chat.frontend.proto;

/** Read access to Client$ClientHangoutEvent. */
public interface HangoutEventOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
