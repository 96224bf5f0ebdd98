/*
 * Autocomplete field for typing audience entries: it always reports itself as a text editor, wraps
 * the IME connection in an AudienceInputConnection bound to this view, and keeps the back key away
 * from the superclass while the suggestion dropdown is open.
 */
package com.google.android.apps.hangouts.peoplelistv1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.AutoCompleteTextView;

import unnamed.AudienceInputConnection;
import unnamed.InputCallback;

public class AudienceTextView extends AutoCompleteTextView {
  /**
   * Read by other classes through the static getCallback.
   */
  private InputCallback callback;

    public AudienceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // No extract UI, "done" IME action
        setImeOptions(33554438);
        // Email address text variation
        setRawInputType(getInputType() | 32);

    }

    public void setCallback(InputCallback inputCallback) {
        this.callback = inputCallback;
    }

    public static InputCallback getCallback(AudienceTextView view) {
        return view.callback;
    }

    /**
     * Exposes the protected convertSelectionToString to code outside this class.
     */
    public static CharSequence convertSelection(AudienceTextView view, Object selectedItem) {
        return view.convertSelectionToString(selectedItem);
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Stays null when the superclass supplies no connection, so no wrapper is made.
        AudienceInputConnection audienceInputConnection = null;
        InputConnection ic = super.onCreateInputConnection(outAttrs);
        if (ic != null) {
            audienceInputConnection = new AudienceInputConnection(this, ic);
            audienceInputConnection.setView(this);
        }
        return audienceInputConnection;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Key code 4 is KeyEvent.KEYCODE_BACK; while the dropdown shows, the event is reported
        // unhandled without calling the superclass.
        if (keyCode == 4 && isPopupShowing()) {
            return false;
        } else {
            return super.onKeyPreIme(keyCode, event);
        }
    }

}
