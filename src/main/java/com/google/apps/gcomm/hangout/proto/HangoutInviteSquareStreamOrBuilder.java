/*
 * Declares read access to two string ids and one long id of a square stream invite, each paired
 * with a has-method telling whether it is set.
 */
package com.google.apps.gcomm.hangout.proto;

import com.google.protobuf.ai;

public abstract interface HangoutInviteSquareStreamOrBuilder extends ai
{
  public abstract String getSquareId();

  public abstract String getStreamId();

  public abstract long getUnobfuscatedSquareId();

  public abstract boolean hasSquareId();

  public abstract boolean hasStreamId();

  public abstract boolean hasUnobfuscatedSquareId();
}
