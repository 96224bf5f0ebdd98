package com.google.android.apps.babel.util;

/**
 * The size an image is scaled to and the factor it is scaled down by.
 */
class ScaleInfo {
    final int width;
    final int height;
    final float scale;

    ScaleInfo(int width, int height, float scale) {
        this.width = width;
        this.height = height;
        this.scale = scale;
    }
}
