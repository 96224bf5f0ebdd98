package unnamed;

/**
 * Told when an Animator2 starts, repeats, ends or is cancelled.
 */
public interface AnimationListener {

    void onAnimationStart(Animator2 animation);

    void onAnimationEnd(Animator2 animation);

    void onAnimationCancel(Animator2 animation);

    void onAnimationRepeat(Animator2 animation);
}
