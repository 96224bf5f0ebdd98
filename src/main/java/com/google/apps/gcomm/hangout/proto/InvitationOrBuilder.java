package com.google.apps.gcomm.hangout.proto;

/** Read access shared by HangoutStartContext$Invitation and its builder. */
public interface InvitationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
