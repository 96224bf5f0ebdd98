package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Builder class to build an {@link ActionableToastView}.
 */
public final class ToastBuilder {

    final Context context;
    String message;
    View.OnClickListener clickListener;
    final ActionableToastManager manager;

    /**
     * Created only in this package, through ActionableToastView.newBuilder or the manager's
     * newBuilder.
     */
    ToastBuilder(Context context, ActionableToastManager manager) {
        this.context = context;
        this.manager = manager;
    }

    public ToastBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * Set a click listener that will be called on click.
     */
    public ToastBuilder setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    /** Note: clickListener and message should be set *before* calling this method. */
    public ActionableToastView build() {
        // Each call inflates a new view from the values set so far.
        return new ActionableToastView(this);
    }
}
