/*
 * Empty final class with no members; it declares only the type.
 */
package com.google.android.libraries.componentview.components.base;

public final class Manifest$permission {}
