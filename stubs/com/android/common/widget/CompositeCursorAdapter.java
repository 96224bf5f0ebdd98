// Stand-in for the CompositeCursorAdapter of the platform's common library: a list adapter over several cursors (partitions), each with an optional header row.
package com.android.common.widget;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public abstract class CompositeCursorAdapter extends BaseAdapter {
    private static final class Partition {
        final boolean mShowIfEmpty;
        final boolean mHasHeader;
        Cursor mCursor;
        int mIdColumnIndex = -1;
        int mCount;

        Partition(boolean showIfEmpty, boolean hasHeader) {
            mShowIfEmpty = showIfEmpty;
            mHasHeader = hasHeader;
        }
    }

    private final Context mContext;
    private final ArrayList<Partition> mPartitions;
    private int mCount;
    private boolean mCacheValid = true;

    public CompositeCursorAdapter(Context context, int initialCapacity) {
        mContext = context;
        mPartitions = new ArrayList<Partition>(initialCapacity);
    }

    public Context getContext() {
        return mContext;
    }

    public void addPartition(boolean showIfEmpty, boolean hasHeader) {
        mPartitions.add(new Partition(showIfEmpty, hasHeader));
        invalidate();
        notifyDataSetChanged();
    }

    public void clearPartitions() {
        for (Partition partition : mPartitions) {
            partition.mCursor = null;
        }
        invalidate();
        notifyDataSetChanged();
    }

    public void invalidate() {
        mCacheValid = false;
    }

    private void ensureCacheValid() {
        if (mCacheValid) {
            return;
        }
        mCount = 0;
        for (Partition partition : mPartitions) {
            Cursor cursor = partition.mCursor;
            int count = cursor == null || cursor.isClosed() ? 0 : cursor.getCount();
            if (partition.mHasHeader && (count != 0 || partition.mShowIfEmpty)) {
                count++;
            }
            partition.mCount = count;
            mCount += count;
        }
        mCacheValid = true;
    }

    public Cursor getCursor(int partition) {
        return mPartitions.get(partition).mCursor;
    }

    public void changeCursor(int partition, Cursor cursor) {
        Partition p = mPartitions.get(partition);
        Cursor prevCursor = p.mCursor;
        if (prevCursor == cursor) {
            return;
        }
        if (prevCursor != null && !prevCursor.isClosed()) {
            prevCursor.close();
        }
        p.mCursor = cursor;
        p.mIdColumnIndex = cursor == null ? -1 : cursor.getColumnIndex("_id");
        invalidate();
        notifyDataSetChanged();
    }

    /**
     * This stub always passes a change on at once, unlike the platform's class, which holds
     * notifications back while setNotificationsEnabled(false) is in force and sends one when they
     * are turned on again.
     */
    @Override
    public void notifyDataSetChanged() {
        invalidate();
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        ensureCacheValid();
        return mCount;
    }

    public int getPartitionForPosition(int position) {
        ensureCacheValid();
        int start = 0;
        for (int i = 0; i < mPartitions.size(); i++) {
            int end = start + mPartitions.get(i).mCount;
            if (position >= start && position < end) {
                return i;
            }
            start = end;
        }
        return -1;
    }

    private int getOffsetInPartition(int position) {
        ensureCacheValid();
        int start = 0;
        for (Partition partition : mPartitions) {
            int end = start + partition.mCount;
            if (position >= start && position < end) {
                int offset = position - start;
                if (partition.mHasHeader) {
                    offset--;
                }
                return offset;
            }
            start = end;
        }
        return -1;
    }

    @Override
    public int getViewTypeCount() {
        return getItemViewTypeCount() + 1;
    }

    public int getItemViewTypeCount() {
        return 1;
    }

    protected int getItemViewType(int partition, int position) {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        int partition = getPartitionForPosition(position);
        if (partition < 0) {
            throw new ArrayIndexOutOfBoundsException(position);
        }
        int offset = getOffsetInPartition(position);
        return offset == -1 ? IGNORE_ITEM_VIEW_TYPE : getItemViewType(partition, offset);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int partition = getPartitionForPosition(position);
        if (partition < 0) {
            throw new ArrayIndexOutOfBoundsException(position);
        }
        int offset = getOffsetInPartition(position);
        Cursor cursor = mPartitions.get(partition).mCursor;
        if (offset == -1) {
            // With the default newHeaderView, this stub returns a null header view, unlike the
            // platform's class, whose getView throws a NullPointerException when it gets no view.
            View view = convertView != null ? convertView : newHeaderView(mContext, partition, cursor, parent);
            bindHeaderView(view, partition, cursor);
            return view;
        }
        if (!cursor.moveToPosition(offset)) {
            throw new IllegalStateException("Couldn't move cursor to position " + offset);
        }
        return getView(partition, cursor, offset, convertView, parent);
    }

    protected View getView(int partition, Cursor cursor, int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : newView(mContext, partition, cursor, position, parent);
        bindView(view, partition, cursor, position);
        return view;
    }

    protected View newHeaderView(Context context, int partition, Cursor cursor, ViewGroup parent) {
        return null;
    }

    protected void bindHeaderView(View view, int partition, Cursor cursor) {
    }

    protected abstract View newView(Context context, int partition, Cursor cursor, int position, ViewGroup parent);

    protected abstract void bindView(View view, int partition, Cursor cursor, int position);

    @Override
    public Object getItem(int position) {
        int partition = getPartitionForPosition(position);
        int offset = getOffsetInPartition(position);
        if (partition < 0 || offset < 0) {
            return null;
        }
        Cursor cursor = mPartitions.get(partition).mCursor;
        if (cursor == null || cursor.isClosed() || !cursor.moveToPosition(offset)) {
            return null;
        }
        return cursor;
    }

    @Override
    public long getItemId(int position) {
        int partition = getPartitionForPosition(position);
        int offset = getOffsetInPartition(position);
        if (partition < 0 || offset < 0) {
            return 0;
        }
        Partition p = mPartitions.get(partition);
        if (p.mIdColumnIndex == -1 || p.mCursor == null || p.mCursor.isClosed()
                || !p.mCursor.moveToPosition(offset)) {
            return 0;
        }
        return p.mCursor.getLong(p.mIdColumnIndex);
    }

    @Override
    public boolean areAllItemsEnabled() {
        for (Partition partition : mPartitions) {
            if (partition.mHasHeader) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isEnabled(int position) {
        int offset = getOffsetInPartition(position);
        return offset != -1 && isEnabled(getPartitionForPosition(position), offset);
    }

    protected boolean isEnabled(int partition, int position) {
        return true;
    }
}
