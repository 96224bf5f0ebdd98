/*
 * Implements a horizontal pager with three slots, 0, 1 and 2, for the previous, current and next
 * page. Each slot is laid out one view-width apart, and a scroll offset of one width keeps the
 * middle slot on screen. Touch events feed a GestureDetector and a direction lock that drag the
 * scroll offset. On a fling or release, recenterAndSelect either snaps back or animates a Scroller
 * to an adjacent slot, then setSelection records mNextSelection and requests layout. onLayout
 * shifts the holders by the selection change, fills empty slots with blank fillers or
 * placeholders, and posts mRefreshRunnable, which swaps placeholders for adapter views.
 */
package com.google.android.talk;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

import java.util.ArrayList;

/* A pager that lets the user swipe between pages supplied by an Adapter.
 * It keeps three slots (previous, current, next) and supports
 * heterogeneous page objects via IViewHolder.
 */

public class PageViewGroup extends ViewGroup {
  /**
   * Fraction of the view width the page must be dragged past center for a release to switch pages;
   * with width 480, a scroll more than 96 pixels from center commits.
   */
  private static final float MOVE_THRESHOLD = 0.2f;
  /**
   * Direction lock values, decided once per gesture in the ACTION_MOVE branch of
   * dispatchTouchEvent.
   */
  private static final int NO_DIRECTION = 0;
  private static final int LEFT_RIGHT_DIRECTION = 1;
  private static final int UP_DOWN_DIRECTION = 2;

  private static final int VIEW_CACHE_SIZE = 3;
  /**
   * Slot s shows position mSelection + s - 1, both in onLayout and in mRefreshRunnable.
   */
  private IViewHolder[] mViews = new IViewHolder[VIEW_CACHE_SIZE];

  private Adapter mAdapter;
  // Current Selection
  private int mSelection;
  // Next selection, once our onLayout has been issued.
  private int mNextSelection;
  /**
   * Cleared on ACTION_DOWN so layouts during a drag keep the user's scroll offset; set again on
   * release, cancel and setSelection so the next layout snaps to the middle slot.
   */
  private boolean mCenterOnLayout = true;
  private Handler mHandler = new Handler();
  /**
   * Blank views for positions outside the adapter when wrapping is off; onLayout drops them
   * instead of shifting them, so they are recomputed for each new selection.
   */
  private SimpleViewCache mFakes = new SimpleViewCache(new IMakeView() {
    public View makeView() {
      return new View(PageViewGroup.this.mContext);
    }
  });
  /**
   * Blank views that occupy a slot until mRefreshRunnable obtains the adapter's page for it.
   */
  private SimpleViewCache mPlaceholders = new SimpleViewCache(new IMakeView() {
    public View makeView() {
      View v = new View(PageViewGroup.this.mContext);
      return v;
    }
  });
  private ObserverCallbacks mObserver;

  private int mDownX;
  private int mDownY;
  float mLastTouchX;
  private int mLockDirection;
  private boolean mAllowWrapping;

  /**
   * Replaces each placeholder slot with the adapter's view for position mSelection + slot - 1,
   * then focuses the middle page.
   */
  Runnable mRefreshRunnable = new Runnable() {
    public void run() {
      if (PageViewGroup.this.mAdapter != null) {
        for (int viewslot = 0; viewslot < PageViewGroup.this.mViews.length; viewslot++) {
          IViewHolder ivh = PageViewGroup.this.mViews[viewslot];
          if (mPlaceholders.memberOf(ivh)) {
            int viewPosition = PageViewGroup.this.mSelection + viewslot - 1;
            IViewHolder newVh = null;
            int count = PageViewGroup.this.mAdapter.getCount();
            // With three or more items every position is fetched through wrap, so with 5 items
            // position -1 asks for item 4; with fewer items only in-range positions are fetched
            // and other placeholders stay.
            if (count >= PageViewGroup.this.mViews.length
                || (viewPosition >= 0 && viewPosition < count)) {
              newVh = PageViewGroup.this.mAdapter.getView(wrap(viewPosition),
                  PageViewGroup.this);
            }

            if (newVh != null) {

              // Child index equals slot because installView adds children in slot order, so the
              // placeholder is stopped (returning it to its pool) and its child removed before the
              // adapter view takes that index.
              if (PageViewGroup.this.getChildCount() > viewslot) {
                PageViewGroup.this.mViews[viewslot].stop();
                PageViewGroup.this.removeViewAt(viewslot);
              }
              installView(newVh, viewslot);
            }
          }
        }
        if (PageViewGroup.this.mViews[1] != null) {
          PageViewGroup.this.mViews[1].focus();
        }
      }
    }
  };

