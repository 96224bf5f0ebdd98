package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

/**
 * Simple epicenter callback that only reports a fixed location.
 */
public final class FixedEpicenterCallback extends Transition.EpicenterCallback {
    /**
     * The same Rect is returned every time, so changes to it after construction show up.
     */
    final Rect epicenter;

    public FixedEpicenterCallback(Rect epicenter) {
        this.epicenter = epicenter;
    }

    @Override
    public Rect onGetEpicenter(Transition transition) {
        return epicenter;
    }
}
