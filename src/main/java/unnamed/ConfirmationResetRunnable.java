/*
 * Restores the confirmation view to its initial look and starts the rest of the sequence.
 * ConfirmationRunnable posts it after 500 ms. It restores the colors, progress, prompt,
 * description and image, then animates the content position with a ConfirmationAnimatorListener,
 * whose end starts the progress animation that leads to finishAction(true).
 */
package unnamed;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import com.google.android.wearable.hangouts.wearablesupport.ActionConfirmationView;

/**
 * Reset runnable.
 */
final class ConfirmationResetRunnable implements Runnable {
    final ConfirmationRunnable parent;

    ConfirmationResetRunnable(ConfirmationRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // A view that finished during the delay keeps its state and starts no animation.
        if (parent.confirmationView.finished) {
            return;
        }
        // Reset the progress bar, text, description to intial state.
        parent.confirmationView.resetRunnable = null;
        ActionConfirmationView v = parent.confirmationView;
        final Resources res = v.getResources();
        v.progressView.a(res.getColorStateList(Res.confirmationCircleColors));
        v.progressView.b(res.getColor(Res.confirmationColor));
        v.progressView.a(0.0F);
        // Restore the prompt text.
        v.promptView.setText(v.context.getResources().getString(Res.confirmationPrompt));
        // Reset the description.
        if (TextUtils.isEmpty(v.description)) {
            // An empty or null description takes no space in the layout.
            v.descriptionView.setVisibility(View.GONE);
        } else {
            v.descriptionView.setVisibility(View.VISIBLE);
            v.descriptionView.setText(v.description);
        }

        // Reset the image.
        v.imageView.setVisibility(View.INVISIBLE);
        v.resetImage();

        // Animate to initial position.
        ConfirmationAnimatorListener listener = new ConfirmationAnimatorListener(parent.confirmationView);
        // Example: a content top of 10 with top padding 4 gives startY 14, and an anchor bottom of
        // 100 then gives endY 114.
        int startY = v.contentView.getTop() + v.contentView.getPaddingTop();
        int endY = v.anchorView.getBottom() + startY;
        v.animatePosition(startY, endY, listener);
    }
}
