package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * Animates the rows of the message list as they are added, changed and removed.
 */
public final class MessageItemAnimator extends RecyclerView.ItemAnimator {
}
