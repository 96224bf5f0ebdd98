// Stand-in for the NineOldAndroids animation library's ObjectAnimator under the name the message list uses: hands on to android.animation.ObjectAnimator.
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;

public class PercentAnimator {
    private final ObjectAnimator animator;

    private PercentAnimator(ObjectAnimator animator) {
        this.animator = animator;
    }

    public static PercentAnimator ofFloat(Object target, String propertyName, float... values) {
        return new PercentAnimator(ObjectAnimator.ofFloat(target, propertyName, values));
    }

    public PercentAnimator setDuration(long duration) {
        animator.setDuration(duration);
        return this;
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        animator.setInterpolator(interpolator);
    }

    public void addListener(Animator.AnimatorListener listener) {
        animator.addListener(listener);
    }

    public void start() {
        animator.start();
    }

    public void cancel() {
        animator.cancel();
    }
}
