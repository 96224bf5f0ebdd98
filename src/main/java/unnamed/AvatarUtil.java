package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

/**
 * Draws the letter avatars shown where no profile image is loaded.
 */
public final class AvatarUtil {
    /**
     * Avatars are told apart by the name's first letter; an empty name has none.
     */
    public static String getKey(String name) {
        return TextUtils.isEmpty(name) ? null : name.substring(0, 1).toUpperCase();
    }

    /**
     * Draws a circle in the default avatar colour with the name's first letter onto the bitmap.
     */
    public static boolean drawAvatar(Context context, Bitmap bitmap, String name, int size,
            ImageStyle style, int colorResId) {
        String key = getKey(name);
        if (key == null) {
            return false;
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(context.getResources().getColor(colorResId));
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(size / 2f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(key, size / 2f, size * 0.68f, paint);
        return true;
    }
}
