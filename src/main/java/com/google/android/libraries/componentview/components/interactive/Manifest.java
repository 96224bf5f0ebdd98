/*
 * Holds an empty nested permission class and no other members.
 */
package com.google.android.libraries.componentview.components.interactive;

public final class Manifest {
  public static final class permission {
  }
}
