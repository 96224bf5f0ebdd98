// Stand-in for the photo viewer library's Intents: builds the intent that carries a photo page's settings.
package com.android.ex.photo;

import android.content.Context;
import android.content.Intent;

public class Intents {
    private static final String EXTRA_RESOLVED_PHOTO_URI = "resolved_photo_uri";
    private static final String EXTRA_THUMBNAIL_URI = "thumbnail_uri";
    private static final String EXTRA_MAX_INITIAL_SCALE = "max_scale";

    /**
     * This stub ignores the context, unlike the library, whose builder makes its intent from the
     * context and the photo view fragment class.
     */
    public static PhotoViewIntentBuilder newPhotoViewFragmentIntentBuilder(Context context) {
        return new PhotoViewIntentBuilder();
    }

    public static class PhotoViewIntentBuilder {
        private final Intent mIntent = new Intent();

        public PhotoViewIntentBuilder setResolvedPhotoUri(String resolvedPhotoUri) {
            mIntent.putExtra(EXTRA_RESOLVED_PHOTO_URI, resolvedPhotoUri);
            return this;
        }

        public PhotoViewIntentBuilder setThumbnailUri(String thumbnailUri) {
            mIntent.putExtra(EXTRA_THUMBNAIL_URI, thumbnailUri);
            return this;
        }

        public PhotoViewIntentBuilder setMaxInitialScale(float maxScale) {
            mIntent.putExtra(EXTRA_MAX_INITIAL_SCALE, maxScale);
            return this;
        }

        public Intent build() {
            return mIntent;
        }
    }
}
