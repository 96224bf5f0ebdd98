/*
 * Static checks that build an exception on a false condition, an int out of range, a null or
 * non-null where the other is needed, an equal value or the wrong thread, and hand it to fail.
 * require(String) fails every time it is called. fail logs the exception as the two volatile flags
 * from setLogging direct and then throws it, so logging never replaces the throw.
 */
package com.google.android.videochat.util;

import android.os.Looper;
import android.util.Log;

/**
 * Checks of arguments, state and threads. A failed check is logged when logging is on and then
 * throws.
 */
public final class Preconditions {

  private static final String TAG = "vclib";

  /**
   * Volatile so a setLogging call on one thread is seen by checks running on any other.
   */
  private static volatile boolean sLogFailures;
  private static volatile boolean sLogStackTraces;

  private Preconditions() {
  }

  public static void initialize() {
    setLogging(false, false);
  }

  public static void setLogging(boolean logFailures, boolean logStackTraces) {
    sLogFailures = logFailures;
    sLogStackTraces = logStackTraces;
  }

  /**
   * A stack trace is logged only when both flags are on, and sLogStackTraces alone logs nothing. A
   * check without a message, such as checkArgument, logs "Precondition failed: null".
   */
  private static void fail(RuntimeException exception) {
    if (sLogFailures) {
      if (sLogStackTraces) {
        Log.e(TAG, "Precondition failed", exception);
      } else {
        Log.e(TAG, "Precondition failed: " + exception.getMessage());
      }
    }
    throw exception;
  }

  public static void require(String message) {
    fail(new IllegalStateException(message));
  }

  public static void require(boolean condition) {
    if (!condition) {
      fail(new IllegalStateException("Requirement failed"));
    }
  }

  /**
   * Bounds are inclusive: require(5, 0, 4) throws "5 is not in [0, 4]", while 0 and 4 pass.
   */
  public static void require(int value, int min, int max) {
    if (value < min || value > max) {
      fail(new IllegalStateException(value + " is not in [" + min + ", " + max + "]"));
    }
  }

  public static void verify(boolean condition) {
    require(!condition);
  }

  public static void verify(Object object) {
    if (object == null) {
      fail(new NullPointerException("Expected a non-null value"));
    }
  }

  public static void verify(Object unexpected, Object actual) {
    assertNotEqual(unexpected, actual);
  }

  public static void assertTrue(boolean condition) {
    require(condition);
  }

  public static void assertNull(Object object) {
    if (object != null) {
      fail(new IllegalStateException("Expected null but got " + object));
    }
  }

  public static void assertNotNull(Object object) {
    verify(object);
  }

  public static void assertNotEqual(Object unexpected, Object actual) {
    // Two nulls count as equal and fail; otherwise unexpected.equals(actual) decides, so actual
    // may be null.
    if (unexpected == null ? actual == null : unexpected.equals(actual)) {
      fail(new IllegalStateException("Expected a value other than " + unexpected));
    }
  }

  public static void checkArgument(boolean condition) {
    if (!condition) {
      fail(new IllegalArgumentException());
    }
  }

  public static void checkState(boolean condition) {
    if (!condition) {
      fail(new IllegalStateException());
    }
  }

  /**
   * Returns its argument so the check can wrap an expression inline.
   */
  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      fail(new NullPointerException());
    }
    return reference;
  }

  public static void assertMainThread() {
    if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
      fail(new IllegalStateException("Not on the main thread"));
    }
  }

  public static void checkOnMainThread() {
    assertMainThread();
  }
}
