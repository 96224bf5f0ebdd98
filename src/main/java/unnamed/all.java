package unnamed;

import com.google.android.wearable.hangouts.wearablesupport.ActionConfirmationView;

/**
 * Runs once the confirmation view has slid in: 500 ms later the view shows its prompt. The delayed
 * step is kept as the view's hideRunnable, which clearAnimation removes.
 */
public final class all implements Runnable {
    final ActionConfirmationView view;

    public all(ActionConfirmationView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.hideRunnable = new Runnable() {
            @Override
            public void run() {
                view.hideRunnable = null;
                view.resetState();
            }
        };
        view.postDelayed(view.hideRunnable, 500L);
    }
}
