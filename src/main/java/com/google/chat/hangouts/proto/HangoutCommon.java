/*
 * Has no members, and its private constructor means no instance is created outside the class.
 */
package com.google.chat.hangouts.proto;

public final class HangoutCommon
{
  private HangoutCommon()
  {
  }
}
