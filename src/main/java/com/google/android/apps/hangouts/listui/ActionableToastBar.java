/*
 * Shows a bar with a message and one action button, animating it in with a show animator and out
 * with a hide animator, or hiding it at once. Both animators are inflated on first use and target
 * this view. show() tells any previous listener its toast was hidden, installs the new listener
 * and the action click handler, and starts the show animation. hide() sets the shared animating
 * flag, and show() clears it. While that flag is set, or while the show animation runs, further
 * hides are ignored.
 */
package com.google.android.apps.hangouts.listui;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ToastActionClickListener;
import unnamed.ShowAnimatorListener;
import unnamed.HideAnimatorListener;
import unnamed.ToastListener;
import unnamed.CommonUtils;

/**
 * Toast bar view with a message and an action button.
 */
public class ActionableToastBar extends LinearLayout {

  /**
   * Set when a hide starts and cleared by show(); while true, hide() returns at once without
   * notifying the listener.
   */
  private boolean animating = false;
  private Object showAnimator;
  private Object hideAnimator;
  private View actionButton;
  private TextView messageView;
  private TextView actionView;
  private ToastListener listener;

  public ActionableToastBar(Context context) {
    this(context, null);
  }


  public ActionableToastBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(CommonUtils.toastBarLayout, this, true);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // These views are looked up only here, so they stay null until inflation finishes; hide() and
    // show() dereference them.
    this.messageView = (TextView) findViewById(CommonUtils.toastMessage);
    this.actionButton = findViewById(CommonUtils.toastActionButton);
    this.actionView = (TextView) findViewById(CommonUtils.toastActionText);
  }

  public static void hideAnimated(ActionableToastBar view) {
    // Passes true as the flag that onToastHidden later receives.
    view.hide(true, true);
  }

  public void dismiss(boolean animate) {
    // Passes false as the flag that onToastHidden receives.
    hide(animate, false);
  }

  public static ToastListener getListener(ActionableToastBar view) {
    return view.listener;
  }

  private void hide(boolean animate, boolean shouldSuppress) {
    if (this.animating || getShowAnimator().isRunning()) {
      return;
    }
    this.animating = true;
    // When the bar is not visible nothing is hidden, but the listener is still notified below.
    if (getVisibility() == View.VISIBLE) {
      // Clearing the click listener stops the action from firing while the bar goes away.
      this.actionButton.setOnClickListener(null);
      if (animate) {
        if (this.hideAnimator == null) {
          this.hideAnimator = AnimatorInflater.loadAnimator(getContext(), CommonUtils.toastHideAnimator);
          ((Animator) this.hideAnimator).addListener(new HideAnimatorListener(this));
          ((Animator) this.hideAnimator).setTarget(this);
        }
        ((Animator) this.hideAnimator).start();
      } else {
        setAlpha(0.0f);
        setVisibility(View.GONE);
      }
    }
    // The listener is not cleared here, so a later show() sends it onToastHidden(false) a second
    // time.
    if (this.listener != null) {
      this.listener.onToastHidden(shouldSuppress);
    }
  }

  public void show(ToastListener toastListener, CharSequence message, int actionTextResId) {
    boolean shouldSuppress = this.animating;
    // The listener being replaced is told its toast went away, with false, before the new one is
    // stored.
    if (this.listener != null) {
      this.listener.onToastHidden(false);
    }
    this.listener = toastListener;
    this.actionButton.setOnClickListener(new ToastActionClickListener(this));
    this.messageView.setText(message);
    this.actionView.setText(actionTextResId);
    // Resetting the flag lets the next hide() run.
    this.animating = false;
    getShowAnimator().start();
  }

  private Animator getShowAnimator() {
    if (this.showAnimator == null) {
      this.showAnimator = AnimatorInflater.loadAnimator(getContext(), CommonUtils.toastShowAnimator);
      ((Animator) this.showAnimator).addListener(new ShowAnimatorListener(this));
      ((Animator) this.showAnimator).setTarget(this);
    }
    return (Animator) this.showAnimator;
  }
}
