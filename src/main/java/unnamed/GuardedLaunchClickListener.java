package unnamed;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.Toast;

import com.google.android.wearable.hangouts.MessagesActivity;

/**
 * Click listener for the compose button. While the loader isn't ready we show an error toast
 * instead of launching; otherwise we start the send intent.
 */
public final class GuardedLaunchClickListener implements View.OnClickListener {
    final MessagesActivity activity;

    public GuardedLaunchClickListener(MessagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // While the loader is not ready, a tap only shows a short toast and nothing is launched.
        if (activity.loader.isReady()) {
            Intent intent = MessagesActivity.createSendIntent(activity);
            activity.startActivity(intent);
            // Fades the send screen in; 0 leaves the exit animation unset.
            activity.overridePendingTransition(R.anim.fade_in, 0);
        } else {
            Resources resources = activity.getResources();
            Toast.makeText(activity, resources.getString(R.string.error_load_failed),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
