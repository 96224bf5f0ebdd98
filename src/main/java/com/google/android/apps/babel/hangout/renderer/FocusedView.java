/*
 * Records, on each layout pass, how much of the owner's view the focused video may use: the full
 * view size, with the height cut to the call bar's top when that bar is shown. The owner reads
 * these values under the shared lock when it lays out the video.
 */
package com.google.android.apps.babel.hangout.renderer;

import android.content.Context;
import android.view.View;

import com.google.android.apps.babel.R;

class FocusedView extends View {
    final FocusedEndpointGLArea owner;

    public FocusedView(FocusedEndpointGLArea area, Context context) {
        super(context, null);
        owner = area;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        synchronized (owner.mLock) {
            super.onLayout(changed, left, top, right, bottom);
            synchronized (owner.mLock) {
                owner.usableHeight = owner.viewHeight;
                owner.usableWidth = owner.viewWidth;
                int[] usableCoords = new int[2];
                View bar = owner.rootView.findViewById(R.id.call_bar);
                // A hidden bar leaves the coordinates at zero, so the full height stays usable.
                if (bar.getVisibility() == View.VISIBLE) {
                    bar.getLocationOnScreen(usableCoords);
                }
                // The video only uses the space above a visible call bar
                if (usableCoords[1] != 0) {
                    // A bar starting lower than the view's height is ignored.
                    if (usableCoords[1] <= owner.viewHeight) {
                        owner.usableHeight = usableCoords[1];
                    }
                }
            }
        }
    }
}
