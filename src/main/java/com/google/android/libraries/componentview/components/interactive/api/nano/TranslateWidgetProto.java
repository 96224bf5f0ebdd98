/*
 * Empty interface with no members, sharing the TranslateWidgetProto$ prefix of the message
 * classes.
 */
package com.google.android.libraries.componentview.components.interactive.api.nano;

public interface TranslateWidgetProto {}
