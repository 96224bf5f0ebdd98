// Stand-in for Play services' DataBuffer: a closable list of loaded entities that can be walked with for-each.
package com.google.android.gms.common.data;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class DataBuffer<T> implements Iterable<T> {

    private final List<T> mItems;

    protected DataBuffer(List<T> items) {
        mItems = new ArrayList<T>(items);
    }

    public int getCount() {
        return mItems.size();
    }

    public T get(int position) {
        return mItems.get(position);
    }

    public void close() {
        mItems.clear();
    }

    @Override
    public Iterator<T> iterator() {
        return mItems.iterator();
    }
}
