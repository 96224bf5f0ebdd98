package com.google.android.apps.babel.views;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Touches on an EmojiGridView: a press highlights the cell under it, and a tap picks that cell.
 */
class EmojiGridGestureListener extends GestureDetector.SimpleOnGestureListener {
    private final EmojiGridView gridView;

    EmojiGridGestureListener(EmojiGridView gridView) {
        this.gridView = gridView;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        // A press past the last item, in the unfilled end of the last row, highlights nothing.
        int index = EmojiGridView.indexAt(gridView, (int) event.getX(), (int) event.getY());
        EmojiGridView.select(gridView, index < gridView.itemCount ? index : -1);
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        gridView.selectCurrent();
        return true;
    }
}
