/*
 * Plays a GIF image's movie as a Drawable. start() records the start time and schedules run()
 * through the drawable's callback, and run() invalidates and reschedules itself every
 * FRAME_DELAY_MS while running. Each draw() picks the movie frame for the time elapsed since
 * start() and stretches it to fill the bounds. stop() ends the loop, and after recycle() draws do
 * nothing and the intrinsic size is -1.
 */
package com.google.android.apps.babel.views;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Movie;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import unnamed.GifImage;

/**
 * Plays a GIF: draws the frame for the time since start(), scaled to the bounds, and redraws
 * every frame until stop().
 */
public class AnimatedGifDrawable extends Drawable implements Animatable, Runnable {

    /**
     * Delay between redraws; 16 ms gives roughly 60 frames a second.
     */
    private static final long FRAME_DELAY_MS = 16;

    private GifImage mGifImage;
    private long mStartTime;
    private boolean mRunning;

    public AnimatedGifDrawable(GifImage gifImage) {
        mGifImage = gifImage;
    }

    @Override
    public void draw(Canvas canvas) {
        if (mGifImage == null) {
            return;
        }
        Movie movie = mGifImage.getMovie();
        int duration = movie.duration();
        long elapsed = SystemClock.uptimeMillis() - mStartTime;
        // Loops the movie: with a duration of 1000 ms and 2350 ms elapsed, the frame at 350 ms is
        // drawn. A zero duration always shows the first frame and avoids a modulo by zero.
        movie.setTime(duration > 0 ? (int) (elapsed % duration) : 0);
        canvas.save();
        canvas.translate(getBounds().left, getBounds().top);
        // Stretches each axis on its own, so a 100x50 movie in 200x200 bounds scales by 2 and 4. A
        // zero-sized movie is drawn unscaled, which avoids dividing by zero.
        if (movie.width() > 0 && movie.height() > 0) {
            canvas.scale((float) getBounds().width() / movie.width(),
                    (float) getBounds().height() / movie.height());
        }
        movie.draw(canvas, 0, 0);
        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
        return mGifImage == null ? -1 : mGifImage.getMovie().width();
    }

    @Override
    public int getIntrinsicHeight() {
        return mGifImage == null ? -1 : mGifImage.getMovie().height();
    }

    @Override
    public void start() {
        // Keeps a second start() from stacking another redraw loop, and does nothing once the
        // image is gone.
        if (!mRunning && mGifImage != null) {
            mRunning = true;
            mStartTime = SystemClock.uptimeMillis();
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_DELAY_MS);
        }
    }

    @Override
    public void stop() {
        mRunning = false;
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return mRunning;
    }

    @Override
    public void run() {
        // A run() already queued when stop() was called does nothing, so the loop ends there.
        if (mRunning) {
            invalidateSelf();
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_DELAY_MS);
        }
    }

    /** Stops and lets go of the GIF. */
    public void recycle() {
        stop();
        mGifImage = null;
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
