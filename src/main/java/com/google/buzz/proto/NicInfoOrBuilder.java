package com.google.buzz.proto;

/** Read access shared by Callstats$ConnectivityCheckLogEntry$NicInfo and its builder. */
public interface NicInfoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
