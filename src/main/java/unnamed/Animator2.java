package unnamed;

/**
 * An animator whose listeners are AnimationListeners: the platform's Animator.
 */
public abstract class Animator2 extends android.animation.Animator {
}
