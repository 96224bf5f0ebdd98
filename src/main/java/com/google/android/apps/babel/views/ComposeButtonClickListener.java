package com.google.android.apps.babel.views;

import android.view.View;

/**
 * The send button sends the typed text; the mic button puts the focus into the text.
 */
class ComposeButtonClickListener implements View.OnClickListener {
    private final ComposeMessageView view;

    ComposeButtonClickListener(ComposeMessageView view) {
        this.view = view;
    }

    @Override
    public void onClick(View button) {
        if (button == view.sendButton) {
            view.sendMessage();
        } else if (button == view.micButton) {
            view.focusInput();
        }
    }
}
