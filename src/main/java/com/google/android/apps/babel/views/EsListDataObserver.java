package com.google.android.apps.babel.views;

import android.database.DataSetObserver;

/**
 * Lays out an EsListView's fast-scroll again whenever its adapter's data changes.
 */
final class EsListDataObserver extends DataSetObserver {
    private final EsListView listView;

    EsListDataObserver(EsListView listView) {
        this.listView = listView;
    }

    @Override
    public void onChanged() {
        listView.refreshFastScroll();
    }

    @Override
    public void onInvalidated() {
        listView.refreshFastScroll();
    }
}
