package com.google.buzz.proto;

/** Read access to Callstats$StartInformation. */
public interface StartInformationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
