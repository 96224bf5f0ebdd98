package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

/**
 * A toast-manager that can manage one toast (i.e., the latest toast show call).
 * It takes care of adding/removing a toast view and dismissing it after waiting for the
 * {@code toastDuration}.
 */
public final class ActionableToastManager {

  private WindowManager windowManager;
  View view;
  private final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
  private final Runnable dismissRunnable = new DismissRunnable(this);
  /**
   * Bound to the Looper of the thread that constructs the manager, which must have one.
   */
  Handler handler = new Handler();

  private Context context;

  public ActionableToastManager(Context context) {
    this.context = context;
    // Setup the LayoutParams to look like a Toast LayoutParams.
    layoutParams.flags =  WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
    layoutParams.format = PixelFormat.TRANSLUCENT;
    layoutParams.windowAnimations = android.R.style.Animation_Toast;
    layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
    layoutParams.setTitle("ActionableToast");
    layoutParams.gravity = Gravity.BOTTOM;
    // With bottom gravity, y lifts the toast this far above the bottom edge.
    layoutParams.y = context.getResources().getDimensionPixelOffset(R.dimen.toast_bottom_margin);

    windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
  }

  public ToastBuilder newBuilder() {
    return ActionableToastView.newBuilder(context, this);
  }

  public void show(ActionableToastView toast, long toastDuration) {
    // Only one toast is shown at a time: the previous view is removed and its dismiss cancelled.
    if (view != null) {
      dismiss(); // Dismiss any ongoing dismisses or toasts.
    }
    this.view = toast.getView();
    // Clears any pending dismiss so that only this toast's timer remains.
    handler.removeCallbacks(dismissRunnable);
    handler.postDelayed(dismissRunnable, toastDuration);
    view.setLayoutParams(layoutParams);
    windowManager.addView(view, layoutParams);
  }

  public void dismiss() {
    // Can be called at any time; with no toast showing it only cancels the timer.
    handler.removeCallbacks(dismissRunnable);
    if (view != null) {
      // WindowManager.removeView throws for a view that isn't attached, so only an attached view
      // is removed.
      if (view.getParent() != null) {
        windowManager.removeView(view);
      }
      this.view = null;
    }
  }
}
