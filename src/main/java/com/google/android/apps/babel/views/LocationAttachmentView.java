/*
 * Thumbnail for a shared location. bind stores the label and the coordinates in package-visible
 * fields and sets a click listener built from this view and the fragment. It then loads the map
 * image through the base view with a fixed 400 by 400 size. Because both values are positive, the
 * thumbnail always gets a square aspect ratio. There is no overlay icon, and source-URL updates
 * are ignored.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;

import com.google.android.apps.babel.content.Account;

public class LocationAttachmentView extends MediaThumbnailAttachmentView {
    String locationLabel;
    double latitude;
    double longitude;

    public LocationAttachmentView(Context context) {
        this(context, null);
    }

    public LocationAttachmentView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public LocationAttachmentView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet);
    }

    /**
     * The second argument is passed on as the base view's loading flag, which controls how the
     * media request is submitted and whether cancelLoad acts.
     */
    public final void bind(Account account, boolean mediaRefNamespace, String imageUrl, String locationLabel, double latitude, double longitude, Fragment fragment) {
        this.locationLabel = locationLabel;
        this.latitude = latitude;
        this.longitude = longitude;
        setOnClickListener(new LocationClickListener(this, fragment));
        setDescriptionRes(2131624999);
        super.bind(account, mediaRefNamespace, imageUrl, 400, 400);
    }

    @Override
    protected final boolean showsOverlayIcon() {
        return false;
    }

    @Override
    public final void setSourceUrl(String url) {
    }
}
