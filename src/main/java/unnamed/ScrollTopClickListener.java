/*
 * On a tap, calls b(0) on the activity's message list; the tapped view itself is not used.
 */
package unnamed;

import android.view.View;

import com.google.android.wearable.hangouts.MessagesActivity;

/**
 * Scrolls the message list back to position 0.
 */
public final class ScrollTopClickListener implements View.OnClickListener {
    final MessagesActivity activity;

    public ScrollTopClickListener(MessagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.messageList.b(0);
    }
}
