/*
 * Lays its children out in one row of equal square cells separated by a fixed gap read from a
 * dimension resource. onMeasure splits the width given by the parent among the children after
 * subtracting the gaps, measures every child as an exact square of that size, and keeps the size
 * in cellWidth. onLayout reuses that stored size, so it depends on a measure pass having run
 * first.
 */
package com.google.android.apps.babel.fragments;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.apps.babel.R;

public class EditAudienceFragment$EvenChildWidthLayout extends FrameLayout {
    private int cellWidth;
    private int spacing;

    public EditAudienceFragment$EvenChildWidthLayout(Context context) {
        super(context);
        loadSpacing();
    }

    public EditAudienceFragment$EvenChildWidthLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadSpacing();
    }

    public EditAudienceFragment$EvenChildWidthLayout(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        loadSpacing();
    }

    private void loadSpacing() {
        spacing = (int) getResources().getDimension(R.dimen.people_picker_button_spacing);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childCount = getChildCount();
        int parentTotalWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Example: width 600, three children and spacing 12 give 600 - 2 * 12 = 576 and cells of
        // 192; integer division drops any remainder, leaving spare pixels at the right edge.
        int parentDesiredWidth = parentTotalWidth - (childCount - 1) * spacing;
        cellWidth = parentDesiredWidth / childCount;

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            int childWidthSpec = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY);
            int childHeightSpec = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY);
            child.measure(childWidthSpec, childHeightSpec);
        }

        // The row is exactly one cell tall, because the cells are square.
        int parentHeight = cellWidth;
        setMeasuredDimension(parentTotalWidth, parentHeight);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        for (int childIdx = 0; childIdx < childCount; childIdx++) {
            View child = getChildAt(childIdx);
            // Positions are relative to this view and every top is 0; with the numbers above,
            // child 2 spans 2 * (192 + 12) = 408 to 600.
            int left = childIdx * (cellWidth + spacing);
            int right = left + cellWidth;
            child.layout(left, 0, right, 0 + cellWidth);
        }
    }
}
