/*
 * Calls finishAction(true) when the progress animation ends, unless the view is already marked
 * finished, so an earlier finish is not repeated.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class ConfirmationEndListener extends AnimatorListenerAdapter {
    final ConfirmationAnimatorListener parent;

    ConfirmationEndListener(ConfirmationAnimatorListener conn) {
        super();
        this.parent = conn;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (!this.parent.view.finished) {
            this.parent.view.finishAction(true);
        }
    }
}
