/*
 * Forwards each scroll change to a ScrollNotifierListener set directly on its package-visible
 * field, after the parent class has handled the scroll.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A scroll view that tells its listener each time it scrolls.
 */
public class ScrollViewWithNotifier extends ScrollView {
    ScrollNotifierListener scrollListener;

    public ScrollViewWithNotifier(Context context) {
        super(context);
    }

    public ScrollViewWithNotifier(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener set, the view scrolls like a plain ScrollView.
        if (scrollListener != null) {
            scrollListener.onScrollChanged();
        }
    }
}
