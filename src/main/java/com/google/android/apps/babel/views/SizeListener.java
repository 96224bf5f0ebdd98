package com.google.android.apps.babel.views;

/**
 * Told the height an AudienceView$SizeReportingFrameLayout was measured at.
 */
public interface SizeListener {
    void onSizeChanged(int height);
}
