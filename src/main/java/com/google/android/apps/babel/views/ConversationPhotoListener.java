/*
 * Puts each non-null bitmap that a photo load delivers, partial or final, into the row's photo
 * view; a null bitmap leaves the current image in place.
 */
package com.google.android.apps.babel.views;

import android.graphics.Bitmap;

import com.google.android.apps.babel.content.ImageLoadTask;
import com.google.android.apps.babel.service.PhotoLoadListener;

/**
 * Shows the conversation's photo in its row once loaded.
 */
class ConversationPhotoListener implements PhotoLoadListener {
    private final ConversationListItemView itemView;

    ConversationPhotoListener(ConversationListItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onImageLoaded(Bitmap bitmap, boolean stillLoading, ImageLoadTask imageLoadTask) {
        if (bitmap != null) {
            itemView.photoView.setImageBitmap(bitmap);
        }
    }
}
