// Stand-in for the watch support library's WearableListView (obfuscated members kept): the RecyclerView stand-in's list, with its scroll offset listeners.
package android.support.wearable.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import unnamed.OffsetListener;

public class WearableListView extends RecyclerView {
    private final List<OffsetListener> offsetListeners = new ArrayList<OffsetListener>();

    public WearableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Turns on greedy touch mode; the stand-in takes no touches of its own. */
    public void B() {
    }

    /** Adds a scroll offset listener; the list does not scroll, so its offset never changes. */
    public void a(OffsetListener listener) {
        offsetListeners.add(listener);
    }
}
