// Stand-in for the (obfuscated) ObjectAnimator of the NineOldAndroids animation library: hands on to android.animation.ObjectAnimator.
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.animation.Interpolator;

public class bb {
    /**
     * Wraps the platform ObjectAnimator, so this stub needs API level 11 or above, unlike
     * NineOldAndroids, which also runs on older versions.
     */
    private final ObjectAnimator animator;

    private bb(ObjectAnimator animator) {
        this.animator = animator;
    }

    /** ofFloat */
    public static bb a(Object target, String propertyName, float... values) {
        return new bb(ObjectAnimator.ofFloat(target, propertyName, values));
    }

    /** ofInt */
    public static bb a(Object target, String propertyName, int... values) {
        return new bb(ObjectAnimator.ofInt(target, propertyName, values));
    }

    /** setInterpolator */
    public void a(Interpolator interpolator) {
        animator.setInterpolator(interpolator);
    }

    /** addListener */
    public void a(Animator.AnimatorListener listener) {
        animator.addListener(listener);
    }

    /** setDuration */
    public bb d(long duration) {
        animator.setDuration(duration);
        return this;
    }

    /** start */
    public void b() {
        animator.start();
    }
}
