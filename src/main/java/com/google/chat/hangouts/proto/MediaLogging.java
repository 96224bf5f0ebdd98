/*
 * Has no members, and its private constructor keeps it from being instantiated outside the class.
 */
package com.google.chat.hangouts.proto;

public final class MediaLogging
{
  private MediaLogging()
  {
  }
}
