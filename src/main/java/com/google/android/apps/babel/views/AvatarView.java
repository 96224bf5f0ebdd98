/*
 * Shows an avatar in an ImageView. setAvatarUrl, and its aliases bindAvatar, setAvatar, loadAvatar
 * and bindAccount, cancel any pending load, show the default picture for a person or a group, and
 * queue an ImageLoadTask through BabelServiceClient with this view as listener. onImageLoaded
 * accepts only results of the current task, so a load for an earlier URL cannot overwrite a newer
 * one.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.AccountData;
import com.google.android.apps.babel.content.ImageLoadTask;
import com.google.android.apps.babel.service.BabelServiceClient;
import com.google.android.apps.babel.service.PhotoLoadListener;
import com.google.android.apps.babel.util.ImageRequest;

/**
 * A person's (or a group's) round picture: the default avatar until the picture at the given URL
 * has loaded.
 */
public class AvatarView extends ImageView implements PhotoLoadListener {
    private String avatarUrl;
    private boolean isGroup;
    private ImageLoadTask request;

    public AvatarView(Context context) {
        this(context, null);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.default_avatar);
    }

    public void setAvatarUrl(String url, AccountData account) {
        // An unchanged URL, including null followed by null, keeps the shown image and any load in
        // flight.
        if (TextUtils.equals(url, avatarUrl)) {
            return;
        }
        avatarUrl = url;
        if (request != null) {
            BabelServiceClient.getInstance().cancelRequest(request);
            request = null;
        }
        // The group flag is read only here, so setIsGroup takes effect at the next URL change.
        setImageResource(isGroup ? R.drawable.default_avatar_group : R.drawable.default_avatar);
        if (!TextUtils.isEmpty(url) && account != null) {
            String fullUrl = url.startsWith("//") ? "http:" + url : url;
            request = new ImageLoadTask(new ImageRequest(fullUrl, account,
                    getResources().getDimensionPixelSize(R.dimen.contact_list_avatar_size)),
                    this, null);
            BabelServiceClient.getInstance().loadImage(request);
        }
    }

    public void bindAvatar(String url, AccountData account) {
        setAvatarUrl(url, account);
    }

    public void setAvatar(String url, AccountData account) {
        setAvatarUrl(url, account);
    }

    public void loadAvatar(String url, AccountData account) {
        setAvatarUrl(url, account);
    }

    public void bindAccount(String accountName, AccountData account) {
        setAvatarUrl(account != null ? account.getAvatarUrl() : null, account);
    }

    public void setAvatarBitmap(Bitmap bitmap) {
        // Forgetting the URL makes a later setAvatarUrl with the same URL load it again instead of
        // returning early.
        avatarUrl = null;
        setImageBitmap(bitmap);
    }

    public void setIsGroup(boolean isGroup) {
        this.isGroup = isGroup;
    }

    @Override
    public void onImageLoaded(Bitmap bitmap, boolean stillLoading, ImageLoadTask imageLoadTask) {
        if (imageLoadTask == request && bitmap != null) {
            setImageBitmap(bitmap);
        }
        // The task is cleared only on its final result, so partial results before it are still
        // accepted.
        if (!stillLoading && imageLoadTask == request) {
            request = null;
        }
    }
}
