/*
 * Declares an empty interface with no members or constants.
 */
package com.google.android.libraries.componentview.components.base.api.nano;

public interface AttributesProto$ViewArgs$TextDirection {}
