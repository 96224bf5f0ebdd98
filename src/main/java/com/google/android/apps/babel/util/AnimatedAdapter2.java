/*
 * Wraps another BaseAdapter so list rows can grow in or shrink out while an animation runs. With
 * itemStates null, calls pass through to the wrapped adapter, each row comes back inside a new
 * FrameLayout, and the row is recorded by item id. With itemStates set, positions are translated
 * through it, and rows marked Added or Deleted are drawn as AnimatingItemView groups whose height
 * follows animatedScale. setAnimatedScale updates the scale and relayouts those groups. When an
 * animation this adapter listens to ends or is cancelled, it drops itemStates, forgets the
 * animating groups and notifies its observers. View type 0 is reserved for the groups, so wrapped
 * types shift up by one.
 */
package com.google.android.apps.babel.util;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.AbsListView.RecyclerListener;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import android.animation.Animator;
import android.animation.Animator.AnimatorListener;

import java.util.ArrayList;

public class AnimatedAdapter2 extends BaseAdapter
        implements RecyclerListener, AnimatorListener {

    /**
     * Per-position state from itemStates.getStatus. Deleted rows are anchored at the bottom and
     * Added rows at the top while they resize.
     */
    public enum Status {
        /** item not animating */
        Normal,
        /** item being removed */
        Deleted,
        /** item being added */
        Added,
    }

    /**
     * Holds scrap views by view type for reuse. Outside animations it also holds the current row
     * for each item id, so a row being deleted can show its last view.
     */
    private ViewRecycler viewRecycler = new ViewRecycler();
    /**
     * Groups handed out during the current animation. setAnimatedScale relayouts them, and
     * onAnimationCancel empties both lists.
     */
    private ArrayList<AnimatingItemView> deletingViews = new ArrayList<AnimatingItemView>();
    private ArrayList<AnimatingItemView> addingViews = new ArrayList<AnimatingItemView>();
    // XXX only necessary within views
    float animatedScale;

    private BaseAdapter wrappedAdapter;
    private Animator animator;
    /**
     * When non-null, the adapter is in animating mode: count, ids, view types and enabled state
     * all come from it. It is reset to null when the animation stops.
     */
    private AdapterItemStates itemStates;
    /**
     * Observers register here rather than on the wrapped adapter, so in this code they are told
     * only of an animation's end or cancel.
     */
    private DataSetObservable dataSetObservable = new DataSetObservable();

    public AnimatedAdapter2(BaseAdapter wrappedAdapter) {
        this.wrappedAdapter = wrappedAdapter;
    }

    @Override
    public int getCount() {
        // While animating, the count covers both live and deleted rows held in
        // itemStates.positions, so it can exceed the wrapped count.
        return itemStates != null ? itemStates.positions.size() : wrappedAdapter.getCount();
    }

    @Override
    public Object getItem(int position) {
        return wrappedAdapter.getItem(toWrappedPosition(position));
    }

    @Override
    public long getItemId(int position) {
        // Deleted rows and rows with no wrapped position report id 0. Other positions return the
        // wrapped adapter's id for their translated position.
        if (itemStates == null) {
            return wrappedAdapter.getItemId(position);
        } else if (itemStates.getStatus(position) == Status.Deleted) {
            return 0;
        } else {
            int wpos = itemStates.getWrappedPosition(position);
            if (wpos >= 0) {
                return wrappedAdapter.getItemId(wpos);
            } else {
                return 0;
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        int wrappedPos = position;

        if (itemStates != null) {
            // Animating rows treat convertView as an AnimatingItemView. This holds because they
            // report view type 0 and the list hands back a scrap view of the same type.
            if (itemStates.isAnimating(position)) {
                if (convertView == null) {
                    convertView = new AnimatingItemView(this, parent.getContext());
                } else {
                    ((ViewGroup)convertView).removeAllViews();
                }

                view = convertView;
                AnimatingItemView group = (AnimatingItemView) view;
                group.removeAllViews();

                Status status = itemStates.getStatus(position);
                if (status == Status.Deleted) {
                    // view to be deleted
                    deletingViews.add(group);
                    View itemView;
                    // Only a negative entry in positions refers to deletedItems. For any other
                    // entry the id stays 0 and the recycler lookup is skipped.
                    int index = itemStates.positions.get(position).intValue();
                    long id = index < 0 ? itemStates.deletedItems.get(index).id : 0;
                    if (id != 0) {
                        itemView = viewRecycler.getViewById(id);
                    } else {
                        itemView = null;
                    }

                    // got an old stable view, great
                    // but if we didn't get a view, and the item is still in the
                    // wrapped adapter, be nice and fill it in
                    if (itemView == null && itemStates.getWrappedPosition(position) >= 0) {
                        itemView = getAnimatingView(position, parent);
                    }

                    int measuredHeight = 0;
                    if (itemView != null) {
                        // The old view may still sit in an earlier wrapper, so that parent is
                        // emptied before reuse. Measuring here also gives the child the measured
                        // size that AnimatingItemView.onMeasure and onLayout read.
                        ViewParent vp = itemView.getParent();
                        if (vp != null) {
                            ((ViewGroup) vp).removeAllViews();
                        }
                        group.addView(itemView, itemView.getLayoutParams());
                        measuredHeight = measureHeight(itemView, parent);
                    }
                    // With no view found the height stays 0, so the group measures to zero height
                    // and shows nothing.
                    group.setLayoutState(measuredHeight, true);
                    return view;
                } else if (status == Status.Added) {
                    // view to be added
                    addingViews.add(group);

                    // Added rows must map to a wrapped item, since their view is built from the
                    // wrapped position.
                    View itemView = getAnimatingView(position, parent);
                    group.addView(itemView, itemView.getLayoutParams());
                    int measuredHeight = measureHeight(itemView, parent);
                    group.setLayoutState(measuredHeight, false);
                }
                // A position that is animating but neither Deleted nor Added returns the emptied
                // group, sized from whatever baseHeight it last held.
                return view;
            } else {
                wrappedPos = itemStates.getWrappedPosition(position);
            }
        }

        // Non-animating rows use the translated position for the wrapped view but this adapter's
        // shifted view type.
        view = createWrappedView(wrappedPos, parent, getItemViewType(position));
        return view;
    }

    /**
     * Width is exactly the parent's width less its horizontal padding, resolved against the row's
     * layout width (MATCH_PARENT when it has no params). Height is exactly lp.height when
     * positive, otherwise unspecified so the row picks its natural height. For lp.height 48 the
     * result is 48; for WRAP_CONTENT it is the content height.
     */
    private static int measureHeight(View view, ViewGroup parent) {
        int childWidthSpec;
        int childHeightSpec;
        int padding = parent.getPaddingLeft() + parent.getPaddingRight();
        int widthSpec = parent.getWidth();

        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int childWidth = -1;
        int childHeight = -1;
        if (lp != null) {
            childWidth = lp.width;
            childHeight = lp.height;
        }

        childWidthSpec = ViewGroup.getChildMeasureSpec(
                View.MeasureSpec.makeMeasureSpec(widthSpec, View.MeasureSpec.EXACTLY),
                    padding, childWidth);

        if (childHeight > 0) {
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(childHeight,
                    View.MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }

        view.measure(childWidthSpec, childHeightSpec);
        return view.getMeasuredHeight();
    }

    /**
     * Forwards to the wrapped adapter when it also listens for recycling, then keeps the view so
     * createWrappedView can hand it back.
     */
    @Override
    public void onMovedToScrapHeap(View view) {
        if (wrappedAdapter instanceof RecyclerListener) {
            ((RecyclerListener) wrappedAdapter).onMovedToScrapHeap(view);
        }

        viewRecycler.addScrapView(view);
    }

    /**
     * Every call returns a new FrameLayout around the wrapped adapter's view; only the inner view
     * can be a recycled one.
     */
    private View createWrappedView(int position, ViewGroup parent, int viewType) {
        View recycled = viewRecycler.getScrapView(viewType);
        View itemView = wrappedAdapter.getView(position, recycled, parent);

        // ensure that the itemView is detached from its parent, and that its
        // layout params are not null
        ViewParent vp = itemView.getParent();
        if (vp != null) {
            ((ViewGroup) vp).removeAllViews();
        }

        AbsListView.LayoutParams itemLp;
        if (itemView.getLayoutParams() != null) {
            // make a copy of the item layout params
            AbsListView.LayoutParams lp = (AbsListView.LayoutParams) itemView.getLayoutParams();
            // The cast assumes the wrapped adapter's views carry AbsListView.LayoutParams or none;
            // any other params type throws ClassCastException.
            itemLp = new AbsListView.LayoutParams(lp.width, lp.height);
        } else {
            itemLp = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                    AbsListView.LayoutParams.MATCH_PARENT);
        }

        FrameLayout wrapper = new FrameLayout(itemView.getContext());
        wrapper.setLayoutParams(itemLp);
        wrapper.addView(itemView);
        // The wrapper takes the child's width and height, so a WRAP_CONTENT row stays WRAP_CONTENT
        // once wrapped.
        ViewGroup.LayoutParams wrapperLp = wrapper.getLayoutParams();
        ViewGroup.LayoutParams subLp = itemView.getLayoutParams();
        wrapperLp.width = subLp.width;
        wrapperLp.height = subLp.height;

        if (itemStates == null) {
            // don't recycle if we are animating
            long id = wrappedAdapter.getItemId(position);
            // This id-keyed entry is what getView later looks up when the item is deleted.
            viewRecycler.addActiveView(id, wrapper, viewType);
        }

        return wrapper;
    }

    /**
     * Translates an animating position to its wrapped position and builds the wrapped row for it.
     * The view type passed is the one getItemViewType gives that position, which is 0 while it
     * animates.
     */
    private View getAnimatingView(int position, ViewGroup parent) {
        int wposition = itemStates.getWrappedPosition(position);
        View itemView = createWrappedView(wposition, parent, getItemViewType(position));
        ViewGroup p = (ViewGroup) itemView.getParent();
        if (p != null) {
            p.removeAllViews();
        }
        return itemView;
    }

    /**
     * Throws IllegalStateException for a position that itemStates maps to no wrapped item.
     * getItem, and the non-animating paths of getItemViewType and isEnabled, must therefore only
     * see positions that map.
     */
    private int toWrappedPosition(int position) {
        if (itemStates != null) {
            position = itemStates.getWrappedPosition(position);
            if (position < 0) {
                throw new IllegalStateException();
            }
        }
        return position;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        dataSetObservable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        dataSetObservable.unregisterObserver(observer);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 belongs to AnimatingItemView, and wrapped types move up by one: wrapped type 2
        // becomes 3. getViewTypeCount adds the matching extra slot.
        if (itemStates == null || !itemStates.isAnimating(position)) {
            return wrappedAdapter.getItemViewType(toWrappedPosition(position)) + 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getViewTypeCount() {
        return wrappedAdapter.getViewTypeCount() + 1;
    }

    @Override
    public boolean isEmpty() {
        return getCount() == 0;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Reports false during an animation because isEnabled disables animating rows.
        return itemStates == null ? wrappedAdapter.areAllItemsEnabled() : false;
    }

    @Override
    public boolean isEnabled(int position) {
        boolean isAnimating = itemStates != null ? itemStates.isAnimating(position) : false;
        return !isAnimating ? wrappedAdapter.isEnabled(toWrappedPosition(position)) : false;
    }

    /**
     * AnimatingItemView.onMeasure reads the scale, so requesting layout on each tracked group
     * makes it remeasure.
     */
    public void setAnimatedScale(float animatedScale) {
        this.animatedScale = animatedScale;
        for (AnimatingItemView view : deletingViews) {
            view.requestLayout();
        }
        for (AnimatingItemView view : addingViews) {
            view.requestLayout();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Logs and resets the layout-pass count of only the first group in each list, since each
        // loop breaks after one item.
        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
            for (AnimatingItemView view : addingViews) {
                BabelLog.verbose("Babel", "add view count: " + view.layoutPasses);
                view.layoutPasses = 0;
                break;
            }
            for (AnimatingItemView view : deletingViews) {
                BabelLog.verbose("Babel", "del view count: " + view.layoutPasses);
                view.layoutPasses = 0;
                break;
            }
        }

        deletingViews.clear();
        addingViews.clear();

        // Clearing itemStates returns count, ids and view types to plain pass-through. The change
        // notice then makes the list rebind its rows.
        animator = null;
        itemStates = null;
        dataSetObservable.notifyChanged();
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // End and cancel share one cleanup path.
        onAnimationCancel(animator);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    /**
     * Holds at most one row view, at index 0, and shows only part of it, sized from baseHeight and
     * the adapter's animatedScale. On API 11 and later it draws through a hardware layer.
     */
    class AnimatingItemView extends ViewGroup {
        /**
         * Incremented on every onLayout, then logged and reset when the animation stops.
         */
        int layoutPasses;
        private boolean anchorBottom;
        private int baseHeight;
        private AnimatedAdapter2 owner;

        public AnimatingItemView(AnimatedAdapter2 owner, Context context) {
            super(context);
            this.owner = owner;
            context.getResources().getConfiguration();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
        }

        /**
         * baseHeight is the row's full measured height from getView. anchorBottom is true for
         * deleted rows and false for added ones.
         */
        public final void setLayoutState(int baseHeight, boolean anchorBottom) {
            this.baseHeight = baseHeight;
            this.anchorBottom = anchorBottom;
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            layoutPasses++;
            int childCount = getChildCount();
            if (childCount > 0) {
                View child = getChildAt(0);
                // The child keeps its full measured height even when the group is shorter. For a
                // bottom-anchored 25 px group over a 100 px child, scrollTo(0, 75) shifts the
                // content so its bottom 25 px show.
                child.layout(0, 0, r - l, child.getMeasuredHeight());
                if (anchorBottom) {
                    child.scrollTo(0, child.getMeasuredHeight() - getMeasuredHeight());
                }
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int childCount = getChildCount();
            if (childCount == 0) {
                // Without a child the height is just baseHeight times the scale, and the width is
                // 0 when the width spec is unspecified.
                int heightSpec = (int) (baseHeight * owner.animatedScale);
                int mode = MeasureSpec.getMode(widthMeasureSpec);
                int width = MeasureSpec.getSize(widthMeasureSpec);
                if (mode == View.MeasureSpec.UNSPECIFIED) {
                    width = 0;
                }
                setMeasuredDimension(width, heightSpec);
            } else {
                // Deleted rows take baseHeight times the scale and added rows the remainder: with
                // baseHeight 100 and scale 0.25, a deleted row is 25 px and an added one 75 px.
                // The child is not measured here; its measured width comes from measureHeight in
                // getView.
                int actualHeight = baseHeight;
                int partialHeight = (int) (baseHeight * owner.animatedScale);
                int height = anchorBottom ? partialHeight : actualHeight - partialHeight;
                View child = getChildAt(0);
                int width = child.getMeasuredWidth();
                setMeasuredDimension(width, height);
            }
        }
    }

}
