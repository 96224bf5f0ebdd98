/*
 * When the height animation it listens to ends, runs the action given at construction; a null
 * action is allowed, and then nothing happens.
 */
package com.google.android.apps.babel.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Runs the row's end action when its height animation ends.
 */
class HeightAnimatorEndListener extends AnimatorListenerAdapter {
    private final ConversationListItemWrapper wrapper;
    private final Runnable endAction;

    HeightAnimatorEndListener(ConversationListItemWrapper wrapper, Runnable endAction) {
        this.wrapper = wrapper;
        this.endAction = endAction;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (endAction != null) {
            endAction.run();
        }
    }
}
