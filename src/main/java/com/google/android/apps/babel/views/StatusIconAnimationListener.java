package com.google.android.apps.babel.views;

import android.view.View;
import android.view.animation.Animation;

/**
 * Takes a hidden status slot out of the layout when its shrinking ends, and updates the strip's
 * own visibility.
 */
class StatusIconAnimationListener implements Animation.AnimationListener {
    private final RichStatusView view;
    private final StatusIconHolder holder;
    private final boolean showing;

    StatusIconAnimationListener(RichStatusView view, StatusIconHolder holder, boolean showing) {
        this.view = view;
        this.holder = holder;
        this.showing = showing;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (!showing) {
            holder.placeholder.setVisibility(View.GONE);
        }
        view.updateVisibility();
    }
}
