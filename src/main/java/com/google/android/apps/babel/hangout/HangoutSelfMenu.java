/*
 * Lays out its children like a LinearLayout but never measures wider than the
 * hangout_button_panel_width dimension.
 */
package com.google.android.apps.babel.hangout;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.apps.babel.R;

public class HangoutSelfMenu extends LinearLayout {

    private final int maxWidth;

    public HangoutSelfMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        Resources resources = getResources();
        maxWidth = resources.getDimensionPixelSize(R.dimen.hangout_button_panel_width);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // A width above the cap is replaced by the cap while the measure mode is kept. For
        // example, AT_MOST 500px with a 300px cap becomes AT_MOST 300px. A cap of 0 or less turns
        // the limit off.
        if (maxWidth > 0 && width > maxWidth) {
            int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, widthMode);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
