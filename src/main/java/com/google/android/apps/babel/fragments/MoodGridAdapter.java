/*
 * Adapter for the mood grid: it builds a list of code points from a string array resource, renders
 * each as a TextView of that character, and tracks one selected position. setSelectedPosition
 * refreshes the grid so only the matching cell is drawn selected. The starting value of -1 selects
 * no cell.
 */
package com.google.android.apps.babel.fragments;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.android.apps.babel.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The moods of the mood grid, one cell per code point of the mood_code_points array; the picked
 * one is shown selected.
 */
class MoodGridAdapter extends BaseAdapter {
    final List<Integer> codePoints;
    private int selectedPosition = -1;

    private MoodGridAdapter(List<Integer> codePoints) {
        this.codePoints = codePoints;
    }

    static MoodGridAdapter create(Resources resources) {
        TypedArray array = resources.obtainTypedArray(R.array.mood_code_points);
        List<Integer> codePoints = new ArrayList<Integer>(array.length());
        for (int i = 0; i < array.length(); i++) {
            // Each entry is parsed as hexadecimal, so "263A" becomes 9786; an entry that is not
            // valid hex throws NumberFormatException.
            codePoints.add(Integer.parseInt(array.getString(i), 16));
        }
        // The TypedArray is recycled only after every value has been copied out.
        array.recycle();
        return new MoodGridAdapter(codePoints);
    }

    void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    String getMood(int position) {
        // Character.toChars gives one char, or a surrogate pair for code points above U+FFFF, so
        // the string may be two chars long.
        return new String(Character.toChars(codePoints.get(position)));
    }

    @Override
    public int getCount() {
        return codePoints.size();
    }

    @Override
    public Object getItem(int position) {
        return codePoints.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only if it is a TextView; otherwise a new one is created.
        TextView view = convertView instanceof TextView ? (TextView) convertView
                : new TextView(parent.getContext());
        view.setText(getMood(position));
        view.setContentDescription(MoodPickerFragment.getDescriptionForMood(getMood(position)));
        view.setSelected(position == selectedPosition);
        return view;
    }
}
