package unnamed;

import android.graphics.Bitmap;

/**
 * Receives a loaded bitmap together with its key.
 */
public interface BitmapCallback<T> {

	/**
	 * May be called more than once for the same key: first with a generated avatar, then with the
	 * real image.
	 */
	void onBitmapLoaded(T key, Bitmap bitmap);
	
}
