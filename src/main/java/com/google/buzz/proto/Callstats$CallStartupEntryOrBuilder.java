package com.google.buzz.proto;

/** Read access shared by Callstats$CallStartupEntry and its builder. */
public interface Callstats$CallStartupEntryOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
