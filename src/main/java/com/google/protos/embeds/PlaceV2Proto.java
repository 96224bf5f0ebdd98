/*
 * Empty outer class; its private constructor keeps it from being instantiated.
 */
package com.google.protos.embeds;

public final class PlaceV2Proto {
  private PlaceV2Proto() {}
}
