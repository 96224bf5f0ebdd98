package com.google.android.apps.babel.views;

import android.graphics.Bitmap;

import com.google.android.apps.babel.content.ImageLoadTask;
import com.google.android.apps.babel.service.PhotoLoadListener;

import java.lang.ref.SoftReference;
import java.util.HashMap;

/**
 * Shows a conversation's loaded avatar in its row and keeps it in the list's cache, keyed by
 * conversation id.
 */
class AvatarLoadListener implements PhotoLoadListener {
    private final ConversationListItemView itemView;
    private final HashMap<String, SoftReference<Bitmap>> cache;

    AvatarLoadListener(ConversationListItemView itemView,
            HashMap<String, SoftReference<Bitmap>> cache) {
        this.itemView = itemView;
        this.cache = cache;
    }

    @Override
    public void onImageLoaded(Bitmap bitmap, boolean stillLoading, ImageLoadTask imageLoadTask) {
        if (bitmap != null) {
            cache.put(itemView.conversationId, new SoftReference<Bitmap>(bitmap));
            itemView.avatarView.setImageBitmap(bitmap);
        }
    }
}
