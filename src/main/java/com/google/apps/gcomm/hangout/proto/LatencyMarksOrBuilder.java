package com.google.apps.gcomm.hangout.proto;

/** Read access to HangoutStartContext$LatencyMarks. */
public interface LatencyMarksOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
