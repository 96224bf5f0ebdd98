/*
 * Empty holder class; its private constructor prevents instantiation.
 */
package com.google.protos.embeds.place;

public final class PostalAddressItem {
  private PostalAddressItem() {}
}
