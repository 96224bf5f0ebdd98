package com.google.chat.frontend.proto;

/** Read access shared by Client$ClientDesktopOffState and its builder. */
public interface ClientDesktopOffStateOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
