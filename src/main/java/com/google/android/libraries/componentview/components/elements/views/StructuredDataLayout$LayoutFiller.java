package com.google.android.libraries.componentview.components.elements.views;

import android.view.View;

/**
 * Decides whether a set of children fits one layout mode and places them.
 */
interface StructuredDataLayout$LayoutFiller {

    /**
     * Adds a view that can eventually be contained in the filler left area.
     *
     * @param view View to be laid out.
     */
    void addView(View view);

    /**
     * Returns whether the layout filler can be used or not.
     */
    boolean isFull();

    /**
     * Layout all the children contained in the layout filler.
     *
     * @param left Left coordinate where the layout is started.
     * @param top Top coordinate where the layout is started.
     * @param right Right coordinate where the layout must finish.
     * @param bottom Bottom coordinate where the layout must finish.
     */
    void layoutViews(int left, int top, int right, int bottom);
}
