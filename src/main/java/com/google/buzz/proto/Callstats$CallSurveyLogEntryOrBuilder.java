package com.google.buzz.proto;

/** Read access shared by Callstats$CallSurveyLogEntry and its builder. */
public interface Callstats$CallSurveyLogEntryOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
