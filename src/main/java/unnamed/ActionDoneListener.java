package unnamed;

import com.google.android.wearable.hangouts.MessagesActivity;

/**
 * Brings the message list back once a finished action has been shown.
 */
public final class ActionDoneListener {
    final MessagesActivity activity;

    public ActionDoneListener(MessagesActivity activity) {
        this.activity = activity;
    }

    public void onActionDone() {
        activity.setLoadingState(false);
    }
}
