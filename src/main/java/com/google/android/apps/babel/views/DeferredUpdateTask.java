package com.google.android.apps.babel.views;

/**
 * Brings the compose box's buttons up to date after the current layout pass.
 */
class DeferredUpdateTask implements Runnable {
    private final ComposeMessageView view;

    DeferredUpdateTask(ComposeMessageView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.updateButtons();
    }
}
