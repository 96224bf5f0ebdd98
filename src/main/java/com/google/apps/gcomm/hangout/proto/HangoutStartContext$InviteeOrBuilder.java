/*
 * Lists the read-only accessors shared by the Invitee message and its builder: presence checks and
 * getters for two strings and the nested InviteeId message.
 */
package com.google.apps.gcomm.hangout.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface HangoutStartContext$InviteeOrBuilder extends MessageLiteOrBuilder
{
  public abstract boolean hasProfileId();

  public abstract String getProfileId();

  public abstract boolean hasProfileName();

  public abstract String getProfileName();

  public abstract boolean hasInviteeId();

  public abstract HangoutStartContext$Invitee$InviteeId getInviteeId();
}
