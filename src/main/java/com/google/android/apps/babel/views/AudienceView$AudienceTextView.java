/*
 * An auto-complete field for typing recipients. It always reports itself as a text editor and
 * wraps the input connection handed to the keyboard in an AudienceInputConnection built from this
 * field and the original connection. The listener field holds the callback installed by
 * setListener and is visible to classes in the same package.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.AutoCompleteTextView;

public class AudienceView$AudienceTextView extends AutoCompleteTextView {
    DeleteInEmptyFieldListener listener;

    public final void setListener(DeleteInEmptyFieldListener listener) {
        this.listener = listener;
    }

    public AudienceView$AudienceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AudienceView$AudienceTextView(Context context) {
        super(context);
    }

    public AudienceView$AudienceTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        // When the superclass returns no connection, null is returned unwrapped.
        if (connection != null) {
            AudienceInputConnection wrapper = new AudienceInputConnection(this, connection);
            connection = wrapper;
            wrapper.setTextView(this);
        }
        return connection;
    }
}
