/*
 * ImageView that meets the AttachmentView interface only by storing the URL given to
 * setAttachmentUrl; clearing, resetting, stopping animation and refreshing do nothing.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class VCardAttachmentView extends ImageView implements AttachmentView {
    /**
     * Package-visible; written only by setAttachmentUrl and not read in this class.
     */
    String contentUrl;

    public VCardAttachmentView(Context context) {
        this(context, null);
    }

    public VCardAttachmentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VCardAttachmentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void clear() {
    }

    @Override
    public final void resetState() {
    }

    @Override
    public final void stopAnimation() {
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void setAttachmentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }
}
