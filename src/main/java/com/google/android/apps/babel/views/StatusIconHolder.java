package com.google.android.apps.babel.views;

import android.view.View;

/**
 * One slot of the rich status strip: the placeholder that grows or shrinks, the icon inside it,
 * and whether the slot is shown.
 */
class StatusIconHolder {
    final View placeholder;
    final View icon;
    boolean shown;

    StatusIconHolder(RichStatusView view, int placeholderId, int iconId) {
        placeholder = view.findViewById(placeholderId);
        icon = view.findViewById(iconId);
        shown = placeholder.getVisibility() == View.VISIBLE;
    }
}
