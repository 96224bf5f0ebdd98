/*
 * Drives the activity's inputBar from drag events: onDrag shifts its translationY by the drag
 * delta within 0 to its height, and onDragStateChanged settles it when the state becomes 0. Every
 * state change first cancels the pending inputBarHideRunnable, and showing the bar with rows
 * present posts it again.
 */
package unnamed;

import android.view.animation.AccelerateInterpolator;

import com.google.android.wearable.hangouts.MessagesActivity;

/**
 * Moves the compose button along with drags and snaps it hidden or shown once the drag settles.
 */
public final class PanelDragCallback extends DragCallback {
    /**
     * Held so the callbacks can move the activity's compose button and cancel or re-post its
     * inputBarHideRunnable.
     */
    final MessagesActivity activity;

    public PanelDragCallback(MessagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrag(int dy) {
        // Subtracting dy moves the bar against the drag; for example, translation 20, dy -30 and
        // height 40 give 50, which is clamped to 40, fully hidden.
        float offset = activity.inputBar.getTranslationY() - dy;
        offset = Math.max(offset, 0);
        offset = Math.min(activity.inputBar.getHeight(), offset);
        activity.inputBar.setTranslationY(offset);
    }

    @Override
    public void onDragStateChanged(int state) {
        activity.inputBar.removeCallbacks(activity.inputBarHideRunnable);
        if (state == 0) {
            int height = activity.inputBar.getHeight();
            float offset = activity.inputBar.getTranslationY();
            // With rows present, an offset past half the height (integer half) slides the bar
            // hidden; otherwise it shows and hides again after 2000 ms. With no rows, it shows
            // unless it is already fully hidden.
            if (activity.adapter.getItemCount() > 0) {
                if (offset > height / 2) {
                    activity.inputBar.animate().translationY(height)
                            .setInterpolator(new AccelerateInterpolator()).setDuration(250);
                } else {
                    activity.inputBar.animate().translationY(0)
                            .setInterpolator(new AccelerateInterpolator()).setDuration(250);
                    activity.inputBar.postDelayed(activity.inputBarHideRunnable, 2000);
                }
            } else {
                if (offset < height) {
                    activity.inputBar.animate().translationY(0)
                            .setInterpolator(new AccelerateInterpolator()).setDuration(250);
                }
            }
        }
    }
}
