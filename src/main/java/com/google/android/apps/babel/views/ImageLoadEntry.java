/*
 * The constructor starts an image load. When a bitmap arrives, it is added to the EasterEggView as
 * a vertically centered ImageView and the given animation is started on it. This object is that
 * animation's listener, so when the animation ends it takes itself off the view's pending list and
 * removes the image. task is non-null only while the load is outstanding, and imageView only while
 * the image is on screen, so clear can cancel whichever phase is live.
 */
package com.google.android.apps.babel.views;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.apps.babel.content.ImageLoadTask;
import com.google.android.apps.babel.service.BabelServiceClient;
import com.google.android.apps.babel.service.PhotoLoadListener;
import com.google.android.apps.babel.util.ImageRequest;

/**
 * One easter-egg image: loaded, then run across the view with the given animation and removed
 * when the animation ends.
 */
class ImageLoadEntry implements PhotoLoadListener, Animation.AnimationListener {
    private final EasterEggView view;
    private final int animationId;
    private ImageLoadTask task;
    private ImageView imageView;

    ImageLoadEntry(EasterEggView view, ImageRequest imageRequest, int animationId) {
        this.view = view;
        this.animationId = animationId;
        this.task = new ImageLoadTask(imageRequest, this, null);
        BabelServiceClient.getInstance().loadImage(task);
    }

    @Override
    public void onImageLoaded(Bitmap bitmap, boolean stillLoading, ImageLoadTask imageLoadTask) {
        // A null task means the entry was already cleared or a bitmap was already handled, so any
        // later callback for the same load is ignored.
        if (bitmap == null || task == null) {
            return;
        }
        task = null;
        imageView = new ImageView(view.getContext());
        imageView.setImageBitmap(bitmap);
        view.addView(imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), animationId);
        animation.setAnimationListener(this);
        imageView.startAnimation(animation);
    }

    /**
     * Stops the load or the animation and takes the image off the view.
     */
    void clear() {
        if (task != null) {
            BabelServiceClient.getInstance().cancelRequest(task);
            task = null;
        }
        if (imageView != null) {
            imageView.clearAnimation();
            view.removeView(imageView);
            imageView = null;
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        final View done = imageView;
        imageView = null;
        view.pendingImages.remove(this);
        if (done != null) {
            // Removal is posted to run later on the view's queue, so the image is not taken out of
            // the hierarchy while its own animation callback is still running.
            view.post(new Runnable() {
                @Override
                public void run() {
                    view.removeView(done);
                }
            });
        }
    }
}
