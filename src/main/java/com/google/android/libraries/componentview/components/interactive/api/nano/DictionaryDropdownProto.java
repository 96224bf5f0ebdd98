/*
 * Empty interface whose name prefixes the dictionary dropdown message classes.
 */
package com.google.android.libraries.componentview.components.interactive.api.nano;

public interface DictionaryDropdownProto {
}
