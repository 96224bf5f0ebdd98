/*
 * Lets callers match the text to a target line pitch and target top and bottom insets instead of
 * the font's own metrics. setBaselineSpacing adds the difference between the wanted spacing and
 * the font's line spacing as extra spacing. setBaselinePadding shifts the view's padding by the
 * difference between the wanted insets and the font's top and bottom extents.
 */
package com.google.android.libraries.componentview.components.base.views;

import android.content.Context;

/**
 * Adjusts line spacing and padding to the given baseline metrics.
 */
public class EllipsisBaselineTextView extends EllipsisTextView {
    public EllipsisBaselineTextView(Context context) {
        super(context);
    }

    public void setBaselineSpacing(int baseline) {
        // The current paint's recommended line spacing, in pixels.
        final int fontSpacing = getPaint().getFontMetricsInt(null);

        // A negative baseline, or one equal to the font's spacing, leaves spacing unchanged; with
        // spacing 20 and baseline 24, 4 extra pixels are added per line.
        if (baseline >= 0 && baseline != fontSpacing) {
            final int deltaHeight = baseline - fontSpacing;
            setLineSpacing(deltaHeight /* add */, 1.0f /* multiplier */);
        }
    }

    public void setBaselinePadding(int paddingTop, int paddingBottom) {

        int fontPaddingTop = getPaint().getFontMetricsInt().top;
        int fontPaddingBottom = getPaint().getFontMetricsInt().bottom;

        // Without font padding, the text box is bounded by ascent and descent instead of top and
        // bottom.
        if (!getIncludeFontPadding()) {
            fontPaddingTop = getPaint().getFontMetricsInt().ascent;
            fontPaddingBottom = getPaint().getFontMetricsInt().descent;
        }

        // Dividing density by scaledDensity removes the user's font scale from the metrics; with
        // density 2.0 and scaledDensity 2.5, a metric of 20 becomes 16.
        final float fontScale = getContext().getResources().getDisplayMetrics().density /
                getContext().getResources().getDisplayMetrics().scaledDensity;
        if (fontScale != 1.0f) {
            fontPaddingTop = Math.round(fontPaddingTop * fontScale);
            fontPaddingBottom = Math.round(fontPaddingBottom * fontScale);
        }

        boolean padDirty = false;
        int existingPaddingTop = getPaddingTop();
        int existingPaddingBottom = getPaddingBottom();
        // The font's top is negative, so the code adds paddingTop + fontPaddingTop; a wanted 10
        // with a top of -12 lowers the top padding by 2.
        if (paddingTop != Math.abs(fontPaddingTop)) {
            padDirty = true;
            existingPaddingTop += paddingTop - -fontPaddingTop;
        }

        if (paddingBottom != Math.abs(fontPaddingBottom)) {
            padDirty = true;
            // The bottom metric is positive; a wanted 5 with a bottom of 4 adds 1.
            existingPaddingBottom += paddingBottom - fontPaddingBottom;
        }

        if (padDirty) {
            setPadding(getPaddingLeft(), existingPaddingTop /* top */,
                    getPaddingRight(), existingPaddingBottom /* bottom */);
        }
    }
}
