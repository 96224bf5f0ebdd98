package com.google.android.apps.babel.content;

import android.net.Uri;

import com.google.android.apps.babel.protocol.ServerRequest;

/**
 * URLs of the content that messages carry, on the server the app talks to.
 */
public class ContentUrls {

    /** The stream of a video that the owner (a Gaia id) shared as photo photoId. */
    public static String getVideoUrl(EsAccount account, String ownerGaiaId, String photoId) {
        return Uri.parse(ServerRequest.getServerUrl()).buildUpon()
                .appendPath("photos").appendPath(ownerGaiaId).appendPath(photoId)
                .appendPath("video").build().toString();
    }
}
