package com.google.android.apps.babel.views;

import android.view.View;

/**
 * The row's action button: acts as a click on the row itself while the action is enabled.
 */
class ActionClickListener implements View.OnClickListener {
    private final ConversationListItemView itemView;

    ActionClickListener(ConversationListItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onClick(View view) {
        if (itemView.actionEnabled) {
            itemView.performClick();
        }
    }
}
