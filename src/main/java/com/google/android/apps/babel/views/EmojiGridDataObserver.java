package com.google.android.apps.babel.views;

import android.database.DataSetObserver;

/**
 * Keeps an EmojiGridView's item count with its adapter and redraws the grid when the data
 * changes.
 */
class EmojiGridDataObserver extends DataSetObserver {
    private final EmojiGridView gridView;

    EmojiGridDataObserver(EmojiGridView gridView) {
        this.gridView = gridView;
    }

    @Override
    public void onChanged() {
        gridView.itemCount = gridView.adapter.getCount();
        gridView.requestLayout();
        gridView.invalidate();
    }

    @Override
    public void onInvalidated() {
        onChanged();
    }
}
