package com.google.android.libraries.componentview.components.elements.api.nano;

/** Component which represents a single item in a carousel. */
public interface CarouselItemProto {
}
