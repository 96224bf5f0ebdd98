package com.google.buzz.proto;

/** Read access to Callstats$SystemInfoLogEntry$MobileDeviceInfo. */
public interface MobileDeviceInfoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
