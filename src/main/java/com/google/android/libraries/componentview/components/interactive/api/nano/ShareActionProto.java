/*
 * Empty interface whose name prefixes the share action message classes.
 */
package com.google.android.libraries.componentview.components.interactive.api.nano;

public interface ShareActionProto {
}
