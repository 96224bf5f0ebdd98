/*
 * Serves only as an outer class that cannot be instantiated, since its constructor is private.
 */
package com.google.grandcentral.net.rpc.proto.common;

public final class Types {
  private Types() {}
}
