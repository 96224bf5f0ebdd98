/*
 * Finishes a profile picture load started from DataHandler or ProfileLoadCallback. It decodes the
 * asset and caches the bitmap under the conversation id. It then delivers the bitmap to every
 * callback of every observer waiting on that id and drops the waiting entry, so the next request
 * hits the cache.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.android.gms.wearable.Asset;

import java.util.List;
import java.util.Map;

/**
 * Decodes a profile asset, caches it and notifies the pending callbacks of the conversation.
 */
final class ProfileAssetCallback implements ResultCallback {

	final WearDataLayer owner;
	
	final Asset asset;
	
	final String conversationId;
	
	ProfileAssetCallback(
			final WearDataLayer owner,
			final Asset asset,
			final String conversationId) {
		
		this.owner = owner;
		this.asset = asset;
		this.conversationId = conversationId;
	}

    @Override
    public void onResult(final ApiResult result) {
        AssetResult assetResult = (AssetResult) result;
        try {
            Bitmap profileBitmap =
                    owner.decodeBitmap(assetResult);
            if (profileBitmap == null) {
                Log.e("HangoutsDataLayer",
                        "Couldn't create bitmap for asset " + asset);
            } else {
                // Caching before delivery means a callback that asks again for the same id is
                // answered synchronously from profileBitmaps.
                owner.profileBitmaps.put(conversationId, profileBitmap);
                Map<DataObserver, List<BitmapCallback<String>>> pendingMap =
                        owner.profileCallbacks.get(conversationId);
                if (pendingMap != null) {
                    for (DataObserver observer : pendingMap.keySet()) {
                        List<BitmapCallback<String>> callbacks = pendingMap.get(observer);
                        for (BitmapCallback<String> callback : callbacks) {
                            callback.onBitmapLoaded(conversationId, profileBitmap);
                        }
                    }
                }
                // Removal only happens after a successful decode; when decoding fails, the entry
                // stays and its callbacks keep waiting.
                owner.profileCallbacks.remove(conversationId);
            }
        } finally {
            assetResult.release();
        }
    }
}
