package com.google.android.apps.babel.views;

/**
 * Redraws an EmojiGridView when the scroll view around it scrolls, so that the rows coming into
 * view are drawn and loaded.
 */
class ScrollNotifierListener {
    private final EmojiGridView gridView;

    ScrollNotifierListener(EmojiGridView gridView) {
        this.gridView = gridView;
    }

    void onScrollChanged() {
        gridView.invalidate();
    }
}
