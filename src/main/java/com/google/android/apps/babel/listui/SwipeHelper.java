package com.google.android.apps.babel.listui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Follows a horizontal drag on a row of a Swipeable list: the row's content moves with the finger,
 * and a drag past half the row's width swipes the row away; a shorter one puts it back.
 */
public class SwipeHelper {
    private final Swipeable callback;
    private float density;
    private float pagingTouchSlop;
    private float initialX;
    private boolean dragging;
    private SwipeItem currentItem;

    public SwipeHelper(Swipeable callback, float density, float pagingTouchSlop) {
        this.callback = callback;
        this.density = density;
        this.pagingTouchSlop = pagingTouchSlop;
    }

    public void setDensity(float density) {
        this.density = density;
    }

    public void setPagingTouchSlop(float pagingTouchSlop) {
        this.pagingTouchSlop = pagingTouchSlop;
    }

    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                currentItem = null;
                View view = callback.getTouchedView(event);
                if (view instanceof SwipeItem && callback.canSwipe((SwipeItem) view)) {
                    currentItem = (SwipeItem) view;
                }
                initialX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentItem != null && !dragging
                        && Math.abs(event.getX() - initialX) > pagingTouchSlop) {
                    dragging = true;
                    initialX = event.getX();
                    callback.onSwipeStart(currentItem);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                currentItem = null;
                break;
        }
        return dragging;
    }

    public boolean onTouchEvent(MotionEvent event) {
        if (!dragging || currentItem == null) {
            return false;
        }
        View content = currentItem.getContent();
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                content.setTranslationX(event.getX() - initialX);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float moved = event.getX() - initialX;
                SwipeItem item = currentItem;
                dragging = false;
                currentItem = null;
                if (event.getAction() == MotionEvent.ACTION_UP
                        && Math.abs(moved) > content.getWidth() / 2) {
                    callback.onSwipe(item);
                } else {
                    content.setTranslationX(0.0f);
                    callback.onSwipeEnd(item);
                }
                break;
        }
        return true;
    }
}
