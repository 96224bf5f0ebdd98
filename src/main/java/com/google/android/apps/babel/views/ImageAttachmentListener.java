package com.google.android.apps.babel.views;

import android.view.View;

/**
 * Told when an image attachment of a message is clicked.
 */
public interface ImageAttachmentListener {
    void onImageClicked(View imageView, String url);
}
