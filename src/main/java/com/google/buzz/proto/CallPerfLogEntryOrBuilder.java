package com.google.buzz.proto;

/** Read access to Callstats$CallPerfLogEntry. */
public interface CallPerfLogEntryOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
