package com.google.android.apps.babel.views;

import android.view.KeyEvent;
import android.view.View;

/**
 * A hardware delete key in an AudienceView's empty field removes the last chip.
 */
final class KeyListener implements View.OnKeyListener {
    private final AudienceView view;

    KeyListener(AudienceView view) {
        this.view = view;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                && view.inputView.getText().length() == 0) {
            AudienceView.removeLastRecipient(view);
        }
        return false;
    }
}
