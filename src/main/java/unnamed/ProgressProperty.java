/*
 * Animatable float property that forwards values to a single CircledImageView and caches the last
 * value set. get reports that cached value instead of reading the view, so a new instance starts
 * at 0.
 */
package unnamed;

import android.support.wearable.view.CircledImageView;
import android.util.Property;

/**
 * Progress property of a CircledImageView, used by the property animation.
 */
public final class ProgressProperty extends Property<Object, Float> {
    private CircledImageView view;
    private float progress;

    public ProgressProperty(CircledImageView view) {
        super(Float.class, "progress");
        this.view = view;
    }

    @Override
    public void set(Object object, Float value) {
        CircledImageView v = (CircledImageView) object;
        // Calls for any other target are ignored, and get returns 0 for them.
        if (v == view) {
            progress = value.floatValue();
            view.a(progress);
        }
    }

    @Override
    public Float get(Object object) {
        CircledImageView v = (CircledImageView) object;
        if (v == view) {
            return progress;
        }
        return 0f;
    }
}
