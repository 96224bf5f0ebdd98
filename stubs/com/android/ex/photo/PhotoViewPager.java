// Stand-in for the photo viewer library's PhotoViewPager: a ViewPager that leaves to the photo the moves that its listener says the photo takes.
package com.android.ex.photo;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class PhotoViewPager extends ViewPager {
    public enum InterceptType { NONE, LEFT, RIGHT, BOTH }

    private h mListener;
    private InterceptType mIntercept = InterceptType.NONE;
    private float mDownX;

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the listener asked at each touch which moves the photo takes. */
    public final void a(h listener) {
        mListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mIntercept = mListener == null ? InterceptType.NONE : mListener.b();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = ev.getX() - mDownX;
            boolean photoTakesLeft = mIntercept == InterceptType.LEFT || mIntercept == InterceptType.BOTH;
            boolean photoTakesRight = mIntercept == InterceptType.RIGHT || mIntercept == InterceptType.BOTH;
            if ((photoTakesLeft && dx > 0) || (photoTakesRight && dx < 0)) {
                return false;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
