/*
 * Completes an asynchronous asset load started by WearDataLayer.loadAssetBitmap. It decodes the
 * stream and stores the bitmap in the data layer's asset cache, so later requests for the same
 * asset hit the cache, then hands the bitmap to the caller's callback. A failed decode is only
 * logged, and the callback is not called.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.android.gms.wearable.Asset;

/**
 * Decodes a loaded asset, caches the bitmap and passes it to the callback.
 */
final class AssetBitmapCallback implements ResultCallback {

	final WearDataLayer owner;
	
	final Asset asset;
	
	final BitmapCallback<Asset> callback;
	
	AssetBitmapCallback(
			final WearDataLayer owner,
			final Asset asset,
			final BitmapCallback<Asset> callback) {
		this.owner = owner;
		this.asset = asset;
		this.callback = callback;
	}
	
    @Override
    public void onResult(final ApiResult result) {
        AssetResult assetResult = (AssetResult) result;
        try {
            Bitmap assetBitmap =
                    owner.decodeBitmap(assetResult);
            if (assetBitmap == null) {
                Log.e("HangoutsDataLayer",
                        "Couldn't create bitmap for asset " + asset);
            } else {
                owner.assetBitmaps.put(asset, assetBitmap);
                callback.onBitmapLoaded(asset, assetBitmap);
            }
        } finally {
            // Released in finally so the result is freed even when decoding throws.
            assetResult.release();
        }
    }
}
