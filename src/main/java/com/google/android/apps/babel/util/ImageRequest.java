package com.google.android.apps.babel.util;

import com.google.android.apps.babel.content.EsAccount;

import java.util.Collections;
import java.util.List;

/**
 * What image to load and how: its URL (or the avatar URLs of a compound avatar), the account
 * it loads for, the size to scale it to, and whether it is cropped, rounded and cached.
 */
public class ImageRequest {

    private final List<String> mUrls;
    private final EsAccount mAccount;
    private int mWidth;
    private int mHeight;
    private boolean mCrop;
    private boolean mRounded;
    private boolean mCacheable = true;

    public ImageRequest(String url, EsAccount account) {
        this(url, account, 0, 0, false);
    }

    public ImageRequest(String url, EsAccount account, int size) {
        this(url, account, size, size, true);
    }

    /** An avatar request: square, cropped and rounded unless flags say otherwise. */
    public ImageRequest(String url, EsAccount account, int size, byte flags) {
        this(url, account, size, size, true);
        mRounded = true;
    }

    public ImageRequest(String url, EsAccount account, int width, int height, boolean crop) {
        this(Collections.singletonList(url), account, width, height, crop);
    }

    public ImageRequest(List<String> urls, EsAccount account, int width, int height,
            boolean crop) {
        mUrls = urls;
        mAccount = account;
        mWidth = width;
        mHeight = height;
        mCrop = crop;
    }

    public ImageRequest setMaxSize(int size) {
        mWidth = size;
        mHeight = size;
        return this;
    }

    public ImageRequest setCacheable(boolean cacheable) {
        mCacheable = cacheable;
        return this;
    }

    public ImageRequest setCrop(boolean crop) {
        mCrop = crop;
        return this;
    }

    public ImageRequest setRounded(boolean rounded) {
        mRounded = rounded;
        return this;
    }

    public String getUrl() {
        return mUrls.isEmpty() ? null : mUrls.get(0);
    }

    public List<String> getUrls() {
        return mUrls;
    }

    public EsAccount getAccount() {
        return mAccount;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    public boolean isCrop() {
        return mCrop;
    }

    public boolean isRounded() {
        return mRounded;
    }

    public boolean isCacheable() {
        return mCacheable;
    }

    /** Tells requests apart in the cache: the URLs and every option that changes the bitmap. */
    public String getKey() {
        return mUrls + "|" + mWidth + "x" + mHeight + (mCrop ? "c" : "") + (mRounded ? "r" : "");
    }
}
