package com.google.android.apps.babel.views;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.apps.babel.fragments.PeopleSearchListAdapter;

/**
 * A suggestion picked in an AudienceView: the adapter reports the person or circle to its
 * listener, and the typed text is cleared.
 */
final class ItemClickListener implements AdapterView.OnItemClickListener {
    private final AudienceView view;

    ItemClickListener(AudienceView view) {
        this.view = view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View clicked, int position, long id) {
        ((PeopleSearchListAdapter) view.inputView.getAdapter()).onItemClick(clicked, position);
        view.clearText();
    }
}
