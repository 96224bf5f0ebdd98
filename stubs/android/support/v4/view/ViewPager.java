// Stand-in for the Android support library's ViewPager: shows one page of a PagerAdapter at a time, keeps its neighbours ready, and turns pages on a horizontal drag.
package android.support.v4.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

public class ViewPager extends ViewGroup {
    private static final int SCROLL_STATE_IDLE = 0;
    private static final int SCROLL_STATE_DRAGGING = 1;
    private static final int SCROLL_STATE_SETTLING = 2;
    /** How many pages on each side of the current one are kept ready. */
    private static final int OFFSCREEN_PAGE_LIMIT = 1;

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    private static final class ItemInfo {
        Object object;
        int position;
    }

    private final ArrayList<ItemInfo> mItems = new ArrayList<ItemInfo>();
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataSetChanged();
        }
    };
    private final int mTouchSlop;
    private PagerAdapter mAdapter;
    private OnPageChangeListener mOnPageChangeListener;
    private int mCurItem;
    private boolean mDragging;
    private float mDownX;
    private float mDownY;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(PagerAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
            mAdapter.startUpdate(this);
            for (ItemInfo item : mItems) {
                mAdapter.destroyItem(this, item.position, item.object);
            }
            mAdapter.finishUpdate(this);
            mItems.clear();
            mCurItem = 0;
            scrollTo(0, 0);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
            populate();
        }
    }

    public PagerAdapter getAdapter() {
        return mAdapter;
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    public int getCurrentItem() {
        return mCurItem;
    }

    /**
     * The smoothScroll flag is ignored here, so the pager always jumps straight to the page, while
     * the support library's ViewPager animates the move when the flag is true.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, mAdapter.getCount() - 1));
        boolean changed = item != mCurItem;
        mCurItem = item;
        populate();
        scrollToCurrent();
        if (changed && mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageSelected(item);
        }
    }

    private void scrollToCurrent() {
        scrollTo(mCurItem * getPageWidth(), 0);
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageScrolled(mCurItem, 0, 0);
        }
    }

    private int getPageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private void dataSetChanged() {
        int count = mAdapter.getCount();
        boolean changed = false;
        mAdapter.startUpdate(this);
        for (int i = mItems.size() - 1; i >= 0; i--) {
            ItemInfo item = mItems.get(i);
            int newPosition = mAdapter.getItemPosition(item.object);
            if (newPosition == PagerAdapter.POSITION_UNCHANGED) {
                continue;
            }
            if (newPosition == PagerAdapter.POSITION_NONE) {
                mItems.remove(i);
                mAdapter.destroyItem(this, item.position, item.object);
            } else {
                item.position = newPosition;
            }
            changed = true;
        }
        mAdapter.finishUpdate(this);
        // mCurItem is only clamped to the new count here; the support library's ViewPager instead
        // moves it to the new position that getItemPosition reports for the current page.
        int newCurItem = Math.max(0, Math.min(mCurItem, count - 1));
        if (changed || newCurItem != mCurItem) {
            mCurItem = newCurItem;
        }
        populate();
        requestLayout();
    }

    private ItemInfo infoForPosition(int position) {
        for (ItemInfo item : mItems) {
            if (item.position == position) {
                return item;
            }
        }
        return null;
    }

    private ItemInfo infoForChild(View child) {
        for (ItemInfo item : mItems) {
            if (mAdapter.isViewFromObject(child, item.object)) {
                return item;
            }
        }
        return null;
    }

    /** Makes the pages from the current one minus the limit to the current one plus the limit. */
    void populate() {
        if (mAdapter == null) {
            return;
        }
        int count = mAdapter.getCount();
        int start = Math.max(0, mCurItem - OFFSCREEN_PAGE_LIMIT);
        int end = Math.min(count - 1, mCurItem + OFFSCREEN_PAGE_LIMIT);
        mAdapter.startUpdate(this);
        for (int i = mItems.size() - 1; i >= 0; i--) {
            ItemInfo item = mItems.get(i);
            if (item.position < start || item.position > end) {
                mItems.remove(i);
                mAdapter.destroyItem(this, item.position, item.object);
            }
        }
        for (int position = start; position <= end; position++) {
            if (infoForPosition(position) == null) {
                ItemInfo item = new ItemInfo();
                item.position = position;
                item.object = mAdapter.instantiateItem(this, position);
                mItems.add(item);
            }
        }
        ItemInfo current = infoForPosition(mCurItem);
        mAdapter.setPrimaryItem(this, mCurItem, current == null ? null : current.object);
        mAdapter.finishUpdate(this);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(
                Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(
                Math.max(0, height - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(childWidthSpec, childHeightSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int pageWidth = getPageWidth();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ItemInfo item = mAdapter == null ? null : infoForChild(child);
            if (item == null || child.getVisibility() == GONE) {
                continue;
            }
            int left = getPaddingLeft() + item.position * pageWidth;
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(),
                    getPaddingTop() + child.getMeasuredHeight());
        }
        if (!mDragging) {
            scrollTo(mCurItem * pageWidth, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                // The support library's ViewPager intercepts only when the horizontal move is more
                // than twice the vertical one; here any horizontal move larger than the vertical
                // one will do.
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    startDrag();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    private void startDrag() {
        mDragging = true;
        getParent().requestDisallowInterceptTouchEvent(true);
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageScrollStateChanged(SCROLL_STATE_DRAGGING);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return false;
        }
        int pageWidth = getPageWidth();
        float dx = ev.getX() - mDownX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(dx) > mTouchSlop) {
                    startDrag();
                }
                if (mDragging) {
                    // Unlike the support library's ViewPager, nothing clamps this scroll, so a
                    // drag can carry the view past the first or last page.
                    scrollTo((int) (mCurItem * pageWidth - dx), 0);
                    if (mOnPageChangeListener != null) {
                        int scrollX = Math.max(0, getScrollX());
                        int position = pageWidth == 0 ? mCurItem : scrollX / pageWidth;
                        int offsetPixels = scrollX - position * pageWidth;
                        mOnPageChangeListener.onPageScrolled(position,
                                pageWidth == 0 ? 0 : (float) offsetPixels / pageWidth, offsetPixels);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    if (mOnPageChangeListener != null) {
                        mOnPageChangeListener.onPageScrollStateChanged(SCROLL_STATE_SETTLING);
                    }
                    int item = mCurItem;
                    // The page turns on drag distance alone, beyond a third of the page width,
                    // while the support library's ViewPager also weighs fling velocity; the
                    // settling and idle states are reported back to back here, with no settling
                    // animation between them as there is in the library.
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dx) > pageWidth / 3) {
                        item = dx < 0 ? mCurItem + 1 : mCurItem - 1;
                    }
                    setCurrentItem(item, true);
                    if (mOnPageChangeListener != null) {
                        mOnPageChangeListener.onPageScrollStateChanged(SCROLL_STATE_IDLE);
                    }
                }
                return true;
        }
        return true;
    }
}
