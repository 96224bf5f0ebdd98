package com.google.android.videochat.util;

/**
 * Utility class with methods to perform simple String operations.
 *
 */
public class StringUtils {

  /**
   * @param s The string to test. May be null.
   * @return True if the string is null or has a length 0.
   */
  public static boolean isNullOrEmpty(String s) {
    // The null check runs first so that length() is never called on null. Whitespace-only strings
    // count as non-empty.
    return (s == null) || (s.length() == 0);
  }
}
