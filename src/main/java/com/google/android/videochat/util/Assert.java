/*
 * Static checks that call fail, and so throw AssertionError, when a value, range or calling thread
 * is not what is expected. Failure messages include the expected value and, where one is given,
 * the actual value. Thread checks compare the current thread with the main looper's thread, or
 * test whether its name starts with "GLThread".
 */
package com.google.android.videochat.util;

import android.os.Looper;

/**
 * Debug assertions of the call library and the app. A failed check throws an AssertionError.
 */
public final class Assert {

  private Assert() {
  }

  public static void fail(String message) {
    throw new AssertionError(message);
  }

  public static void isTrue(boolean condition) {
    if (!condition) {
      fail("Expected condition to be true");
    }
  }

  public static void isFalse(boolean condition) {
    if (condition) {
      fail("Expected condition to be false");
    }
  }

  public static void equals(Object expected, Object actual) {
    // This check is null-safe. A null expected passes only when actual is null, and otherwise
    // expected.equals decides, so equals(5, 5) passes and equals(5, 6) fails.
    if (expected == null ? actual != null : !expected.equals(actual)) {
      fail("Expected " + expected + " but got " + actual);
    }
  }

  public static void notSame(Object unexpected, Object actual) {
    // The comparison uses equals, not identity, so two distinct but equal objects fail, and two
    // nulls fail as well.
    if (unexpected == null ? actual == null : unexpected.equals(actual)) {
      fail("Expected a value other than " + unexpected);
    }
  }

  public static void inRange(int value, int min, int max) {
    // Both bounds are inclusive: inRange(10, 0, 10) passes, while inRange(11, 0, 10) fails.
    if (value < min || value > max) {
      fail("Expected " + value + " to be in [" + min + ", " + max + "]");
    }
  }

  public static void isNull(Object object) {
    if (object != null) {
      fail("Expected null but got " + object);
    }
  }

  public static void assertNull(Object object) {
    isNull(object);
  }

  public static void notNull(Object object) {
    if (object == null) {
      fail("Expected a non-null value");
    }
  }

  public static void isMainThread() {
    if (!onMainThread()) {
      fail("Expected to run on the main thread");
    }
  }

  public static void isNotMainThread() {
    if (onMainThread()) {
      fail("Expected not to run on the main thread");
    }
  }

  public static void isGLThread() {
    if (!onGLThread()) {
      fail("Expected to run on the GL thread");
    }
  }

  public static void isNotGLThread() {
    if (onGLThread()) {
      fail("Expected not to run on the GL thread");
    }
  }

  public static void isMainOrGLThread() {
    if (!onMainThread() && !onGLThread()) {
      fail("Expected to run on the main or the GL thread");
    }
  }

  public static void isCameraOpenThread() {
    // The only requirement checked here is that the caller is not on the main thread.
    if (onMainThread()) {
      fail("Expected the camera to be opened off the main thread");
    }
  }

  private static boolean onMainThread() {
    return Looper.getMainLooper().getThread() == Thread.currentThread();
  }

  /**
   * GLSurfaceView names its render thread "GLThread <id>".
   */
  private static boolean onGLThread() {
    return Thread.currentThread().getName().startsWith("GLThread");
  }
}
