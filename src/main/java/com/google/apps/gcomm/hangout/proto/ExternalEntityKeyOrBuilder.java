/*
 * Declares read access to the domain and id strings and to whether each is set.
 */
package com.google.apps.gcomm.hangout.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface ExternalEntityKeyOrBuilder extends MessageLiteOrBuilder
{
  public abstract String getDomain();

  public abstract String getId();

  public abstract boolean hasDomain();

  public abstract boolean hasId();
}
