// Stand-in for the RecyclerView library's RecyclerView (obfuscated members kept): a vertical list that makes a row for each of its adapter's items, binds it, and lays the rows out again when the adapter tells of a change.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.DragCallback;
import unnamed.RecyclerAdapter;
import unnamed.RecyclerHolder;

public class RecyclerView extends LinearLayout {
    private RecyclerAdapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Sets the adapter. */
    public void a(RecyclerAdapter adapter) {
        this.adapter = adapter;
        adapter.observable.register(new Runnable() {
            @Override
            public void run() {
                bindRows();
            }
        });
        bindRows();
    }

    public RecyclerAdapter getAdapter() {
        return adapter;
    }

    private void bindRows() {
        removeAllViews();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            RecyclerHolder holder =
                    adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
            holder.bind(position);
            adapter.onBindViewHolder(holder, position);
            holder.itemView.setTag(holder);
            addView(holder.itemView);
        }
    }

    /** Scrolls to a position; every row is laid out, so there is nothing to scroll. */
    public void b(int position) {
    }

    /** Scrolls smoothly to a position; as b, nothing to scroll. */
    public void d(int position) {
    }

    /** Sets the layout manager; it counts the rows laid out. */
    public void a(LayoutManager layoutManager) {
        layoutManager.list = this;
    }

    /** Sets the item animator; the stand-in animates nothing. */
    public void a(ItemAnimator itemAnimator) {
    }

    /** Adds a drag listener; the stand-in takes no drags of its own. */
    public void a(DragCallback callback) {
    }

    public static class LayoutManager {
        RecyclerView list;

        public int getChildCount() {
            return list == null ? 0 : list.getChildCount();
        }
    }

    public static class ItemAnimator {
    }

    /** The adapter position of a row view, or -1. */
    public int getPosition(View view) {
        Object holder = view.getTag();
        return !(holder instanceof RecyclerHolder) ? -1 : ((RecyclerHolder) holder).getPosition();
    }
}
