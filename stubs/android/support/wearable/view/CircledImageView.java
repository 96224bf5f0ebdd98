// Stand-in for the watch support library's CircledImageView (obfuscated members kept): an image in a circle of a colour, with a progress ring.
package android.support.wearable.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CircledImageView extends ImageView {
    private float progress;

    public CircledImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the circle's colours. */
    public void a(ColorStateList colors) {
        setBackgroundTintList(colors);
    }

    /** Sets the image; 0 for none. */
    public void a(int resId) {
        setImageResource(resId);
    }

    /** Sets the progress ring, from 0 to 1. */
    public void a(float progress) {
        this.progress = progress;
    }
}
