package com.google.android.apps.babel.views;

import android.view.View;

/**
 * A tap on the popup over a chip removes that person or circle.
 */
final class ChipClickListener implements View.OnClickListener {
    private final AudienceView view;
    private final AudienceView$PersonOrCircle item;

    ChipClickListener(AudienceView view, AudienceView$PersonOrCircle item) {
        this.view = view;
        this.item = item;
    }

    @Override
    public void onClick(View clicked) {
        view.recipients.remove(item);
        if (view.popup != null) {
            view.popup.dismiss();
        }
    }
}
