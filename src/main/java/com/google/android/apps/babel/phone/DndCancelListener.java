package com.google.android.apps.babel.phone;

import android.content.DialogInterface;

/**
 * Runs the dismiss callback of the do-not-disturb duration dialog when it is cancelled.
 */
class DndCancelListener implements DialogInterface.OnCancelListener {

    private final EsApplication application;
    private final Runnable onDismiss;

    DndCancelListener(EsApplication application, Runnable onDismiss) {
        this.application = application;
        this.onDismiss = onDismiss;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (onDismiss != null) {
            onDismiss.run();
        }
    }
}
