package com.google.android.apps.babel.listui;

import android.view.MotionEvent;
import android.view.View;

/**
 * A list whose rows SwipeHelper can drag sideways.
 */
public interface Swipeable {
    View getTouchedView(MotionEvent motionEvent);

    boolean canSwipe(SwipeItem item);

    void onSwipe(SwipeItem item);

    void onSwipeStart(SwipeItem item);

    void onSwipeEnd(SwipeItem item);
}
