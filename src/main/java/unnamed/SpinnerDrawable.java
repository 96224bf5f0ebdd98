/*
 * Draws an indeterminate spinner arc whose angle and length come from the drawable level. The ring
 * is inset by a tenth of the width and stroked at a twentieth of it in the spinner's color. It
 * turns twice over the level range, and the arc grows and shrinks once in each quarter.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.google.android.wearable.hangouts.wearablesupport.ProgressSpinner;

/**
 * Progress spinner drawable
 */
public final class SpinnerDrawable extends Drawable {
    final ProgressSpinner spinner;

    private final RectF bounds = new RectF();
    private final Paint paint;
    private final TimeInterpolator interpolator;

    public SpinnerDrawable(ProgressSpinner spinner) {
        this.interpolator = Interpolators.SPINNER;
        this.spinner = spinner;
        this.paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void draw(Canvas canvas) {
        // Both values use int division before widening to float: a 45-pixel width gives border 4
        // and stroke 2, and widths under 20 give stroke 0, so nothing is drawn.
        final float border = getBounds().width() / 10;
        final float rim = getBounds().width() / 20;
        bounds.set(getBounds());
        bounds.inset(border, border);
        paint.setStrokeWidth(rim);

        // Maps level 10000 to 0, so progress stays in 0..9999 and the loop always finds a quarter.
        final int progress = ((getLevel() + 10000) % 10000);
        float length = 360;
        float offset = 0;
        boolean firstHalf = false;
        // Each quarter of the level range grows the arc in its first half and shrinks it in the second.
        for (int i = 0; i < 4; i++) {
            if (progress <= (i + 1) * 2500) {
                // Example: progress 3750 falls in quarter 1 with segment 0.5, so the arc is in its
                // shrinking half and the offset is 27 degrees.
                float segment = (progress - i * 2500) / 2500f;
                firstHalf = segment < 0.5f;
                offset = segment * 54f;

                if (firstHalf) {
                    length = interpolator.getInterpolation(
                            ProgressSpinner
                                    .inverseLerp(0, 0.5f, segment)) * 306;
                } else {
                    length = 306
                            * (1 - interpolator.getInterpolation(
                            ProgressSpinner
                                    .inverseLerp(0.5f, 1, segment)));
                }
                break;
            }
        }

        paint.setColor(spinner.color);
        if (length < 1) {
            // A one-degree minimum keeps the arc visible where it turns from growing to shrinking.
            length = 1;
        }
        if (rim > 0.1) {
            // For progress 3750 the rotation is -90 + 270 + 27 = 207 degrees.
            canvas.rotate(
                    -90 + 2 * 360 * (progress * 0.0001f) + offset, bounds.centerX(),
                    bounds.centerY());
            // While the arc shrinks, its start moves toward 306, so its end stays fixed and the
            // tail catches up.
            canvas.drawArc(bounds, firstHalf ? 0 : 306 - length, length, false, paint);
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }

    @Override
    public void setAlpha(int alpha) {
    }
}
