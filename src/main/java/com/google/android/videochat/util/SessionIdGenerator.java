/*
 * Produces session IDs as the decimal text of random ints drawn from a SecureRandom.
 */
package com.google.android.videochat.util;

import java.security.SecureRandom;
import java.util.Random;

public class SessionIdGenerator {
  private Random mRand;

  public SessionIdGenerator() {
    mRand = new SecureRandom();
  }

  public String generate() {
    // The range is zero to MAX_VALUE minus one, so IDs are never negative.
    return String.valueOf(mRand.nextInt(Integer.MAX_VALUE));
  }
}
