package unnamed;

import android.view.View;

/**
 * Binds a position; the message's timestamp is read from that position when tapped, not when bound.
 */
final class ResendClickListener implements View.OnClickListener {
    final MessageListAdapter adapter;
    final int position;

    ResendClickListener(MessageListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The pending message id tells the reply input to offer resend and delete for this message.
        adapter.activity.pendingMessageId = adapter.activity.getMessage(position).getTimestamp();
        adapter.activity.inputBar.performClick();
    }
}
