package com.google.apps.gcomm.hangout.proto;

/** Read access to HangoutStartContext$Invitation. */
public interface InvitationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
