/*
 * Lists the read-only accessors shared by the InviteeId message and its builder: a presence check
 * and a String getter for each of three fields.
 */
package com.google.apps.gcomm.hangout.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface HangoutStartContext$Invitee$InviteeIdOrBuilder extends MessageLiteOrBuilder
{
  public abstract boolean hasProfileId();

  public abstract String getProfileId();

  public abstract boolean hasPhoneNumber();

  public abstract String getPhoneNumber();

  public abstract boolean hasCircleId();

  public abstract String getCircleId();
}
