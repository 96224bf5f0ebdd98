/*
 * Horizontal scroll view whose new horizontal position is handed to the participant tray, which
 * stores it under its lock and passes it to every tile.
 */
package com.google.android.apps.babel.hangout.renderer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/* Forwards horizontal scroll changes to its listener. */
public class ParticipantTrayGLArea$HorizontalScrollNotifier extends HorizontalScrollView {
    /**
     * Assigned by the tray's constructor right after it finds this view by id.
     */
    ParticipantTrayGLArea scrollListener;

    public ParticipantTrayGLArea$HorizontalScrollNotifier(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Only the horizontal offset is forwarded; vertical scrolling is ignored.
        scrollListener.onScrolled(scrollX);
    }
}
