/*
 * Declares an empty interface with no members, so it adds no behavior or constants.
 */
package com.google.android.libraries.componentview.components.base.api.nano;

public interface SpanProto$Icon$IconType {
}
