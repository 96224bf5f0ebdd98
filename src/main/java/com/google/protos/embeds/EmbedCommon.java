/*
 * Holds no state or behavior, and its private constructor blocks instantiation.
 */
package com.google.protos.embeds;

public final class EmbedCommon {
  private EmbedCommon() {}
}
