/*
 * Chains animations: when the animator it listens to ends, it calls b() on the object held as
 * heightAnimator, so that step starts only after the first animation is done.
 */
package com.google.android.apps.babel.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import unnamed.bb;

/**
 * Starts the row's height collapse once its content has slid out.
 */
class BabelPhotoAdapter extends AnimatorListenerAdapter {
    private final ConversationListItemWrapper wrapper;
    private final bb heightAnimator;

    BabelPhotoAdapter(ConversationListItemWrapper wrapper, bb heightAnimator) {
        this.wrapper = wrapper;
        this.heightAnimator = heightAnimator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        heightAnimator.b();
    }
}
