/*
 * Empty interface with no constants, nested types or methods.
 */
package com.google.android.libraries.componentview.components.base.api.nano;

public interface EmptyViewProto {
}
