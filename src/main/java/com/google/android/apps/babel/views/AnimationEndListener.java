/*
 * Links an animator to a message's animate-in runnable: when the animator ends, the runnable's
 * finishAnimation runs. An Animator also reports end after a cancel.
 */
package com.google.android.apps.babel.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Finishes a message's animate-in when its animator ends.
 */
class AnimationEndListener extends AnimatorListenerAdapter {
    private final MessageListAnimationManager$AnimateInNewMessageRunnable runnable;

    AnimationEndListener(MessageListAnimationManager$AnimateInNewMessageRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        runnable.finishAnimation();
    }
}
