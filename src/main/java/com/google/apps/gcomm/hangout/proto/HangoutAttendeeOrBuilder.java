/*
 * Declares read access to three string fields of an attendee, each paired with a has-method
 * telling whether that field is set.
 */
package com.google.apps.gcomm.hangout.proto;

import com.google.protobuf.ai;

public abstract interface HangoutAttendeeOrBuilder extends ai
{
  public abstract String getAvatarUrl();

  public abstract String getName();

  public abstract String getObfuscatedGaiaId();

  public abstract boolean hasAvatarUrl();

  public abstract boolean hasName();

  public abstract boolean hasObfuscatedGaiaId();
}
