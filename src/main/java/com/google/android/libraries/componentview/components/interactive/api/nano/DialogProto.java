/*
 * Declares an empty interface with no members; the dialog message class shares its name as a
 * prefix.
 */
package com.google.android.libraries.componentview.components.interactive.api.nano;

public interface DialogProto {
}
