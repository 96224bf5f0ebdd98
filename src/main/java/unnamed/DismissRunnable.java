/*
 * Runs manager.dismiss(); ActionableToastManager posts its single instance, delayed by the toast
 * duration.
 */
package unnamed;

final class DismissRunnable implements Runnable {
    final ActionableToastManager manager;

    DismissRunnable(ActionableToastManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.dismiss();
    }
}
