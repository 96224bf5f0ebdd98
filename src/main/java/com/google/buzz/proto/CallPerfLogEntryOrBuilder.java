package com.google.buzz.proto;

/** Read access shared by Callstats$CallPerfLogEntry and its builder. */
public interface CallPerfLogEntryOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
