/*
 * Final class with a private constructor, so it can never be instantiated.
 */
package com.google.buzz.proto;

public final class Callstats  {
  private Callstats() {}
}
