// Stand-in for the RecyclerView library's (obfuscated) RecyclerView.Adapter: makes and binds the rows of a list and tells its lists of changes through its observable.
package unnamed;

import android.view.ViewGroup;

public abstract class RecyclerAdapter {
    public final Observable observable = new Observable();

    public abstract int getItemCount();

    public abstract RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(RecyclerHolder holder, int position);

    public int getItemViewType(int position) {
        return 0;
    }

    /** The lists showing this adapter; each lays its rows out again on a change. */
    public static final class Observable {
        final java.util.List<Runnable> observers = new java.util.ArrayList<Runnable>();

        public void register(Runnable observer) {
            observers.add(observer);
        }

        public void notifyChanged() {
            for (Runnable observer : new java.util.ArrayList<Runnable>(observers)) {
                observer.run();
            }
        }

        public void notifyItemRangeInserted(int start, int count) {
            notifyChanged();
        }

        public void notifyItemRangeChanged(int start, int count) {
            notifyChanged();
        }
    }
}