  /**
   * Steps the scroller once per handler post; while it runs, dispatchTouchEvent ignores touches,
   * and when it ends the pending selection is committed, whose layout shifts the slots and
   * re-centers.
   */
  Runnable mAnimateScrollRunnable = new Runnable() {
    public void run() {
      if (mScroller.computeScrollOffset()) {
        mAnimatingScroll = true;
        scrollTo(mScroller.getCurrX(), 0);
        postInvalidate();
        mHandler.post(this);
      } else {
        scrollTo(mScroller.getCurrX(), 0);
        setSelection(mNextSelection);
        mAnimatingScroll = false;
      }
    }
  };
  private GestureDetector mGestureDetector = makeGestureDetector();
  private Scroller mScroller;
  private boolean mAnimatingScroll;

  /**
   * Default implementation for IViewHolder - a plain wrapper for a View;
   * nothing is done with focus / unfocus.
   */
  public static class ViewHolder implements IViewHolder {
    private View mView;
    /**
     * Lists of the owning SimpleViewCache; null for holders built with the single-argument
     * constructor, whose stop() then does nothing.
     */
    ArrayList<IViewHolder> mAvailable;
    ArrayList<IViewHolder> mInUse;

    public ViewHolder(View v, ArrayList<IViewHolder> available,
        ArrayList<IViewHolder> inuse) {
      mView = v;
      mAvailable = available;
      mInUse = inuse;
    }

    public ViewHolder(View nv) {
      mView = nv;
    }

    public void focus() {
    }

    public View get() {
      return mView;
    }

    public void stop() {
      if (mInUse != null) {
        mInUse.remove(this);
      }
      if (mAvailable != null) {
        mAvailable.add(this);
      }
    }

    public void unfocus() {
    }

    public String getTitle() {
      return "";
    }

    public void createScrollingCache() {
    }

    public void clearScrollingCache() {
    }

    public boolean run(ChatScreen.ChatRunnable cr) {
      return true;
    }

  }

  /**
   * Pool of ViewHolders created on demand by an IMakeView; each holder shares the pool's lists, so
   * its stop() returns it to the pool.
   */
  class SimpleViewCache {
    private ArrayList<IViewHolder> mAvailable = new ArrayList<IViewHolder>();
    private ArrayList<IViewHolder> mInUse = new ArrayList<IViewHolder>();
    private IMakeView mMaker;

    SimpleViewCache(IMakeView maker) {
      mMaker = maker;
    }

    /**
     * Reuses the most recently freed holder, creating one only when none is available, and records
     * it as in use.
     */
    IViewHolder get() {
      if (mAvailable.size() == 0) {
        mAvailable.add(new ViewHolder(mMaker.makeView(), mAvailable, mInUse));
      }

      IViewHolder retval = mAvailable.remove(mAvailable.size() - 1);
      mInUse.add(retval);
      return retval;
    }

    /**
     * Tells holders from this pool apart from adapter holders; null gives false because the lists
     * only receive non-null holders.
     */
    boolean memberOf(IViewHolder v) {
      return mInUse.contains(v) || mAvailable.contains(v);
    }

  }

  interface IMakeView {
    View makeView();
  }

