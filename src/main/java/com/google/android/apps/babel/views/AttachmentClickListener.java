package com.google.android.apps.babel.views;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

/**
 * A video attachment's click: the fragment plays the video's content URL once it is known.
 */
class AttachmentClickListener implements View.OnClickListener {
    private final VideoAttachmentView attachmentView;
    private final Fragment fragment;

    AttachmentClickListener(VideoAttachmentView attachmentView, Fragment fragment) {
        this.attachmentView = attachmentView;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The URL may still be unbuilt; loadContentUrl tries again.
        attachmentView.loadContentUrl();
        if (!TextUtils.isEmpty(attachmentView.mContentUrl)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(attachmentView.mContentUrl), "video/*");
            fragment.startActivity(intent);
        }
    }
}
