package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * The watch app's shared animation curves.
 */
public final class Interpolators {
    /** The spinner's arc grows and shrinks slowly at its ends. */
    public static final TimeInterpolator SPINNER = new AccelerateDecelerateInterpolator();
}
