/*
 * Builds image previews for the links in a message. isSupportedUrl picks out http(s) links whose
 * path ends in a known image suffix. addPreview adds a hidden ImageView to the container and asks
 * BabelServiceClient to load the image, showing the view once a bitmap arrives. The handler
 * records every preview view and load task it starts, so clear() can cancel those loads and remove
 * those views before the container is reused; only clear() removes them, so without it previews
 * pile up.
 */
package com.google.android.apps.babel.util;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.ImageLoadTask;
import com.google.android.apps.babel.fragments.ConversationFragment;
import com.google.android.apps.babel.service.BabelServiceClient;
import com.google.android.apps.babel.service.PhotoLoadListener;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Shows a preview under a message for each link to an image: the image itself, loaded for the
 * account and put into the message bubble.
 */
public class LinkSpanHandler {

    private static final String[] IMAGE_SUFFIXES = {".jpg", ".jpeg", ".png", ".gif", ".webp"};

    private final EsAccount mAccount;
    private final ViewGroup mContainer;
    private final ArrayList<ImageView> mPreviews = new ArrayList<ImageView>();
    private final ArrayList<ImageLoadTask> mTasks = new ArrayList<ImageLoadTask>();

    public LinkSpanHandler(EsAccount account, ConversationFragment conversationFragment,
            ViewGroup container) {
        mAccount = account;
        mContainer = container;
    }

    /** True for http(s) links to an image. */
    public static boolean isSupportedUrl(String url) {
        if (url == null) {
            return false;
        }
        // The check ignores case because the text is lowercased first; Locale.US keeps that
        // lowercasing the same on every device locale.
        String lowerCaseUrl = url.toLowerCase(Locale.US);
        if (!lowerCaseUrl.startsWith("http://") && !lowerCaseUrl.startsWith("https://")) {
            return false;
        }
        int queryStart = lowerCaseUrl.indexOf('?');
        String path = queryStart < 0 ? lowerCaseUrl : lowerCaseUrl.substring(0, queryStart);
        for (String suffix : IMAGE_SUFFIXES) {
            if (path.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }

    /** Adds the preview of url to the container at index and starts loading it. */
    public void addPreview(String url, int index) {
        final ImageView preview = new ImageView(mContainer.getContext());
        preview.setAdjustViewBounds(true);
        // The view takes no space until a bitmap arrives, so an image that never loads leaves no
        // gap.
        preview.setVisibility(ViewGroup.GONE);
        mContainer.addView(preview, index);
        mPreviews.add(preview);
        // The image is scaled to fit a square half the screen width wide, uncropped; a
        // 1080-pixel-wide screen gives 540.
        int size = mContainer.getResources().getDisplayMetrics().widthPixels / 2;
        ImageLoadTask task = new ImageLoadTask(new ImageRequest(url, mAccount, size, size, false),
                new PhotoLoadListener() {
                    @Override
                    public void onImageLoaded(Bitmap bitmap, boolean stillLoading,
                            ImageLoadTask task) {
                        // A null bitmap leaves the preview hidden.
                        if (bitmap != null) {
                            preview.setImageBitmap(bitmap);
                            preview.setVisibility(ViewGroup.VISIBLE);
                        }
                    }
                }, null);
        // The task is kept so that clear() can cancel it.
        mTasks.add(task);
        BabelServiceClient.getInstance().loadImage(task);
    }

    /** Stops the loads and takes the previews out of the container. */
    public void clear() {
        for (ImageLoadTask task : mTasks) {
            BabelServiceClient.getInstance().cancelRequest(task);
        }
        mTasks.clear();
        for (ImageView preview : mPreviews) {
            mContainer.removeView(preview);
        }
        mPreviews.clear();
    }
}
