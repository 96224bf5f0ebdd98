// Stand-in for the photo viewer library's PhotoPagerAdapter: one support fragment per row of the photo cursor, added to and removed from the pager through the FragmentManager.
package com.android.ex.photo.adapters;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

/**
 * This stub is abstract and leaves getItem to subclasses, unlike the library, whose
 * PhotoPagerAdapter is concrete and makes a photo view fragment for each cursor row.
 */
public abstract class PhotoPagerAdapter extends PagerAdapter {
    protected final Context mContext;
    protected final float mMaxScale;
    protected int mContentUriIndex;
    protected int mThumbnailUriIndex;
    protected int mLoadingIndex;
    private final FragmentManager mFragmentManager;
    private final HashMap<Object, String> mObjectRowMap = new HashMap<Object, String>();
    private Cursor mCursor;
    private int mRowIdIndex;
    private FragmentTransaction mCurTransaction;
    private Fragment mCurrentPrimaryItem;

    public PhotoPagerAdapter(Context context, FragmentManager fm, Cursor c, float maxScale) {
        mContext = context;
        mFragmentManager = fm;
        mMaxScale = maxScale;
        init(c);
    }

    private void init(Cursor c) {
        mCursor = c;
        mRowIdIndex = c == null ? -1 : c.getColumnIndex("uri");
        mContentUriIndex = c == null ? -1 : c.getColumnIndex("contentUri");
        mThumbnailUriIndex = c == null ? -1 : c.getColumnIndex("thumbnailUri");
        mLoadingIndex = c == null ? -1 : c.getColumnIndex("loadingIndicator");
    }

    /** Makes the fragment for the cursor row at the position. */
    public abstract Fragment getItem(Context context, Cursor cursor, int position);

    public Cursor swapCursor(Cursor newCursor) {
        if (newCursor == mCursor) {
            return null;
        }
        Cursor oldCursor = mCursor;
        init(newCursor);
        notifyDataSetChanged();
        return oldCursor;
    }

    public Cursor getCursor() {
        return mCursor;
    }

    @Override
    public int getCount() {
        return mCursor == null ? 0 : mCursor.getCount();
    }

    private String rowId(int position) {
        if (mRowIdIndex == -1 || !mCursor.moveToPosition(position)) {
            return String.valueOf(position);
        }
        return mCursor.getString(mRowIdIndex);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        String rowId = rowId(position);
        String name = "android:pager:" + container.getId() + ":" + rowId;
        Fragment fragment = mFragmentManager.findFragmentByTag(name);
        if (fragment == null) {
            mCursor.moveToPosition(position);
            fragment = getItem(mContext, mCursor, position);
            mCurTransaction.add(container.getId(), fragment, name);
        }
        if (fragment != mCurrentPrimaryItem) {
            fragment.setMenuVisibility(false);
        }
        mObjectRowMap.put(fragment, rowId);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        mCurTransaction.remove((Fragment) object);
        mObjectRowMap.remove(object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != mCurrentPrimaryItem) {
            if (mCurrentPrimaryItem != null) {
                mCurrentPrimaryItem.setMenuVisibility(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
            }
            mCurrentPrimaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (mCurTransaction != null) {
            mCurTransaction.commitAllowingStateLoss();
            mCurTransaction = null;
            mFragmentManager.executePendingTransactions();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    /** The page of the object in the current cursor, or POSITION_NONE where its row is gone. */
    @Override
    public int getItemPosition(Object object) {
        String rowId = mObjectRowMap.get(object);
        if (rowId == null || mCursor == null) {
            return POSITION_NONE;
        }
        for (int position = 0; position < mCursor.getCount(); position++) {
            if (rowId.equals(rowId(position))) {
                return position;
            }
        }
        return POSITION_NONE;
    }
}
