/*
 * Empty interface whose name prefixes the inline expandable message classes.
 */
package com.google.android.libraries.componentview.components.interactive.api.nano;

public interface InlineExpandableProto {
}
