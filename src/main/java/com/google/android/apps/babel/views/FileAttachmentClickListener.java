/*
 * Opens a file attachment when clicked. The URL is fixed when the listener is built;
 * Intents.getViewUrlIntent wraps it using the attachment view's context, and the host fragment
 * starts the resulting intent.
 */
package com.google.android.apps.babel.views;

import android.support.v4.app.Fragment;
import android.view.View;

import com.google.android.apps.babel.phone.Intents;

/**
 * A file attachment's click: the fragment opens the file's URL in whatever app views it.
 */
class FileAttachmentClickListener implements View.OnClickListener {
    private final GenericAttachmentView attachmentView;
    private final Fragment fragment;
    private final String attachmentUrl;

    FileAttachmentClickListener(GenericAttachmentView attachmentView, Fragment fragment,
            String attachmentUrl) {
        this.attachmentView = attachmentView;
        this.fragment = fragment;
        this.attachmentUrl = attachmentUrl;
    }

    @Override
    public void onClick(View view) {
        // The attachment view supplies only the context here; the fragment launches the activity.
        fragment.startActivity(Intents.getViewUrlIntent(attachmentView.getContext(), attachmentUrl));
    }
}
