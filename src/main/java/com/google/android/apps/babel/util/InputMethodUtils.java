/*
 * Shows or hides the soft keyboard for a given view, fetching the input method manager from that
 * view's own context on each call.
 */
package com.google.android.apps.babel.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard for a view.
 */
public class InputMethodUtils {

    private static InputMethodManager getInputMethodManager(View view) {
        return (InputMethodManager) view.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
    }

    public static void hideKeyboard(View view) {
        // The window token identifies the view's whole window, so any view in that window can
        // close the keyboard.
        getInputMethodManager(view).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showSoftInput(View view) {
        // SHOW_IMPLICIT marks the request as not made directly by the user.
        getInputMethodManager(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
