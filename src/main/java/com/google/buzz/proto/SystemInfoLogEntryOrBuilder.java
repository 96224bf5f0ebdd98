package com.google.buzz.proto;

/** Read access shared by Callstats$SystemInfoLogEntry and its builder. */
public interface SystemInfoLogEntryOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
