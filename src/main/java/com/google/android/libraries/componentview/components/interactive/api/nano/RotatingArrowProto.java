/*
 * Empty interface whose name prefixes the rotating arrow message classes.
 */
package com.google.android.libraries.componentview.components.interactive.api.nano;

public interface RotatingArrowProto {
}
