package com.google.android.apps.babel.listui;

import android.view.View;

/**
 * Click on the toast bar's action: hides the bar and tells the callback.
 */
class ToastActionListener implements View.OnClickListener {
    private final ActionableToastBar toastBar;
    private final ToastCallback callback;

    ToastActionListener(ActionableToastBar toastBar, ToastCallback callback) {
        this.toastBar = toastBar;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        if (callback != null) {
            callback.onActionClicked();
        }
        toastBar.hide();
    }
}
