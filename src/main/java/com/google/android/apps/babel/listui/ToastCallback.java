package com.google.android.apps.babel.listui;

/**
 * Told when the action of an ActionableToastBar (undo) is clicked.
 */
public interface ToastCallback {
    void onActionClicked();
}
