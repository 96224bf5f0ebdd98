package com.google.android.videochat.util;

import java.util.ArrayList;

/**
 * A list that keeps only the most recent items: once it holds its maximum, adding drops the
 * oldest.
 */
public class BoundedList<T> {
    private final int mMaxSize;
    private final ArrayList<T> mItems;

    public BoundedList(int maxSize) {
        mMaxSize = maxSize;
        mItems = new ArrayList<T>();
    }

    public void add(T item) {
        if (mItems.size() == mMaxSize) {
            mItems.remove(0);
        }
        mItems.add(item);
    }

    public T get(int index) {
        return mItems.get(index);
    }

    public int size() {
        return mItems.size();
    }
}
