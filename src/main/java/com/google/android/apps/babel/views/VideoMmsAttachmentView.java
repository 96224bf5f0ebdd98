/*
 * Thumbnail view for an MMS video, where the video URL is also the thumbnail source passed to the
 * parent. bindMmsVideo keeps the URL, sets a click listener with the URL, content type and preview
 * fragment, and sets the description; supportsPlayback returns true.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.Account;

public class VideoMmsAttachmentView extends MediaThumbnailAttachmentView {
    String mVideoUrl;

    public VideoMmsAttachmentView(Context context) {
        this(context, null);
    }

    public VideoMmsAttachmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void bindMmsVideo(Account account, boolean isFullImage,
                           String videoUrl, String contentType, Fragment previewFragment) {
        this.mVideoUrl = videoUrl;
        // The listener gets the URL as it is at bind time, so a later setAttachmentUrl changes
        // mVideoUrl but not the listener's copy.
        setOnClickListener(new VideoClickListener(this, videoUrl, contentType, previewFragment));
        setDescriptionRes(R.string.video_thumbnail_description);
        super.setThumbnail(account, isFullImage, this.mVideoUrl);
    }

    @Override
    protected final boolean supportsPlayback() {
        return true;
    }

    @Override
    public final void setAttachmentUrl(String videoUrl) {
        this.mVideoUrl = videoUrl;
    }
}
