package com.google.buzz.proto;

/** Read access shared by Callstats$ConnectivityCheckLogEntry and its builder. */
public interface ConnectivityCheckLogEntryOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
