/*
 * Thumbnail view for a video attachment, drawn by the MediaThumbnailAttachmentView parent.
 * bindVideo stores the account and ids, resolves the video URL, sets a click listener with the
 * preview fragment and passes the thumbnail source to the parent. The URL is built from the
 * account, Gaia id and photo id only when none was supplied, and onRefresh retries that step.
 * setAttachmentUrl from the interface is ignored, so the URL changes only through bindVideo or
 * setContentUrl.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.Account;
import com.google.android.apps.babel.content.ContentUrls;

public class VideoAttachmentView extends MediaThumbnailAttachmentView {
    String mContentUrl;
    private Account account;
    private String mGaiaId;
    private String mPhotoId;

    public VideoAttachmentView(Context context) {
        this(context, null);
    }

    public VideoAttachmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void bindVideo(Account account, boolean isFullImage,
            String src, Fragment previewFragment, String photoId, String gaiaId, String videoUrl) {
        this.account = account;
        this.mGaiaId = gaiaId;
        this.mPhotoId = photoId;
        this.mContentUrl = videoUrl;
        // Resolution runs for thumbnails that are not full images, or when a URL was supplied,
        // which loadContentUrl then leaves unchanged. For a full image bound without a URL nothing
        // is built here, and onRefresh may fill it in later.
        if (!isFullImage || !TextUtils.isEmpty(this.mContentUrl)) {
            loadContentUrl();
        }
        setOnClickListener(new AttachmentClickListener(this, previewFragment));
        setDescriptionRes(R.string.video_thumbnail_description);
        super.setThumbnail(this.account, isFullImage, src);
    }

    @Override
    public final void setAttachmentUrl(String url) {
    }

    @Override
    public final void onRefresh() {
        super.onRefresh();
        loadContentUrl();
    }

    final void loadContentUrl() {
        // Needs both ids and an empty URL, so a URL that is already set is never overwritten.
        if (this.mGaiaId != null && this.mPhotoId != null
            && TextUtils.isEmpty(this.mContentUrl)) {
            this.mContentUrl = ContentUrls.getVideoUrl(this.account, this.mGaiaId, this.mPhotoId);
        }
    }

    public final void setContentUrl(String contentUrl) {
        this.mContentUrl = contentUrl;
    }
}
