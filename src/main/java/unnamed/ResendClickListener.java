package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.android.wearable.hangouts.MessagesActivity;

/**
 * Binds a position; the row id is read from that position when tapped, not when bound.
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
        Intent intent = MessagesActivity.createSendIntent(adapter.activity);
        // The "resend" action and "rowId" extra tell the send screen which stored message to send
        // again.
        intent.setAction("resend");
        intent.putExtra("rowId", adapter.activity.getItem(position).getRowId());
        adapter.activity.startActivity(intent);
    }
}
