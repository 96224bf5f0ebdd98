package com.google.android.apps.babel.views;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * An MMS video's click: the fragment plays the video URL given at bind time, typed with the
 * message part's content type.
 */
class VideoClickListener implements View.OnClickListener {
    private final String videoUrl;
    private final String contentType;
    private final Fragment fragment;

    VideoClickListener(VideoMmsAttachmentView attachmentView, String videoUrl, String contentType,
            Fragment fragment) {
        this.videoUrl = videoUrl;
        this.contentType = contentType;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(videoUrl), contentType);
        fragment.startActivity(intent);
    }
}
