/*
 * Holder class with no members; its private constructor blocks outside instantiation.
 */
package com.google.protos.embeds.place;

public final class PlaceItem
{
  private PlaceItem()
  {
  }
}
