/*
 * Declares an empty interface with no members; the message classes beside it share its name as a
 * prefix.
 */
package com.google.android.libraries.componentview.components.interactive.api.nano;

public interface AppActionProto {
}
