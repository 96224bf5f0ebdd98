package com.google.android.apps.babel.views;

import android.view.View;

/**
 * An image attachment's click: hands the view and its image URL to the attachment's listener.
 */
class ImageClickListener implements View.OnClickListener {
    private final ImageAttachmentView attachmentView;

    ImageClickListener(ImageAttachmentView attachmentView) {
        this.attachmentView = attachmentView;
    }

    @Override
    public void onClick(View view) {
        if (attachmentView.attachmentListener != null) {
            attachmentView.attachmentListener.onImageClicked(attachmentView,
                    attachmentView.sourceUrl);
        }
    }
}
