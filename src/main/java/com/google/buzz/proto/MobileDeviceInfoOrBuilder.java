package com.google.buzz.proto;

/** Read access shared by Callstats$SystemInfoLogEntry$MobileDeviceInfo and its builder. */
public interface MobileDeviceInfoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
