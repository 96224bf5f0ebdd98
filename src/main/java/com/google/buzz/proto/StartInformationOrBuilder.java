package com.google.buzz.proto;

/** Read access shared by Callstats$StartInformation and its builder. */
public interface StartInformationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
