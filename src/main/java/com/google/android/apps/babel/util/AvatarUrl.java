/*
 * Describes one avatar image by its source URL, target width, height and crop flag, and derives
 * from them a sized URL that serves as the cache key and, except for content URIs, as the URL to
 * load. getKey and getLoadUrl both fill their cached fields through calculateUrls on first use,
 * which relies on the static getParameterizedUrl. The context and account are kept only for URLs
 * containing "focus", and they show up in toString.
 */
package com.google.android.apps.babel.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.phone.FIFEUtil;
import com.google.android.apps.babel.service.GmsAvatarLoader;

public class AvatarUrl {
    private String mBaseUrl;
    private EsAccount mAccount;
    private Context mContext;
    String mLoadUrl;
    private String mKey;
    private final int mWidthInPixels;
    private final int mHeightInPixels;
    private final boolean mCrop;

    public AvatarUrl(String baseUrl, Context context, EsAccount account, int sizeInPixels) {
        this(baseUrl, context, account, sizeInPixels, sizeInPixels, true);
    }

    public AvatarUrl(String baseUrl, Context context, EsAccount account, int widthInPixels, int heightInPixels) {
        this(baseUrl, context, account, widthInPixels, heightInPixels, true);
    }

    public AvatarUrl(String baseUrl, Context context, EsAccount account, int sizeInPixels, boolean crop) {
        this(baseUrl, context, account, sizeInPixels, sizeInPixels, crop);
    }

    public AvatarUrl(String baseUrl, Context context, EsAccount account, int widthInPixels,
            int heightInPixels, boolean crop) {
        mBaseUrl = baseUrl;
        // Otherwise getContext and getAccount return null, and toString gives just the base URL.
        if (mBaseUrl != null && mBaseUrl.contains("focus")) {
            mContext = context;
            mAccount = account;
        }
        mWidthInPixels = widthInPixels;
        mHeightInPixels = heightInPixels;
        mCrop = crop;
        mLoadUrl = null;
        mKey = null;
    }

    public String getBaseUrl() {
        return mBaseUrl;
    }

    public Context getContext() {
        return mContext;
    }

    public EsAccount getAccount() {
        return mAccount;
    }

    /**
     * Computed with the key by calculateUrls() and cached. For content URLs it is the base URL
     * unchanged.
     */
    public String getLoadUrl() {
        if (mLoadUrl == null) {
            calculateUrls();
        }
        return mLoadUrl;
    }

    public int getWidthInPixels() {
        return mWidthInPixels;
    }

    public int getHeightInPixels() {
        return mHeightInPixels;
    }

    public boolean getCrop() {
        return mCrop;
    }

    public String getKey() {
        // An empty base URL yields a null key, so this recomputes on every call and returns null.
        if (mKey == null) {
            calculateUrls();
        }
        return mKey;
    }

    private void calculateUrls() {
        mKey = getParameterizedUrl(mBaseUrl, mWidthInPixels, mHeightInPixels, mCrop);
        if (TextUtils.isEmpty(mBaseUrl)) {
            mLoadUrl = null;
        } else if (mBaseUrl.startsWith("content://")) {
            // Content URIs load as given; only the key carries the size options.
            mLoadUrl = mBaseUrl;
        } else {
            mLoadUrl = mKey;
        }
    }

    @Override
    public String toString() {
        // Appends "|" and the account's text only when an account was kept.
        return mAccount == null ? mBaseUrl : mBaseUrl + "|" + mAccount.toString();
    }

    public static String getParameterizedUrl(String url, int widthInPixels, int heightInPixels,
            boolean crop) {
        if (TextUtils.isEmpty(url)) {
            url = null;
        } else if (!GmsAvatarLoader.isGmsAvatarUrl(url)) {
            boolean isLocalurl = false;
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if (TextUtils.equals(scheme, "content")) {
                isLocalurl = true;
            } else if (scheme == null) {
                if (url.contains("focus")) {
                    url = "https:" + url;
                } else {
                    url = "http:" + url;
                }
            }
            StringBuilder optionsBuilder = new StringBuilder();
            // Square sizes give "s96", plus "-c" when cropping; otherwise 64 by 48 gives
            // "w64-h48", plus "-n" when cropping.
            if (heightInPixels == widthInPixels) {
                optionsBuilder.append("s").append(widthInPixels);
                if (crop) {
                    optionsBuilder.append("-c");
                }
            } else {
                optionsBuilder.append("w").append(widthInPixels);
                optionsBuilder.append("-h").append(heightInPixels);
                if (crop) {
                    optionsBuilder.append("-n");
                }
            }
            if (isLocalurl) {
                url = url + "?" + optionsBuilder.toString();
            } else {
                // Other URLs have the options placed by FIFEUtil.setImageUrlOptions.
                uri = FIFEUtil.setImageUrlOptions(optionsBuilder.toString(), url);
                url = uri.toString();
            }
        }

        return url;
    }
}
