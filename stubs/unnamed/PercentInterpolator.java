// Stand-in for an interpolator of the NineOldAndroids animation library under the name the message list uses: hands on to android.view.animation.DecelerateInterpolator.
package unnamed;

import android.view.animation.DecelerateInterpolator;

public class PercentInterpolator extends DecelerateInterpolator {
}
