package com.google.android.apps.babel.views;

/**
 * Runs 5 seconds after the last keystroke, so a pause in typing is reported.
 */
class TypingTimeoutTask implements Runnable {
    private final ComposeMessageView view;

    TypingTimeoutTask(ComposeMessageView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.updateTypingState();
    }
}
