package com.google.android.apps.babel.views;

import android.widget.PopupWindow;

/**
 * The popup over a chip closed: the chip shows again.
 */
final class DismissListener implements PopupWindow.OnDismissListener {
    private final AudienceView view;

    DismissListener(AudienceView view) {
        this.view = view;
    }

    @Override
    public void onDismiss() {
        view.popup = null;
        view.selectedItem = null;
        view.refresh();
    }
}
