package com.google.android.apps.babel.views;

/**
 * Enables the row's action button once hangouts are known to be available.
 */
class HangoutConnectedCallback implements Runnable {
    private final ConversationListItemView itemView;

    HangoutConnectedCallback(ConversationListItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void run() {
        if (itemView.actionButton != null) {
            itemView.actionButton.setEnabled(true);
        }
    }
}
