package unnamed;

import android.view.View;

import com.google.android.wearable.hangouts.MessagesActivity;

/**
 * View holder for a message. Caches a reference to the corresponding {@link
 * com.google.android.wearable.hangouts.MessagesActivity}.
 */
public final class MessageViewHolder extends RecyclerHolder {
    /**
     * Kept so a holder can reach the activity that owns the list.
     */
    final MessagesActivity activity;

    public MessageViewHolder(MessagesActivity activity, View itemView) {
        super(itemView);
        this.activity = activity;
    }
}
