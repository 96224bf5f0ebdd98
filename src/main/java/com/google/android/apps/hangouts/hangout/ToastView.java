/*
 * An invisible view that shows in-call messages as system Toasts, keeping at most one at a time
 * and letting urgent messages replace less urgent ones. The observer callbacks add toastListener
 * to the session manager on call-state changes and remove it when the call ends. Its static
 * helpers give other classes access to private members. Each shown toast schedules hideRunnable
 * after 5000 ms, and leaving state 2 runs it at once. displayToast and clearToast are synchronized
 * on the view.
 */
package com.google.android.apps.hangouts.hangout;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import com.google.android.libraries.hangouts.video.endpoint.Endpoint;
import com.google.android.libraries.hangouts.video.endpoint.EnterEvent;

import unnamed.CallInfo;
import unnamed.CallStateObserver;
import unnamed.HideToastRunnable;
import unnamed.SessionManager;
import unnamed.StringToastMessage;
import unnamed.ToastListener;
import unnamed.ToastMessage;

public final class ToastView extends View implements CallStateObserver {
  private final SessionManager sessionManager = SessionManager.getInstance();
  private final ToastListener toastListener;
  private final Handler handler;
  private final Runnable hideRunnable;
  private CallInfo callInfo;
  private Toast toast;
  /**
   * Null means nothing is shown; clearToast resets it so the next message always displays.
   */
  private ToastMessage currentMessage;

  public static SessionManager getSessionManager(ToastView toastView) {
    return toastView.sessionManager;
  }

  public static void showMessage(ToastView toastView, ToastMessage toastMessage) {
    toastView.displayToast(toastMessage);
  }

  public static boolean isJoinEvent(Endpoint endpoint, EnterEvent enterEvent) {
    return (!endpoint.isSelfEndpoint())
        && (!endpoint.isConnectingOrDialing())
        && (!enterEvent.mayBePreExistingEndpoint());
  }

  public static void clear(ToastView toastView) {
    toastView.clearToast();
  }

  @Override
  public void onCallEnded() {
    sessionManager.removeListener(toastListener);
  }

  @Override
  public void onCallStateChanged(CallInfo callInfo) {
    sessionManager.addListener(toastListener);
    this.callInfo = callInfo;
  }

  @Override
  public void onConfigurationChanged(Configuration configuration) {}

  @Override
  public void onStateChanged(int state) {
    // Any state other than 2 drops the pending run and runs hideRunnable at once.
    if (state != 2) {
      handler.removeCallbacks(hideRunnable);
      hideRunnable.run();
    }
  }

  public ToastView(Context context, AttributeSet attrs) {
    super(context, attrs);

    toastListener = new ToastListener(this);
    handler = new Handler();
    hideRunnable = new HideToastRunnable(this);
  }

  public void showStringResource(int resId) {
    Resources resources = getContext().getResources();
    String text = resources.getString(resId);
    // Messages built from string resources use priority 0, so they always replace what is shown.
    displayToast(new StringToastMessage(this, 0, text));
  }

  private synchronized void displayToast(ToastMessage message) {
    String text = message.getText();

    // A message with null text is ignored and leaves the current one in place.
    if (text == null) {
      return;
    }

    // A message replaces the shown one only if it has priority 0 or a higher priority.
    if ((currentMessage != null)
        && (message.getPriority() != 0)
        && ((currentMessage == null)
        || (currentMessage.getPriority() >= message.getPriority()))) {
      return;
    }

    // Example: with priority 2 shown, a new 1 or 2 is dropped, while a 3 or a 0 replaces it.
    currentMessage = message;
    // Priority 0 gets duration 1, Toast.LENGTH_LONG; any other priority gets 0,
    // Toast.LENGTH_SHORT.
    int duration = currentMessage.getPriority() == 0 ? 1 : 0;

    if (toast != null) {
      // Cancels the previous toast so two never stack on screen.
      toast.cancel();
    }

    toast = Toast.makeText(getContext(), text, duration);
    toast.show();

    // Clears any pending run before posting, so the 5000 ms timer restarts from the latest
    // message.
    handler.removeCallbacks(hideRunnable);
    handler.postDelayed(hideRunnable, 5000L);
  }

  private synchronized void clearToast() {
    if (toast != null) {
      toast.cancel();
      toast = null;
    }

    currentMessage = null;
  }
}
