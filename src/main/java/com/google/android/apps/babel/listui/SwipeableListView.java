/*
 * A list view that shares each touch stream between normal list scrolling and a SwipeHelper. While
 * swiping is enabled, events go to the list until the helper intercepts one. From then on, every
 * event up to the end of that gesture goes to the helper, and the list gets a synthetic cancel.
 * The view also answers the helper's Swipeable callbacks by finding the touched child and
 * forwarding swipe start, end and completion to the SwipeItem.
 */
package com.google.android.apps.babel.listui;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

import com.google.android.apps.babel.views.ConversationListItemWrapper;
import com.google.android.videochat.util.VideoChatSupport;

public class SwipeableListView extends ListView implements Swipeable {
    private SwipeHelper swipeHelper;
    /**
     * True from the event the helper intercepts until the next ACTION_UP or ACTION_CANCEL.
     */
    private boolean swiping = false;
    /**
     * Off by default and changeable only on devices where swipe is supported.
     */
    private boolean swipeEnabled = false;

    public SwipeableListView(Context paramContext, AttributeSet paramAttributeSet, int defStyle) {
        super(paramContext, paramAttributeSet, defStyle);

        // Screen density and paging touch slop tune the helper's thresholds and are refreshed on
        // configuration changes.
        float f1 = getResources().getDisplayMetrics().density;
        float f2 = ViewConfiguration.get(paramContext).getScaledPagingTouchSlop();
        this.swipeHelper = new SwipeHelper(this, f1, f2);
    }

    public SwipeableListView(Context paramContext) {
        this(paramContext, null);
    }

    public SwipeableListView(Context paramContext, AttributeSet paramAttributeSet) {
        // Passes -1 as the default style to ListView.
        this(paramContext, paramAttributeSet, -1);
    }

    @Override
    protected void onConfigurationChanged(Configuration paramConfiguration) {
        super.onConfigurationChanged(paramConfiguration);

        // Density and slop can differ after a configuration change, so the helper's stale values
        // are replaced.
        this.swipeHelper.setDensity(getResources().getDisplayMetrics().density);
        this.swipeHelper.setPagingTouchSlop(ViewConfiguration.get(getContext()).getScaledPagingTouchSlop());
    }

    public final void setSwipeEnabled(boolean paramBoolean) {
        // On unsupported devices the request is silently ignored and swiping stays off.
        if (VideoChatSupport.supportsSwipe()) {
            this.swipeEnabled = paramBoolean;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent paramMotionEvent) {
        boolean result;
        if (this.swipeEnabled) {
            // During a swipe the helper owns every event, and the list never sees it.
            if (this.swiping) {
                this.swipeHelper.onTouchEvent(paramMotionEvent);
                result = true;
            } else if (this.swipeHelper.onInterceptTouchEvent(paramMotionEvent)){
                this.swiping = true;

                // Cancel the list's own handling of this touch event
                MotionEvent cancel = MotionEvent.obtain(paramMotionEvent);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(cancel);
                cancel.recycle();

                // The event that started the swipe is also delivered to the helper, so it sees the
                // gesture from that point.
                this.swipeHelper.onTouchEvent(paramMotionEvent);
                result = true;
            } else {
                result = super.onTouchEvent(paramMotionEvent);
            }

            // Resets after the gesture ends, whichever branch handled the event, so the next
            // gesture starts with the list.
            if ((paramMotionEvent.getAction() == MotionEvent.ACTION_UP) || (paramMotionEvent
                    .getAction() == MotionEvent.ACTION_CANCEL)) {
                this.swiping = false;
            }
        } else{
            result = super.onTouchEvent(paramMotionEvent);
        }
        return result;
    }

    @Override
    public final View getTouchedView(MotionEvent motionEvent) {
        View resultView = null;
        int childCount = getChildCount();
        int y = (int) motionEvent.getY();
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            // The bounds are inclusive, so for children spanning 0–100 and 100–200 a touch at
            // y=100 goes to the first, because the loop stops there.
            if (view.getVisibility() == GONE || y < view.getTop() || y > view.getBottom()) {
                continue;
            }
            if ((view instanceof ConversationListItemWrapper)) {
                view = (ConversationListItemWrapper) view;
            }

            resultView = view;
            break;
        }
        return resultView;
    }

    @Override
    public final boolean canSwipe(SwipeItem paramSwipeItem) {
        // Whether a swipe may begin is left entirely to the item.
        return paramSwipeItem.isSwipeable();
    }

    @Override
    public final void onSwipe(SwipeItem paramSwipeItem) {
        // A null item is ignored here, unlike in the start and end callbacks, which assume one.
        if (paramSwipeItem != null) {
            paramSwipeItem.onSwiped();
        }
    }

    @Override
    public final void onSwipeStart(SwipeItem paramSwipeItem) {
        // Stops ancestors from taking the rest of the gesture once the swipe starts.
        requestDisallowInterceptTouchEvent(true);
        paramSwipeItem.onSwipeStarted();
    }

    @Override
    public final void onSwipeEnd(SwipeItem paramSwipeItem) {
        paramSwipeItem.onSwipeEnded();
    }
}
