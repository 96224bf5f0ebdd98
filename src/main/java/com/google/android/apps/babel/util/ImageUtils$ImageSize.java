/*
 * Three image size tiers, from smallest to the normal size.
 */
package com.google.android.apps.babel.util;

public enum ImageUtils$ImageSize {
    EXTRA_SMALL,
    SMALL,
    NORMAL
}
