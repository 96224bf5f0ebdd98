/*
 * Thumbnail for a generic file attachment. bind sets a click listener built from the fragment and
 * the attachment URL, and sets the description text. It then hands over to the shared bind in
 * MediaThumbnailAttachmentView, which loads the image. The view shows no overlay icon and ignores
 * source-URL updates.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.google.android.apps.babel.content.Account;

public class GenericAttachmentView extends MediaThumbnailAttachmentView {
    public GenericAttachmentView(Context context) {
        this(context, null);
    }

    public GenericAttachmentView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public final void bind(Account account, boolean loading, String imageUrl, int width, int height, String attachmentUrl, Fragment fragment, String contentDescription) {
        setOnClickListener(new FileAttachmentClickListener(this, fragment, attachmentUrl));
        // A non-empty description becomes both the accessibility label and the visible caption;
        // null or "" falls back to a fixed string resource and no caption is shown.
        if (!TextUtils.isEmpty(contentDescription)) {
            setContentDescription(contentDescription);
            setCaption(contentDescription);
        } else {
            setDescriptionRes(2131625000);
        }
        // The base sets the aspect ratio only when width and height are both positive, then starts
        // the load.
        super.bind(account, loading, imageUrl, width, height);
    }

    @Override
    protected final boolean showsOverlayIcon() {
        return false;
    }

    @Override
    public final void setSourceUrl(String url) {
    }
}
