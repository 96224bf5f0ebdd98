/*
 * Holds the two integer propagation codes that each event type is constructed with.
 */
package com.google.android.libraries.componentview.services.internal;

/** Event propagation types for {@link Event$EventType}. */
public final class Event$EventPropagation {

  public static final int localPropagation = 1;
  public static final int childPropagation = 2;

  /**
   * Lists both codes, local first.
   */
  private static final int[] values = new int[] {localPropagation, childPropagation};

  protected Event$EventPropagation() {}
}
