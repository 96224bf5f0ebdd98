package com.google.android.apps.babel.views;

import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

/**
 * The input connection of an AudienceView's text field: a delete while the field is empty is
 * handed to the field's listener.
 */
final class AudienceInputConnection extends InputConnectionWrapper {
    private AudienceView$AudienceTextView textView;

    AudienceInputConnection(AudienceView$AudienceTextView textView, InputConnection target) {
        super(target, true);
        this.textView = textView;
    }

    void setTextView(AudienceView$AudienceTextView textView) {
        this.textView = textView;
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        if (textView.getText().length() == 0 && textView.listener != null) {
            textView.listener.onDeleteInEmptyField();
        }
        return super.deleteSurroundingText(beforeLength, afterLength);
    }
}
