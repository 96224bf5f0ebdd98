/*
 * Each frame, writes a width derived from the interpolated time into the placeholder's layout
 * params and requests layout so the new width takes effect.
 */
package com.google.android.apps.babel.views;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Grows a status slot's width from nothing to its full size when shown, or shrinks it away when
 * hidden.
 */
class StatusIconAnimation extends Animation {
    private final RichStatusView view;
    private final StatusIconHolder holder;
    private final int fullSize;
    private final boolean showing;

    StatusIconAnimation(RichStatusView view, StatusIconHolder holder, int fullSize,
            boolean showing) {
        this.view = view;
        this.holder = holder;
        this.fullSize = fullSize;
        this.showing = showing;
        // When showing, the slot is set to zero width and made visible before the first frame, so
        // it never appears at full size; hiding does not change visibility here.
        if (showing) {
            holder.placeholder.getLayoutParams().width = 0;
            holder.placeholder.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        ViewGroup.LayoutParams params = holder.placeholder.getLayoutParams();
        // For example, fullSize 40 at time 0.25 gives 10 when showing and 30 when hiding.
        params.width = (int) (fullSize * (showing ? interpolatedTime : 1.0f - interpolatedTime));
        holder.placeholder.requestLayout();
    }
}
