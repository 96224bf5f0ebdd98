/*
 * Wraps a toast view inflated from R.layout.actionable_toast, taking its message and click
 * listener from a ToastBuilder. show passes this object and the duration in milliseconds to
 * ActionableToastManager, which attaches getView() to the window and schedules its dismissal.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/**
 * An actionable toast view that displays a message and allows to respond to clicks on the toast.
 */
public final class ActionableToastView {

  private final ActionableToastManager manager;
  private final Context context;
  private final View rootView;
  public TextView messageView;

  public static ToastBuilder newBuilder(Context context, ActionableToastManager manager) {
    return new ToastBuilder(context, manager);
  }

  ActionableToastView(ToastBuilder builder) {
    this.manager = builder.manager;
    this.context = builder.context;
    LayoutInflater inflater = (LayoutInflater) context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Inflated with no parent, because the manager sets the window layout params on this root view
    // when it shows it.
    rootView = inflater.inflate(R.layout.actionable_toast, null);
    messageView = (TextView) rootView.findViewById(R.id.toast_message);
    rootView.setOnClickListener(builder.clickListener);

    // With a null message the text from the layout is left as is.
    if (builder.message != null) {
      messageView.setText(builder.message);
    }
  }

  public View getView() {
    return rootView;
  }

  public void show(ToastDuration duration) {
    manager.show(this, duration.getDuration());
  }
}
