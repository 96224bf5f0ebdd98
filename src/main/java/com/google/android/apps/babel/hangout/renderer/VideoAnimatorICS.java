/*
 * Animates layout changes of VideoAnimator instead of jumping to the targets. moveToCurrentState
 * builds four ObjectAnimators that drive the public setters by property name from the current
 * values to the table entry. They are combined into one set and started on the main-thread
 * handler. mAnimationLock guards mAnimation, which holds the running set so isAnimating can report
 * it and a newer move can end it; while either Rect is still empty, the base instant placement is
 * used.
 */
package com.google.android.apps.babel.hangout.renderer;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.content.Context;
import android.os.Handler;
import android.view.animation.DecelerateInterpolator;

import com.google.android.apps.babel.R;

public final class VideoAnimatorICS extends VideoAnimator {
    private static final PositionEvaluator sPositionEvaluator = new PositionEvaluator();
    private static final RectSizeEvaluator sRectSizeEvaluator = new RectSizeEvaluator();
    private final Object mAnimationLock;
    private final AnimatorListener mAnimatorListener;
    /**
     * Milliseconds, read from resources.
     */
    private final long mAnimationDuration;
    /**
     * Dereferenced without a check, so it must be set before any animated move.
     */
    private Handler mHandler;
    private AnimatorSet mAnimation;

    public VideoAnimatorICS(Context context, boolean trayOverlaysVanity) {
        super(context, trayOverlaysVanity);
        this.mAnimatorListener = new AnimatorListener();
        this.mAnimationLock = new Object();
        this.mAnimationDuration = (long) context.getResources().getInteger(
                R.integer.hangout_self_view_animation_duration_millis);
    }

    public void setMainThreadHandler(Handler handler) {
        this.mHandler = handler;
    }

    public boolean isAnimating() {
        return this.mAnimation != null;
    }

    protected void moveToCurrentState() {
        // Empty Rects mean nothing has been placed yet, leaving no start value to animate from.
        if (!this.mSelfFrameRect.isEmpty() && !this.mParticipantTrayRect.isEmpty()) {
            VideoAnimator.TargetFrameReferenceInfo reference = this.mSelfFrameReferenceInfos[this.mSelfState][this.mMenuState];
            // ObjectAnimator turns "selfFramePosition" into a call to
            // setSelfFramePosition(Position). The start Position is a copy, because the setters
            // overwrite mSelfFrameX and mSelfFrameY as frames run.
            ObjectAnimator positionAnimator = ObjectAnimator.ofObject(this, "selfFramePosition",
                    sPositionEvaluator, new VideoAnimator.Position(this.mSelfFrameX, this.mSelfFrameY), reference.position);
            ObjectAnimator scaleAnimator = ObjectAnimator.ofObject(this, "selfFrameSize",
                    sRectSizeEvaluator, this.mSelfFrameSize, reference.size);
            reference = this.mParticipantTrayReferenceInfos[this.mSelfState][this.mMenuState];
            ObjectAnimator trayPositionAnimator = ObjectAnimator.ofObject(this, "participantTrayPosition", sPositionEvaluator,
                    new VideoAnimator.Position(this.mParticipantTrayX, this.mParticipantTrayY), reference.position);
            ObjectAnimator traySizeAnimator = ObjectAnimator.ofObject(this, "participantTraySize", sRectSizeEvaluator,
                    this.mParticipantTraySize, reference.size);
            final AnimatorSet newAnimation = new AnimatorSet();
            newAnimation.playTogether(positionAnimator, scaleAnimator, trayPositionAnimator, traySizeAnimator);
            newAnimation.setInterpolator(new DecelerateInterpolator());
            newAnimation.setDuration(this.mAnimationDuration);
            newAnimation.addListener(this.mAnimatorListener);
            // end() jumps a running set to its final values and runs onAnimationEnd on this same
            // thread, which re-enters the lock and clears it. Only then is the new set stored and
            // started.
            this.mHandler.post(new Runnable() {
                public void run() {
                    synchronized (VideoAnimatorICS.this.mAnimationLock) {
                        if (VideoAnimatorICS.this.mAnimation != null) {
                            VideoAnimatorICS.this.mAnimation.end();
                        }
                        VideoAnimatorICS.this.mAnimation = newAnimation;
                        VideoAnimatorICS.this.mAnimation.start();
                    }
                }
            });
            return;
        }
        super.moveToCurrentState();
    }

    private class AnimatorListener implements Animator.AnimatorListener {
        AnimatorListener() {
            super();
        }

        public void onAnimationCancel(Animator animator) {
        }

        /**
         * Clears only when the ending set is the current one, so a set ended after being replaced
         * cannot hide a newer running set.
         */
        public void onAnimationEnd(Animator animator) {
            synchronized (VideoAnimatorICS.this.mAnimationLock) {
                if (VideoAnimatorICS.this.mAnimation == animator) {
                    VideoAnimatorICS.this.mAnimation = null;
                }
            }
        }

        public void onAnimationRepeat(Animator animator) {
        }

        public void onAnimationStart(Animator animator) {
        }
    }

    /**
     * Linear interpolation with rounding: x from 100 to 300 at fraction 0.25 gives 150.
     */
    private static class PositionEvaluator implements TypeEvaluator<VideoAnimator.Position> {
        PositionEvaluator() {
            super();
        }

        public VideoAnimator.Position evaluate(float percentage, VideoAnimator.Position startValue, VideoAnimator.Position endValue) {
            return new VideoAnimator.Position(
                    Math.round(((float) startValue.x) + (((float) (endValue.x - startValue.x)) * percentage)),
                    Math.round(((float) startValue.y) + (((float) (endValue.y - startValue.y)) * percentage)));
        }
    }

    /**
     * Interpolates width and height the same way as positions, rounding each.
     */
    private static class RectSizeEvaluator implements TypeEvaluator<VideoAnimator.RectSize> {
        RectSizeEvaluator() {
            super();
        }

        public VideoAnimator.RectSize evaluate(float percentage, VideoAnimator.RectSize startValue, VideoAnimator.RectSize endValue) {
            return new VideoAnimator.RectSize(Math.round(((float) startValue.w) + ((endValue.w - startValue.w) * percentage)),
                    Math.round(((float) startValue.h) + ((endValue.h - startValue.h) * percentage)));
        }
    }
}
