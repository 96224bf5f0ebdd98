package unnamed;

import android.view.animation.DecelerateInterpolator;

/**
 * Eases message rows in and out as they slide.
 */
public class ItemInterpolator extends DecelerateInterpolator {
}
