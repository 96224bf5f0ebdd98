/*
 * Carries one avatar image load through the generic loader: the avatar URL, the consumer that
 * receives the result, and an opaque data object. Size, crop, base URL and cache key are all read
 * from the URL, and the key comes from the URL's getKey.
 */
package com.google.android.apps.babel.content;

import com.google.android.apps.babel.service.GenericLoader;
import com.google.android.apps.babel.service.ImageLoader;
import com.google.android.apps.babel.util.AvatarUrl;
import com.google.android.videochat.util.Assert;

public class ImageRequest extends GenericLoader.Request {
    private final AvatarUrl mUrl;
    private final ImageLoader.ImageConsumer mImageConsumer;
    private final Object mData;
    
    public ImageRequest(final AvatarUrl mUrl, final ImageLoader.ImageConsumer imageConsumer, final Object data) {
        // The consumer must be present; the URL and the data are not checked here.
        Assert.notNull(imageConsumer);
        this.mUrl = mUrl;
        this.mImageConsumer = imageConsumer;
        this.mData = data;
    }
    
    public AvatarUrl getUrl() {
        return this.mUrl;
    }
    
    public String getBaseUrl() {
        return this.mUrl.getBaseUrl();
    }
    
    public int getWidthInPixels() {
        return this.mUrl.getWidthInPixels();
    }
    
    public int getHeightInPixels() {
        return this.mUrl.getHeightInPixels();
    }
    
    public boolean getCrop() {
        return this.mUrl.getCrop();
    }
    
    public ImageLoader.ImageConsumer getImageConsumer() {
        return this.mImageConsumer;
    }
    
    public Object getData() {
        return this.mData;
    }
    
    @Override
    public String toString() {
        // Prints the base URL followed by the size, e.g. "ImageRequest: <base> (96x96)".
        return "ImageRequest: " + this.getBaseUrl() + " (" + this.getWidthInPixels() + "x" + this.getHeightInPixels() + ")";
    }
    
    /**
     * Returns null when no URL was given.
     */
    public String getLoadUrl() {
        return (this.mUrl != null) ? this.mUrl.getLoadUrl() : null;
    }

    @Override
    public String getKey() {
        return this.mUrl.getKey();
    }
}
