package com.google.buzz.proto;

/** Read access to Callstats$CallStartupEntry. */
public interface Callstats$CallStartupEntryOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
