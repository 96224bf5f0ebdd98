package com.google.chat.frontend.proto;

/** Read access to Client$ClientDesktopOffState. */
public interface ClientDesktopOffStateOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
