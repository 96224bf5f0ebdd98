/*
 * A text banner that shows while the observed state is 2 and the current call is live and neither
 * pending, connecting nor dialing. It leaves the screen when those conditions stop holding. Each
 * observer callback stores the new state and calls updateVisibility, which compares the wanted
 * visibility with the shown flag and acts only when they differ. The call listener is added on
 * each call-state change and removed when the call ends, and refresh lets outside code rerun the
 * check.
 */
package com.google.android.apps.hangouts.hangout;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.AnimatorEndListener;
import unnamed.Call;
import unnamed.CallListener;
import unnamed.CallManager;
import unnamed.CallInfo;
import unnamed.CallStateObserver;
import unnamed.CommonUtils;
import unnamed.JoiningCallListener;
import unnamed.JoiningHideRunnable;
import unnamed.StringIds;

public final class JoiningCallView extends TextView implements CallStateObserver {
  private final CallManager callManager = CallManager.getInstance();
  private final CallListener callListener;
  private final Handler handler = new Handler();
  private final Runnable hideRunnable = new JoiningHideRunnable(this);
  /**
   * Because this flag is compared first, repeated checks with an unchanged outcome neither repost
   * the runnable nor repeat the announcement.
   */
  private boolean shown;
  private int state;

  public static void refresh(JoiningCallView view) {
    view.updateVisibility();
  }

  private void updateVisibility() {
    Resources resources = getContext().getResources();
    Call call = callManager.getCurrentCall();
    boolean shouldShow;
    if ((state == 2) && (!callManager.isPending()) && (call != null) && (!call.isEnded())
        && (!call.isConnecting()) && (!call.isDialing())) {
      shouldShow = true;
    } else {
      shouldShow = false;
    }
    if (shown != shouldShow) {
      if (shouldShow) {
        // postDelayed returns true only when the runnable was queued, so shown stays false if
        // queuing fails; hideRunnable runs 3000 ms later.
        shown = handler.postDelayed(hideRunnable, 3000L);
        CommonUtils.announceForAccessibility(this, null,
            resources.getString(StringIds.joiningCallAnnouncement));
      } else {
        shown = false;
        // Removing the pending runnable first keeps it from firing after the banner has already
        // been dismissed here.
        handler.removeCallbacks(hideRunnable);
        animate().alpha(0.0F).translationY(resources.getDimension(CommonUtils.joiningCallTranslationY));
      }
    }
  }

  @Override
  public void onCallEnded() {
    callManager.removeListener(callListener);
    updateVisibility();
  }

  @Override
  public void onCallStateChanged(CallInfo callInfo) {
    callManager.addListener(callListener);
    state = callInfo.getState();
    updateVisibility();
  }

  @Override
  public void onConfigurationChanged(Configuration configuration) {}

  @Override
  public void onStateChanged(int state) {
    this.state = state;
    updateVisibility();
  }

  public JoiningCallView(Context context, AttributeSet attrs) {
    super(context, attrs);

    callListener = new JoiningCallListener(this);

    // animate() returns the view's single ViewPropertyAnimator, so this duration and end listener
    // apply to every later animation, including the fade-out in updateVisibility.
    animate().setDuration(getContext().getResources()
        .getInteger(CommonUtils.joiningCallAnimationDuration));
    animate().setListener(new AnimatorEndListener(this));
  }
}
