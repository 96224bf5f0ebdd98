package com.google.android.apps.babel.listui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Takes the toast bar out of the layout when its hide animation ends.
 */
class HideAnimatorListener extends AnimatorListenerAdapter {
    private final ActionableToastBar toastBar;

    HideAnimatorListener(ActionableToastBar toastBar) {
        this.toastBar = toastBar;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        toastBar.setVisibility(View.GONE);
    }
}
