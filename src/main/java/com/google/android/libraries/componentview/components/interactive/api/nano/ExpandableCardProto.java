/*
 * Empty interface whose name prefixes the expandable card message classes.
 */
package com.google.android.libraries.componentview.components.interactive.api.nano;

public interface ExpandableCardProto {
}
