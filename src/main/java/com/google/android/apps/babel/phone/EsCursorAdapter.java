/*
 * Cursor adapter whose view creation and binding are empty; getView tolerates positions past the
 * cursor's count.
 */
package com.google.android.apps.babel.phone;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.view.View;
import android.view.ViewGroup;

public class EsCursorAdapter extends CursorAdapter {

    public EsCursorAdapter(Context context, Cursor cursor) {
        // Passing false leaves automatic requery off.
        super(context, cursor, false);
    }

    @Override
    public void bindView(View v, Context context, Cursor cursor) {
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Positions past the count return the recycled view, or a new one when there is none,
        // instead of reaching the base class with a row the cursor lacks.
        if (position < getCount())
            return super.getView(position, convertView, parent);
        else if (convertView == null)
            return newView(mContext, getCursor(), parent);
        else
            return convertView;
    }

    public void onPause() {
    }

    public void onResume() {
    }

    @Override
    public boolean isEmpty() {
        return getCursor() == null ? true : super.isEmpty();
    }
}
