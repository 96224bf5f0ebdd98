package com.google.android.apps.babel.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

/**
 * The transport spinner's entries: its items by name or number, and the entry showing all
 * items, which lists them all when picked from the drop-down.
 */
class TransportAdapter extends ArrayAdapter<Object> {
    private final TransportSpinner spinner;

    TransportAdapter(TransportSpinner spinner, Context context) {
        super(context, android.R.layout.simple_spinner_item);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.spinner = spinner;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        final Object item = getItem(position);
        if (item instanceof AllItemsOption) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((AllItemsOption) item).select();
                }
            });
        } else {
            view.setOnClickListener(null);
            view.setClickable(false);
        }
        return view;
    }
}
