package com.google.android.apps.babel.fragments;

import android.view.animation.Animation;

/**
 * Follows the fade-in of the empty emoji page; nothing is left to do when it ends.
 */
class FadeInAnimationListener implements Animation.AnimationListener {
    private final EmojiEmptyFragment fragment;

    FadeInAnimationListener(EmojiEmptyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }
}
