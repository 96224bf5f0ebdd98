/*
 * Empty interface whose name prefixes the inline expandable trigger message classes.
 */
package com.google.android.libraries.componentview.components.interactive.api.nano;

public interface InlineExpandableTriggerProto {
}
