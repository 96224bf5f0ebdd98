/*
 * Declares a class with only a private constructor and no other members, so it cannot be
 * instantiated from outside.
 */
package com.google.chat.hangouts.proto;

public final class MediaClient {
  private MediaClient() {
  }
}
