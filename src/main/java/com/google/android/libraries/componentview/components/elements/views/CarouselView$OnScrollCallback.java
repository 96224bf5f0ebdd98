/*
 * CarouselView calls this after each scroll change with new and old x.
 */
package com.google.android.libraries.componentview.components.elements.views;

public interface CarouselView$OnScrollCallback {
    void onScrolled(int newX, int oldX);
}
