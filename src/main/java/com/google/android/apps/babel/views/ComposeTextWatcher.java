package com.google.android.apps.babel.views;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Follows the compose box's text: the typing state and the send/mic buttons follow it.
 */
class ComposeTextWatcher implements TextWatcher {
    private final ComposeMessageView view;

    ComposeTextWatcher(ComposeMessageView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        view.updateTypingState();
        view.updateButtons();
    }
}
