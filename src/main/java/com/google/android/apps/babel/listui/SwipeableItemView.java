package com.google.android.apps.babel.listui;

import android.view.View;

/**
 * Implemented by list item views that can be swiped away.
 */
public interface SwipeableItemView {
    void showBackground();

    void hideBackground();

    boolean canChildBeSwiped();

    /**
     * Notify view that a swipe to dismiss is completed for this view
     */
    void doFullSwipe();

    /**
     * Returns the view that is actually moved by a swipe; it need not be this item itself.
     */
    View getSwipeableView();

    /**
     * Callback triggered when the item is swiped by an user action.
     */
    void onSwipedByUser();

}
