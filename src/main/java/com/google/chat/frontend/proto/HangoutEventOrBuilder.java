package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientHangoutEvent and its builder. */
public interface HangoutEventOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
