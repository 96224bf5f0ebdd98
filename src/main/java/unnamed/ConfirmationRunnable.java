package unnamed;

import com.google.android.wearable.hangouts.wearablesupport.ActionConfirmationView;

/**
 * This Runnable schedules the reset of the ActionConfirmationView
 * after a short delay.
 */
public final class ConfirmationRunnable implements Runnable {
    final ActionConfirmationView confirmationView;

    public ConfirmationRunnable(ActionConfirmationView confirmationView) {
        this.confirmationView = confirmationView;
    }

    @Override
    public void run() {
        // Stored on the view so the reset can be tracked; the reset clears the field when it runs.
        confirmationView.resetRunnable = new ConfirmationResetRunnable(this);
        // The reset starts 500 ms after this runs.
        confirmationView.postDelayed(confirmationView.resetRunnable, 500L);
    }
}
