package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * Lays out the message list; the newest message (position 0) comes first.
 */
public final class MessageLayoutManager extends RecyclerView.LayoutManager {
    public MessageLayoutManager(int orientation, boolean reverseLayout) {
    }
}
