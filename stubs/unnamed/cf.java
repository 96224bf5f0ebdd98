// Stand-in for an (obfuscated) interpolator of the NineOldAndroids animation library: hands on to android.view.animation.DecelerateInterpolator.
package unnamed;

import android.view.animation.DecelerateInterpolator;

public class cf extends DecelerateInterpolator {
}
