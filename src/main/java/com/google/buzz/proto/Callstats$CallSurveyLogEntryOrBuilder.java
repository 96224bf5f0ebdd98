package com.google.buzz.proto;

/** Read access to Callstats$CallSurveyLogEntry. */
public interface Callstats$CallSurveyLogEntryOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
