/*
 * Receives profile bitmaps and shows one on the status image only when its key equals the current
 * account's id; other keys are ignored.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.android.wearable.hangouts.MainActivity;

/**
 * Listens for profileImage callbacks.
 */
public final class ProfileImageBinder implements BitmapCallback {

	final MainActivity activity;
	
	public ProfileImageBinder(final MainActivity activity) {
		this.activity = activity;
	}
	
    @Override
    public void onBitmapLoaded(final Object key, final Bitmap bitmap) {
        // The raw interface type makes the key an Object, so it is cast to String here.
        String conversationId = (String) key;
        if (conversationId.equals(activity.currentAccount.getGaiaId())) {
            activity.statusImage.setImageBitmap(bitmap);
        }
    }
}
