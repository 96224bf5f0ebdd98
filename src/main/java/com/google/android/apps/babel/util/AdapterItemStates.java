package com.google.android.apps.babel.util;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.ArrayList;

/**
 * The rows of an AnimatedAdapter2 while an animation runs. Each entry of positions is the wrapped
 * position of the row, or a negative key into deletedItems for a row being removed; wrapped
 * positions in addedPositions are rows being added.
 */
public class AdapterItemStates {
    final ArrayList<Integer> positions = new ArrayList<Integer>();
    final SparseArray<DeletedItem> deletedItems = new SparseArray<DeletedItem>();
    final SparseBooleanArray addedPositions = new SparseBooleanArray();

    /** A removed row: its item id and, while the item is still in the wrapped adapter, its position there. */
    static class DeletedItem {
        final long id;
        final int wrappedPosition;

        DeletedItem(long id, int wrappedPosition) {
            this.id = id;
            this.wrappedPosition = wrappedPosition;
        }
    }

    public final AnimatedAdapter2.Status getStatus(int position) {
        int entry = positions.get(position).intValue();
        if (entry < 0) {
            return AnimatedAdapter2.Status.Deleted;
        }
        return addedPositions.get(entry) ? AnimatedAdapter2.Status.Added
                : AnimatedAdapter2.Status.Normal;
    }

    public final boolean isAnimating(int position) {
        return getStatus(position) != AnimatedAdapter2.Status.Normal;
    }

    /** The row's position in the wrapped adapter, or -1 when its item is gone from there. */
    public final int getWrappedPosition(int position) {
        int entry = positions.get(position).intValue();
        if (entry >= 0) {
            return entry;
        }
        DeletedItem deleted = deletedItems.get(entry);
        return deleted != null ? deleted.wrappedPosition : -1;
    }
}
