/*
 * When the animation it listens to ends, it starts a two-second animation of the confirmation
 * view's progress circle up to 1 and chains a ConfirmationEndListener that finishes the action.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

import com.google.android.wearable.hangouts.wearablesupport.ActionConfirmationView;

public final class ConfirmationAnimatorListener extends AnimatorListenerAdapter {
    final ActionConfirmationView view;

    ConfirmationAnimatorListener(ActionConfirmationView confirmationView) {
        super();
        this.view = confirmationView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // A fresh ProgressProperty caches 0, so an animator given only the end value runs from 0
        // to 1.
        view.progressAnimator = ObjectAnimator
                .ofFloat(view.progressView, new ProgressProperty(view.progressView), 1f);
        view.progressAnimator.setDuration(2000);
        view.progressAnimator.addListener(new ConfirmationEndListener(this));
        view.progressAnimator.start();
    }
}
