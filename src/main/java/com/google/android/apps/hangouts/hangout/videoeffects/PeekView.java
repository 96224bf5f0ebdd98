/*
 * An ImageView that briefly tilts to -10 degrees and back when startPeek is called. Layout places
 * the rotation pivot at the view's bottom-left corner. It also shifts the view right by its own
 * width. The animator is built once in every constructor and reused on each peek.
 */
package com.google.android.apps.hangouts.hangout.videoeffects;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

public class PeekView extends ImageView {
    private ObjectAnimator rotationAnimator;

     public PeekView(Context context) {
        super(context);
        initAnimator();
    }

     public PeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAnimator();
    }

     public PeekView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAnimator();
    }

     @Override
     protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Pivot and offset are recomputed only when the bounds change, since they depend on width
        // and height.
        if (changed) {
            setPivotX(0.0f);
            // A pivot Y equal to the height puts the pivot on the bottom edge, so the view swings
            // about its bottom-left corner.
            setPivotY((float) (bottom - top));
            // Offsets the view by its full width, so a 100-pixel-wide view is drawn 100 pixels
            // right of its laid-out position.
            setTranslationX((float) (right - left));
        }
    }

     /**
      * Calling this again while the animation runs restarts it from 0 degrees.
      */
     public void startPeek() {
        this.rotationAnimator.start();
    }

     private void initAnimator() {
        this.rotationAnimator = ObjectAnimator.ofFloat(this, "rotation", new float[]{0.0f, -10.0f});
        this.rotationAnimator.setDuration(500);
        DecelerateInterpolator interpolator = new DecelerateInterpolator(2.0f);
        this.rotationAnimator.setInterpolator(interpolator);
        // Repeat mode 2 is reverse and the repeat count is 1, so the rotation runs 0 to -10 and
        // back to 0, for 1000 ms in total.
        this.rotationAnimator.setRepeatMode(2);
        this.rotationAnimator.setRepeatCount(1);
    }
}
