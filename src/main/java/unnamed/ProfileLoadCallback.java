/*
 * Handles the data item load for one conversation's profile. When the first item carries an asset
 * under key "5", that asset is loaded through ProfileAssetCallback, but only while callbacks are
 * still waiting for the conversation. Otherwise, if a fallback name was given, a generated avatar
 * is delivered to every waiting callback. A failed status or an empty buffer does nothing besides
 * releasing it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.android.gms.wearable.Asset;

import java.util.List;
import java.util.Map;

/**
 * Result callback for loading a profile.
 */
final class ProfileLoadCallback implements ResultCallback {

	final WearDataLayer owner;
	
	final String conversationId;
	
	final String fallbackName;
	
	ProfileLoadCallback(
			final WearDataLayer owner,
			final String conversationId,
			final String fallbackName) {
		
		this.owner = owner;
		this.conversationId = conversationId;
		this.fallbackName = fallbackName;
	}
	
    @Override
    public void onResult(final ApiResult result) {
        DataBufferResult dataBufferResult = (DataBufferResult) result;
        try {
            boolean success = dataBufferResult.getStatus().isSuccess();
            if (success) {
                DataMap dataMap = null;
                boolean loadAsset = false;
                // Only item 0 is read; any further items in the buffer are ignored.
                if (dataBufferResult.getCount() > 0) {
                    dataMap = WearDataLayer.fromDataItem(dataBufferResult.get(0));
                    if (dataMap != null && dataMap.getAsset("5") != null) {
                        loadAsset = true;
                        Asset profileAsset = dataMap.getAsset("5");
                        // If every waiting observer was removed in the meantime, removeObserver
                        // has already dropped the entry, so no asset load starts.
                        if (owner.profileCallbacks.get(conversationId) != null) {
                            ProfileAssetCallback loadCallback =
                                    new ProfileAssetCallback(owner, profileAsset, conversationId);
                            owner.dataApi.loadAsset(owner.apiClient, profileAsset)
                            .setResultCallback(loadCallback);
                        }
                    }
                }
                if (!loadAsset) {
                    if (!TextUtils.isEmpty(fallbackName)) {
                        // fallbackName is the urlCacheKey given to loadProfileImage;
                        // getAvatarBitmap returns null when that yields no key or drawing fails,
                        // and then nothing is delivered.
                        Bitmap bitmap = owner.getAvatarBitmap(fallbackName);
                        if (bitmap != null) {
                            Map<DataObserver, List<BitmapCallback<String>>> pendingMap =
                                    owner.profileCallbacks.get(conversationId);
                            if (pendingMap != null) {
                                for (DataObserver observer : pendingMap.keySet()) {
                                    List<BitmapCallback<String>> callbacks = pendingMap.get(observer);
                                    for (BitmapCallback<String> callback : callbacks) {
                                        callback.onBitmapLoaded(conversationId, bitmap);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } finally {
            // Released in finally so the buffer is freed even if a callback throws.
            dataBufferResult.release();
        }
    }
}
