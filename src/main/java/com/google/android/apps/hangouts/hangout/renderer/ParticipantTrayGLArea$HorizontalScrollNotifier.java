/*
 * Horizontal scroller that reports every scroll-position change to one ScrollListener, without
 * passing the offsets on.
 */
package com.google.android.apps.hangouts.hangout.renderer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import unnamed.ScrollListener;

public class ParticipantTrayGLArea$HorizontalScrollNotifier extends HorizontalScrollView {
    ScrollListener listener;

    public ParticipantTrayGLArea$HorizontalScrollNotifier(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onScrollChanged(final int l, final int t, final int oldl, final int oldt) {
        // setListener must have been called before the first scroll event reaches here.
        listener.onScrolled();
    }

    void setListener(final ScrollListener listener) {
        this.listener = listener;
    }
}
