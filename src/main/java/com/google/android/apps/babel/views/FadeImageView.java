/*
 * Puts a bitmap in place as the view's background, with an optional alpha fade whose durations and
 * start alpha come from XML attributes. The constructor builds both animations once, between
 * startAlpha and full opacity. setBitmapWithFade then either sets the bitmap with no animation,
 * starts a fade-out, or sets it at once and fades in. In the fade-out case this method only stores
 * the new drawable in currentDrawable and starts the fade-out.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.google.android.apps.babel.R;

public class FadeImageView extends ImageView {
    Animation fadeInAnimation;
    Animation fadeOutAnimation;
    private int fadeInDuration;
    private int fadeOutDuration;
    private Animation.AnimationListener fadeOutListener;
    BitmapDrawable currentDrawable;
    private float startAlpha;

    public FadeImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Attribute indexes: 0 is the fade-out duration (default 0 ms), 1 is the fade-in duration
        // (default 250 ms) and 2 is the start alpha (default 0.25).
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.FadeImageView, 0, 0);
        try {
            this.fadeOutDuration = obtainStyledAttributes.getInt(0, 0);
            this.fadeInDuration = obtainStyledAttributes.getInt(1, 250);
            this.startAlpha = obtainStyledAttributes.getFloat(2, 0.25f);
            this.fadeInAnimation = new AlphaAnimation(this.startAlpha, 1.0f);
            this.fadeInAnimation.setDuration((long) this.fadeInDuration);
            this.fadeOutAnimation = new AlphaAnimation(1.0f, this.startAlpha);
            this.fadeOutAnimation.setDuration((long) this.fadeOutDuration);
            this.fadeOutListener = new FadeOutListener(this);
        } finally {
            // Recycling in finally returns the TypedArray even when a read or an animation setup
            // throws.
            obtainStyledAttributes.recycle();
        }
    }

    public final void setBitmapWithFade(boolean animate, Bitmap bitmap) {
        // Detaches the listener from an earlier swap and stops its animation, so only this call's
        // animation runs.
        this.fadeOutAnimation.setAnimationListener(null);
        clearAnimation();
        this.currentDrawable = new BitmapDrawable(getResources(), bitmap);
        // animate false sets the bitmap at once, with no animation at all.
        if (!animate) {
            setBackgroundDrawable(this.currentDrawable);
        } else if (this.fadeOutDuration > 0) {
            this.fadeOutAnimation.setAnimationListener(this.fadeOutListener);
            startAnimation(this.fadeOutAnimation);
        } else {
            setBackgroundDrawable(this.currentDrawable);
            startAnimation(this.fadeInAnimation);
        }
    }
}
