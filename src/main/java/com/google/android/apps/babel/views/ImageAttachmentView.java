/*
 * Thumbnail for an image attachment. bind stores the source URL, the conversation id, the listener
 * and the row view in package-visible fields, and adds a click listener built from this view. A
 * GIF gets that click listener only when animated GIFs are enabled app-wide, and any other image
 * always gets it. The source URL is also the image that the base view loads.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.babel.content.Account;
import com.google.android.apps.babel.phone.EsApplication;

public class ImageAttachmentView extends MediaThumbnailAttachmentView {
    ImageAttachmentListener attachmentListener;
    MessageListItemView messageItemView;
    String sourceUrl;
    private boolean isAnimatedGif;
    String mConversationId;

    public ImageAttachmentView(Context context) {
        this(context, null);
    }

    public ImageAttachmentView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public final void bind(Account account, boolean loading, String sourceUrl, int width, int height, ImageAttachmentListener imageAttachmentListener, MessageListItemView messageListItemView, String mimeType, String conversationId) {
        this.sourceUrl = sourceUrl;
        this.mConversationId = conversationId;
        this.attachmentListener = imageAttachmentListener;
        this.messageItemView = messageListItemView;
        // The match is exact and case-sensitive: only "image/gif" counts as a GIF, and a null MIME
        // type counts as not GIF.
        this.isAnimatedGif = "image/gif".equals(mimeType);
        // For non-GIF images the first test is already true, so the app-wide setting is checked
        // only for GIFs.
        if (!this.isAnimatedGif || (EsApplication.isAnimatedGifEnabled())) {
            setOnClickListener(new ImageClickListener(this));
        }
        setDescriptionRes(2131624997);
        super.bind(account, loading, sourceUrl, width, height);
    }

    @Override
    protected final boolean showsOverlayIcon() {
        return false;
    }

    @Override
    public final void setSourceUrl(String url) {
        this.sourceUrl = url;
    }
}
