package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.support.wearable.activity.ConfirmationActivity;

/**
 * Shows the watch's confirmation animation for a finished action: mode 2 for an action that goes
 * on on the phone, any other mode for a success.
 */
public final class ActionLoader {
    private int mode;
    private ActionDoneListener listener;

    public ActionLoader withMode(int mode) {
        this.mode = mode;
        return this;
    }

    public ActionLoader withListener(ActionDoneListener listener) {
        this.listener = listener;
        return this;
    }

    public void start(Activity activity) {
        Intent intent = new Intent(activity, ConfirmationActivity.class);
        intent.putExtra(ConfirmationActivity.EXTRA_ANIMATION_TYPE, mode == 2
                ? ConfirmationActivity.OPEN_ON_PHONE_ANIMATION
                : ConfirmationActivity.SUCCESS_ANIMATION);
        activity.startActivity(intent);
        if (listener != null) {
            listener.onActionDone();
        }
    }
}
