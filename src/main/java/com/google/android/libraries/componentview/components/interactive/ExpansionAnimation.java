/*
 * Forwards Android animator callbacks to one ExpansionAnimationUpdateListener. The caller invokes
 * start and prepare itself. It then registers this object on a ValueAnimator as both listener and
 * update listener, so each frame reports progress and the end reports finish.
 */
package com.google.android.libraries.componentview.components.interactive;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/**
 * An {@link ExpansionAnimation} feeds the animation progress/state to
 * {@link ExpansionAnimationUpdateListener}
 * via implementing various Android animation listener.
 */
public class ExpansionAnimation
    extends AnimatorListenerAdapter
    implements ValueAnimator.AnimatorUpdateListener {
  private final ExpansionAnimationUpdateListener listener;

  public ExpansionAnimation(ExpansionAnimationUpdateListener listener) {
    this.listener = listener;
  }

  public void start() {
    listener.onStart();
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // getAnimatedFraction returns the fraction after the animator's interpolator has been applied.
    listener.onProgress(animation.getAnimatedFraction());
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    // Android also calls onAnimationEnd after a cancel, so onFinish runs in that case too.
    listener.onFinish();
  }

  public void prepare() {
    listener.onPrepare();
  }
}
