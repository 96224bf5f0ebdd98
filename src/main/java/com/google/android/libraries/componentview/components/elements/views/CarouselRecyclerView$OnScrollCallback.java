/*
 * CarouselRecyclerView passes its dx argument here before calling its superclass.
 */
package com.google.android.libraries.componentview.components.elements.views;

public interface CarouselRecyclerView$OnScrollCallback {
    void onScrolled(int newX);
}
