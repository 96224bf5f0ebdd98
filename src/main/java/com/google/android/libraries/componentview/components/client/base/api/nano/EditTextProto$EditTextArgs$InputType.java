/*
 * Declares an empty public interface that has no constants or methods.
 */
package com.google.android.libraries.componentview.components.client.base.api.nano;

public interface EditTextProto$EditTextArgs$InputType {}
