/*
 * Posted work that animates a message view's time from fully shown to hidden, then marks the fade
 * as over.
 */
package com.google.android.apps.babel.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

/**
 * Fades a message's time out, then hides it.
 */
class TimeFadeRunnable implements Runnable {
    private final MessageListItemView view;

    TimeFadeRunnable(MessageListItemView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // ObjectAnimator drives the view's setTimeHidePercentage setter from 1.0 down to 0.0 over
        // 250 ms, and the end listener then clears timeFading and hides the time outright.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "timeHidePercentage", 1.0f, 0.0f);
        animator.setDuration(250L);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.timeFading = false;
                view.setTimeHidden(true);
            }
        });
        animator.start();
    }
}
