package com.google.android.libraries.componentview.components.elements.api.nano;

/** Component which represents an image viewer. */
public interface ImageViewerProto {
}
