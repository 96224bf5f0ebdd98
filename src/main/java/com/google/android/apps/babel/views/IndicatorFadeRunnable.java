package com.google.android.apps.babel.views;

import android.view.View;

/**
 * Ends the sending indicator once its closing animation has run: the indicator goes and the
 * spacer before the time comes back.
 */
class IndicatorFadeRunnable implements Runnable {
    private final MessageListItemView view;

    IndicatorFadeRunnable(MessageListItemView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.indicatorFading = false;
        view.sendingIcon.setVisibility(View.GONE);
        view.spacer.setVisibility(View.VISIBLE);
    }
}