  /**
   * Stops and empties every slot without removing child views or requesting layout.
   */
  public void clear() {
    for (int i = 0; i < mViews.length; i++) {
      IViewHolder ivh = mViews[i];
      if (ivh != null) {
        ivh.stop();
        mViews[i] = null;
      }
    }
  }

  private void recenter() {
    scrollTo(getWidth(), 0);
  }

  /**
   * Maps any integer into 0..count-1: with count 5, -1 becomes 4, -5 becomes 5 then 0, and 7
   * becomes 2. With no adapter or zero items the value is returned unchanged.
   */
  private int wrap(int x) {
    if (mAdapter != null) {
      int count = mAdapter.getCount();
      if (count != 0) {
        if (x < 0) {
          x = count - -x % count;
        }
        x = x % count;
      }
    }
    return x;
  }

  private int nextSelection(boolean forward) {
    if (forward) {
      return mSelection + 1;
    } else {
      return mSelection - 1;
    }
  }

  /**
   * Without wrapping, stepping before the first or past the last item just snaps back. Otherwise
   * the scroll animates to 0 or 2 * width; with width 480 and scroll 600, a forward move scrolls
   * 360 more.
   */
  private void recenterAndSelect(boolean forward) {
    int nextSelection = nextSelection(forward);
    if (!mAllowWrapping
        && (nextSelection == -1 || nextSelection == mAdapter.getCount())) {
      recenter();
    } else {
      // Animate to the adjacent page; the selection changes once the scroll ends.
      mNextSelection = nextSelection;
      if (!forward) {
        mScroller.startScroll(getScrollX(), 0, -getScrollX(), 0);
        mHandler.post(mAnimateScrollRunnable);
      } else {
        mScroller.startScroll(getScrollX(), 0, getWidth() * 2 - getScrollX(), 0);
        mHandler.post(mAnimateScrollRunnable);
      }
    }
  }

