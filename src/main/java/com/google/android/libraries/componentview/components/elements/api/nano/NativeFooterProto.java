package com.google.android.libraries.componentview.components.elements.api.nano;

/** Component which represents a footer. */
public interface NativeFooterProto {
}
