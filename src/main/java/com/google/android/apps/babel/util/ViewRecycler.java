package com.google.android.apps.babel.util;

import android.util.LongSparseArray;
import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Keeps an AnimatedAdapter2's row views: the shown ones by item id, so a deleted row can be drawn
 * with the view it last had, and the scrapped ones by view type, for reuse.
 */
public class ViewRecycler {
    private final LongSparseArray<View> activeViews = new LongSparseArray<View>();
    private final HashMap<View, Integer> viewTypes = new HashMap<View, Integer>();
    private final SparseArray<ArrayList<View>> scrapViews = new SparseArray<ArrayList<View>>();

    public final void addActiveView(long id, View view, int viewType) {
        activeViews.put(id, view);
        viewTypes.put(view, viewType);
    }

    public final View getViewById(long id) {
        return activeViews.get(id);
    }

    /**
     * A view the recycler never saw as active has no known type and is not kept.
     */
    public final void addScrapView(View view) {
        Integer viewType = viewTypes.get(view);
        if (viewType == null) {
            return;
        }
        ArrayList<View> scrap = scrapViews.get(viewType);
        if (scrap == null) {
            scrap = new ArrayList<View>();
            scrapViews.put(viewType, scrap);
        }
        scrap.add(view);
    }

    /** Takes a scrapped view of the type out of the recycler, or returns null when none is left. */
    public final View getScrapView(int viewType) {
        ArrayList<View> scrap = scrapViews.get(viewType);
        if (scrap == null || scrap.isEmpty()) {
            return null;
        }
        View view = scrap.remove(scrap.size() - 1);
        // Dropped from the shown ones only now, when taken for another item: a list scraps every
        // row when its data changes, before a deleted row looks up the view it last had.
        int index = activeViews.indexOfValue(view);
        while (index >= 0) {
            activeViews.removeAt(index);
            index = activeViews.indexOfValue(view);
        }
        return view;
    }
}
