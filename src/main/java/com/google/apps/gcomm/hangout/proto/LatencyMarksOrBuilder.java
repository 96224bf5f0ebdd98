package com.google.apps.gcomm.hangout.proto;

/** Read access shared by HangoutStartContext$LatencyMarks and its builder. */
public interface LatencyMarksOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
