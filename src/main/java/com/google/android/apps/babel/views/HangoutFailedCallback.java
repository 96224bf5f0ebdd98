package com.google.android.apps.babel.views;

/**
 * Keeps the row's action button disabled when hangouts are not available.
 */
class HangoutFailedCallback implements Runnable {
    private final ConversationListItemView itemView;

    HangoutFailedCallback(ConversationListItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void run() {
        if (itemView.actionButton != null) {
            itemView.actionButton.setEnabled(false);
        }
    }
}
