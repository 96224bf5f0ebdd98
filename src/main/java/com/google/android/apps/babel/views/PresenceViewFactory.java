/*
 * ViewSwitcher calls makeView for each view it needs. Each call builds a new ImageView, and every
 * one gets the same layout params object passed in at construction, so a change to that object
 * affects every view made.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

/**
 * Makes the two image views a PresenceView switches between, each filling the switcher.
 */
class PresenceViewFactory implements ViewSwitcher.ViewFactory {
    private final Context context;
    private final FrameLayout.LayoutParams layoutParams;

    PresenceViewFactory(Context context, FrameLayout.LayoutParams layoutParams) {
        this.context = context;
        this.layoutParams = layoutParams;
    }

    @Override
    public View makeView() {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }
}
