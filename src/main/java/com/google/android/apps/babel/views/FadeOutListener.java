package com.google.android.apps.babel.views;

import android.view.animation.Animation;

/**
 * When the old image has faded out, shows the new one and fades it in.
 */
class FadeOutListener implements Animation.AnimationListener {
    private final FadeImageView view;

    FadeOutListener(FadeImageView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.setBackgroundDrawable(view.currentDrawable);
        view.startAnimation(view.fadeInAnimation);
    }
}
