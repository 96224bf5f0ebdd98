/*
 * Finishes removing a chip: when the shrink animator ends, its target view is taken out of the
 * AudienceView's chip container and the hint is refreshed.
 */
package com.google.android.apps.babel.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * A chip that finished shrinking away leaves the AudienceView.
 */
final class ChipRemovalAnimatorListener extends AnimatorListenerAdapter {
    private final AudienceView view;

    ChipRemovalAnimatorListener(AudienceView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The animator must be an ObjectAnimator whose target is the chip view, or the casts
        // throw.
        view.chipContainer.removeView((View) ((ObjectAnimator) animator).getTarget());
        view.updateHint();
    }
}
