package com.google.buzz.proto;

/** Read access to Callstats$FluteInfoLogEntry. */
public interface FluteInfoLogEntryOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