  private GestureDetector makeGestureDetector() {
    GestureDetector.OnGestureListener listener = new GestureDetector.OnGestureListener() {

      public boolean onDown(MotionEvent e) {
        createScrollingCaches();
        return true;
      }

      // Any count above one permits both directions; the ends of a non-wrapping list are handled
      // in recenterAndSelect.
      private boolean canGoLeft() {
        int count = mAdapter != null ? mAdapter.getCount() : 0;
        return (count > 1);
      }

      private boolean canGoRight() {
        int count = mAdapter != null ? mAdapter.getCount() : 0;
        return (count > 1);
      }

      // A negative x velocity (finger moving left) selects the next page. Returning false leaves
      // the choice to the release-distance check in dispatchTouchEvent.
      public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
          float velocityY) {
        boolean consumed = true;
        if (velocityX == 0f || (velocityX > 0f && !canGoLeft())
            || (velocityX < 0f && !canGoRight())) {
          consumed = false;
        } else {
          recenterAndSelect(velocityX < 0f);
        }

        return consumed;
      }

      public void onLongPress(MotionEvent e) {
      }

      public boolean onScroll(MotionEvent e1, MotionEvent e2,
          float distanceX, float distanceY) {
        // distanceX is positive when the finger moves left, so the offset grows toward the next
        // slot; with fewer than two items it stays pinned at center.
        int target = getScrollX() + (int) distanceX;
        if (target < getWidth() && !canGoLeft()) {
          target = getWidth();
        } else if (target > getWidth() && !canGoRight()) {
          target = getWidth();
        }
        scrollTo(target, 0);
        // With exactly two items both outer slots refer to the other item. If the side being
        // revealed holds a ViewHolder instance, as fillers and placeholders do, the outer slots
        // are swapped and a layout requested so the other slot's content shows there.
        if (mAdapter != null && mAdapter.getCount() == 2) {
          boolean swap = false;
          int width = getWidth();
          if (target < width && mViews[0] instanceof ViewHolder) {
            swap = true;
          } else if (target > width && mViews[2] instanceof ViewHolder) {
            swap = true;
          }
          if (swap) {
            IViewHolder temp = mViews[0];
            mViews[0] = mViews[2];
            mViews[2] = temp;
            requestLayout();
          }
        }
        return true;
      }

      public void onShowPress(MotionEvent e) {
      }

      public boolean onSingleTapUp(MotionEvent e) {
        return false;
      }
    };
    return new GestureDetector(mContext, listener);
  }

  public static interface ObserverCallbacks {
    void onStartReveal();

    /**
     * reveal is scrollX / width - 1, about -1 to 1; canSwitch tells whether releasing now would
     * change page.
     */
    void onRevealChange(float reveal, boolean canSwitch);

    void onStopReveal();

    void onSelection(Intent intent);
  }

  public void setOnTouchCallback(ObserverCallbacks cb) {
    mObserver = cb;
  }

  public PageViewGroup(Context context) {
    super(context);
    mScroller = new Scroller(getContext());
  }

  public PageViewGroup(Context context, AttributeSet attrs) {
    super(context, attrs);
    mScroller = new Scroller(getContext());
  }

  /**
   * Gives every child exactly the pager's size, matching installView, which places children one
   * full width apart.
   */
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
    int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
    final int childCount = getChildCount();
    for (int i = 0; i < childCount; i++) {
      View child = getChildAt(i);
      final int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(
          widthSpecSize, MeasureSpec.EXACTLY);
      final int childheightMeasureSpec = MeasureSpec.makeMeasureSpec(
          heightSpecSize, MeasureSpec.EXACTLY);
      child.measure(childWidthMeasureSpec, childheightMeasureSpec);
    }
    setMeasuredDimension(widthSpecSize, heightSpecSize);
  }

  /**
   * Adds the view at child index slot without a new layout pass and places it at x = slot * width;
   * lower slots must be installed first so index and slot agree.
   */
  private void installView(IViewHolder vh, int slot) {
    int mywidth = getWidth();
    int myheight = getHeight();
    LayoutParams lp = new LayoutParams(
        LayoutParams.MATCH_PARENT,
        LayoutParams.MATCH_PARENT);
    View v = vh.get();
    addViewInLayout(v, slot, lp, true);
    v.layout(mywidth * slot, 0, mywidth * slot + mywidth, myheight);
    mViews[slot] = vh;
  };

  @Override
  protected void onLayout(boolean changed, int left, int top, int right,
      int bottom) {

    int mywidth = getWidth();
    int count = 0;
    if (mAdapter != null) {
      count = mAdapter.getCount();
    }
    // Children are rebuilt from the slot array on every pass.
    removeAllViews();

    int moveDelta = mNextSelection - mSelection;
    mSelection = mNextSelection;
    if (moveDelta != 0 && mViews[1] != null) {
      mViews[1].unfocus();
    }
    // Moving forward by one stops the old slot 0, puts the old middle in slot 0 and the old next
    // in slot 1, and empties slot 2; fillers are not carried over because whether a position is
    // out of range depends on the selection.
    if (moveDelta > 0) {
      for (int i = 0; i < 3; i++) {
        int j = i + moveDelta;
        IViewHolder source = null;
        if (j < 3) {
          source = mViews[j];
        }
        if (mViews[i] != null) {
          mViews[i].stop();
        }
        mViews[i] = mFakes.memberOf(source) ? null : source;
        if (j < 3) {
          mViews[j] = null;
        }
      }
    } else if (moveDelta < 0) {
      // Mirror of the forward case, walking from slot 2 down so each source is read before it is
      // overwritten.
      for (int i = 2; i >= 0; i--) {
        int j = i + moveDelta;
        IViewHolder source = null;
        if (j >= 0) {
          source = mViews[j];
        }
        if (mViews[i] != null) {
          mViews[i].stop();
        }
        mViews[i] = mFakes.memberOf(source) ? null : source;
        if (j >= 0) {
          mViews[j] = null;
        }
      }
    }

    // We always show three views, tell the ones that we need
    // to fill in what they need to do.
    for (int i = -1; i <= 1; i++) {
      int slot = i + 1;
      int viewNumber = mSelection + i;
      IViewHolder vh = mViews[slot];
      if (vh == null) {
        if (!mAllowWrapping && (viewNumber < 0 || viewNumber >= count)) {
          // Add some fillers
          vh = mFakes.get();
        } else {
          // Add a placeholder until we prompt the adapter for a view
          vh = mPlaceholders.get();
        }
        mViews[i + 1] = vh;
      }
      installView(vh, slot);
    }

    // After a layout during a drag the offset is left alone, so the page does not jump under the
    // finger.
    if (mCenterOnLayout) {
      scrollTo(mywidth, 0);
    }
    if (moveDelta != 0 && mViews[1] != null) {
      mViews[1].focus();
    }
    if (mAdapter != null) {
        if (Log.isLoggable("talk", Log.DEBUG)) {
            Log.d("talk", "onLayout: post mRefreshRunnable");
        }
      mHandler.post(mRefreshRunnable);
    }
  }

  /**
   * Runs cr on each non-empty slot from previous to next and stops at the first holder whose run
   * returns false.
   */
  public void foreachChat(ChatScreen.ChatRunnable cr) {
    for (int i = 0; i < mViews.length; i++) {
      if (mViews[i] == null || mViews[i].run(cr)) {
        continue;
      } else {
        break;
      }
    }
  }

  public int getCount() {
    return getAdapter().getCount();
  }

  /**
   * Slot 2 when forward, slot 0 otherwise; the view may be a blank filler or placeholder.
   */
  public View getSelectedViewAdjacent(boolean forward) {
    IViewHolder ivh = mViews[forward ? 2 : 0];
    return ivh != null ? ivh.get() : null;
  }

  public View getSelectedView() {
    return mViews[1] != null ? mViews[1].get() : null;
  }

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    View focus = getSelectedView();
    if (focus != null) {
      return focus.dispatchKeyEvent(event);
    }
    return super.dispatchKeyEvent(event);
  }

  private void createScrollingCaches() {
    for (int i = 0, count = mViews.length; i < count; ++i) {
      IViewHolder ivh = mViews[i];
      if (ivh != null) {
        ivh.createScrollingCache();
      }
    }
  }

  private void clearScrollingCaches() {
    for (int i = 0, count = mViews.length; i < count; ++i) {
      IViewHolder ivh = mViews[i];
      if (ivh != null) {
        ivh.clearScrollingCache();
      }
    }
  }

  /**
   * Signed drag distance from center as a fraction of width: width 480 gives 0.25 for scroll 600
   * and -0.375 for scroll 300.
   */
  private float moveFactor() {
    final int width = getWidth();
    int scrollX = getScrollX() - width;
    final float moveFactor = (float) scrollX / width;
    return moveFactor;
  }

  /**
   * Once a gesture locks horizontally, children get one ACTION_CANCEL and nothing more; a vertical
   * lock snaps back to center and passes events to children without moving the pager.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent m) {
    if (mAnimatingScroll) {
      return true;
    }
    boolean consumed;
    switch (m.getAction()) {
    case MotionEvent.ACTION_DOWN:
      mCenterOnLayout = false;
      mGestureDetector.onTouchEvent(m);

      mDownX = (int) m.getX();
      mDownY = (int) m.getY();
      mLockDirection = NO_DIRECTION;
      if (mObserver != null) {
        mObserver.onStartReveal();
      }
      break;
    case MotionEvent.ACTION_CANCEL:
      mCenterOnLayout = true;
      recenter();
      if (mObserver != null) {
        mObserver.onStopReveal();
      }
      break;
    case MotionEvent.ACTION_UP:
      mCenterOnLayout = true;
      consumed = mGestureDetector.onTouchEvent(m);
      clearScrollingCaches();
      // When the detector did not take the release as a fling, the drag distance decides: beyond
      // 0.2 of the width switches page, otherwise the page snaps back.
      if (!consumed) {
        float moveFactor = moveFactor();
        if (moveFactor > MOVE_THRESHOLD) {
          recenterAndSelect(true);
        } else if (moveFactor < -MOVE_THRESHOLD) {
          recenterAndSelect(false);
        } else {
          recenter();
        }
      }
      if (mObserver != null) {
        mObserver.onStopReveal();
      }
      break;
    case MotionEvent.ACTION_MOVE:
      int newaction = m.getAction();
      if (mLockDirection == NO_DIRECTION) {
        int deltaX = Math.abs((int) m.getX() - mDownX);
        int deltaY = Math.abs((int) m.getY() - mDownY);

        // The first axis to pass 25 pixels while exceeding the other locks the gesture; a
        // horizontal lock turns this event into a cancel for the children.
        if (deltaX > 25 && deltaY < deltaX) {
          mLockDirection = LEFT_RIGHT_DIRECTION;
          newaction = MotionEvent.ACTION_CANCEL;
        } else if (deltaY > 25 && deltaX < deltaY) {
          mLockDirection = UP_DOWN_DIRECTION;
          scrollTo(getWidth(), 0);
        }
      }

      // If the user is scrolling vertically on the page then don't do a
      // horizontal fling but continue with View's dispatchTouchEvent().
      if (mLockDirection != UP_DOWN_DIRECTION) {
        mGestureDetector.onTouchEvent(m);
      }

      if (mObserver != null) {
        float moveFactor = moveFactor();
        boolean canRelease = moveFactor > MOVE_THRESHOLD
            || moveFactor < -MOVE_THRESHOLD;
        // With width 480 and scroll 600 this reports 0.25 with canRelease true.
        mObserver.onRevealChange(((float) getScrollX() / getWidth()) - 1,
            canRelease);
      }
      m.setAction(newaction);
      if (newaction == MotionEvent.ACTION_CANCEL) {
        super.dispatchTouchEvent(m);
      }
    }

    // After a horizontal lock, children see nothing more until the next ACTION_DOWN resets the
    // lock.
    if (mLockDirection != LEFT_RIGHT_DIRECTION) {
      return super.dispatchTouchEvent(m);
    }

    return true;
  }

  public Adapter getAdapter() {
    return mAdapter;
  }

  /**
   * Stops every held page and resets both selections to 0; the new adapter's pages appear after
   * the requested layout and refresh.
   */
  public void setAdapter(Adapter adapter) {
    mAdapter = adapter;
    for (int i = 0; i < mViews.length; i++) {
      if (mViews[i] != null) {
        mViews[i].stop();
        mViews[i] = null;
      }
    }
    mNextSelection = 0;
    mSelection = 0;
    requestLayout();
  }

  /**
   * Reports the pending selection, so it already reflects a switch whose layout has not run yet.
   */
  public int getSelectedItemPosition() {
    return wrap(mNextSelection);
  }

  /**
   * Only records the target; onLayout applies it by shifting slots relative to mSelection. The
   * observer gets the adapter's intent for the wrapped position, so an adapter must be set
   * whenever an observer is.
   */
  public void setSelection(int position) {
    int currentSelection = mSelection;
    mNextSelection = position;
    mCenterOnLayout = true;
    requestLayout();
    if (mObserver != null) {
      mObserver.onSelection(mAdapter.getIntent(wrap(position)));
    }
  }

  public static interface Adapter {
    IViewHolder getView(int i, ViewGroup within);

    public int getCount();

    public Intent getIntent(int i);
  }

  /**
   * Wraps the View shown in one of the pager's slots. stop() is called once
   * the pager is done with it, so that it can be reused.
   */
  interface IViewHolder {
    public View get();
    public void stop();
    public void focus();
    public void unfocus();
    public void createScrollingCache();
    public void clearScrollingCache();
    public boolean run(ChatScreen.ChatRunnable run);
  }

  /**
   * When enabled, positions outside 0..count-1 are wrapped and fetched from the adapter instead of
   * shown as blank fillers, and swiping past either end is allowed.
   */
  public void setAllowWrapping(boolean allow) {
    mAllowWrapping = allow;
  }
}
