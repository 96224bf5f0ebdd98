package com.google.android.apps.babel.views;

/**
 * Puts a collapsed or dismissed row back to its natural state once its animation is over.
 */
class ResetRunnable implements Runnable {
    private final ConversationListItemWrapper wrapper;

    ResetRunnable(ConversationListItemWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        wrapper.reset();
    }
}
