/*
 * Empty interface with no members, sharing the UnitConverterProto$ prefix of the message classes.
 */
package com.google.android.libraries.componentview.components.interactive.api.nano;

public interface UnitConverterProto {}
