package com.google.android.apps.babel.util;

import android.net.Uri;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.google.android.apps.babel.phone.EsApplication;

/**
 * The media store's images: where a saved image goes when no volume takes it, and thumbnails.
 */
public class MediaStoreHelper {

    public static final Uri CONTENT_URI = MediaStore.Images.Media.INTERNAL_CONTENT_URI;

    public static boolean isImageUri(Uri uri) {
        return uri != null && "media".equals(uri.getAuthority())
                && uri.getPath() != null && uri.getPath().contains("/images/");
    }

    /** Makes the media store build the image's mini thumbnail and returns it. */
    public static Bitmap createThumbnail(Uri uri) {
        return MediaStore.Images.Thumbnails.getThumbnail(
                EsApplication.getContext().getContentResolver(), Long.parseLong(
                        uri.getLastPathSegment()), MediaStore.Images.Thumbnails.MINI_KIND, null);
    }
}
