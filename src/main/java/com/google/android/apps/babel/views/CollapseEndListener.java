package com.google.android.apps.babel.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Runs the row's end action when the collapse of its height ends.
 */
class CollapseEndListener extends AnimatorListenerAdapter {
    private final Runnable endAction;

    CollapseEndListener(ConversationListItemWrapper wrapper, Runnable endAction) {
        this.endAction = endAction;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (endAction != null) {
            endAction.run();
        }
    }
}
