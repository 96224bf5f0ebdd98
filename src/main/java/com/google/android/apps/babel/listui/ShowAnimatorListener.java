package com.google.android.apps.babel.listui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Makes the toast bar visible when its show animation starts.
 */
class ShowAnimatorListener extends AnimatorListenerAdapter {
    private final ActionableToastBar toastBar;

    ShowAnimatorListener(ActionableToastBar toastBar) {
        this.toastBar = toastBar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        toastBar.setVisibility(View.VISIBLE);
    }
}
