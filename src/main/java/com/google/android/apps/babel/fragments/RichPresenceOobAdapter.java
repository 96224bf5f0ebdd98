package com.google.android.apps.babel.fragments;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.google.android.apps.babel.R;

/**
 * The rows of RichPresenceOobActivity: what the account shares once rich presence is on.
 */
final class RichPresenceOobAdapter extends ArrayAdapter<CharSequence> {

    RichPresenceOobAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_1,
                context.getResources().getTextArray(R.array.rich_presence_oob_items));
    }
}
