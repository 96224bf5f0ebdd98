package com.google.android.apps.babel.content;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.apps.babel.R;
import com.google.android.apps.babel.api.AvatarVolleyRequest;
import com.google.android.apps.babel.fragments.EditAudienceFragment;
import com.google.android.apps.babel.network.VolleyUtils;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.service.GmsAvatarLoader;
import com.google.android.apps.babel.util.AvatarUrl;
import com.google.android.apps.babel.util.ImageUtils;
import com.google.android.apps.babel.util.LogUtil;
import com.google.android.videochat.util.Assert;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class EsAvatarData {

    /**
     * URLs waiting for a Volley request, with the head taken first. Its monitor also guards
     * sDownloadSet and the update of sDownloadThreadRunning.
     */
    private static final LinkedList<AvatarUrl> sDownloadQueue = new LinkedList<AvatarUrl>();
    /**
     * Mirrors what is in sDownloadQueue so that membership is checked without a list scan. A URL
     * leaves the set when it is taken off the queue, so it can be queued again after its request
     * has been dispatched.
     */
    private static final HashSet<AvatarUrl> sDownloadSet = new HashSet<AvatarUrl>();
    /**
     * Set false under the queue lock once downloadAvatars finds the queue empty.
     */
    private static final AtomicBoolean sDownloadThreadRunning = new AtomicBoolean(false);

    /**
     * Default bitmaps, built on first request and then reused. Null means not built yet.
     */
    private static Bitmap sDefaultAvatarSmall;
    private static Bitmap sDefaultAvatarTiny;
    private static Bitmap sDefaultAvatar;
    private static Bitmap sDefaultCircleAvatarSmall;
    private static Bitmap sDefaultCircleAvatarTiny;
    private static Bitmap sDefaultCircleAvatar;

    /**
     * Pixel sizes cached from dimension resources. The getters treat 0 as not yet read, so a
     * dimension that resolves to 0 px would be read again on every call.
     */
    private static int sSmallAvatarSize;
    private static int sTinyAvatarSize;
    private static int sMediumAvatarSize;
    private static int sLargeAvatarSize;
    private static int sXlargeAvatarSize;

    /**
     * Callback pair for avatar results: onImageFailed covers failed local reads, failed request
     * creation and Volley errors.
     */
    public static interface OnImageReadyListener {

        public void onImageReady(AvatarUrl url, byte[] data);

        public void onImageFailed(AvatarUrl url);
    }

    /**
     * Guarded by sLock and iterated while that lock is held. A listener must not register itself
     * from inside a callback on the same thread, because the list is being iterated at that
     * moment.
     */
    private static List<OnImageReadyListener> sImageReadyListeners =
            new ArrayList<OnImageReadyListener>();
    private static final Object sLock = new Object();

    /**
     * Checks for an equal listener first, so registering twice still yields one callback per
     * event.
     */
    public static void addOnImageReadyListener(OnImageReadyListener listener) {
        synchronized (sLock) {
            if (!sImageReadyListeners.contains(listener)) {
                sImageReadyListeners.add(listener);
            }
        }
    }

    /**
     * Calls each listener synchronously on the caller's thread: the thread that called loadAvatars
     * for local reads, or the thread Volley uses to deliver responses for downloads.
     */
    private static void notifyImageReady(final AvatarUrl url, final byte[] data) {
        synchronized (sLock) {
            for (OnImageReadyListener l : sImageReadyListeners) {
                l.onImageReady(url, data);
            }
        }
    }

    private static void notifyImageFailed(AvatarUrl url) {
        synchronized (sLock) {
            for (OnImageReadyListener l : sImageReadyListeners) {
                l.onImageFailed(url);
            }
        }
    }

    /**
     * Resolved through the application context, so the cached value is not tied to the Activity
     * that first asked for it.
     */
    public static int getTinyAvatarSize(Context context) {
        if (sTinyAvatarSize == 0) {
            Resources resources = context.getApplicationContext().getResources();
            sTinyAvatarSize = resources.getDimensionPixelSize(R.dimen.tiny_avatar_dimension);
        }
        return sTinyAvatarSize;
    }

    /**
     * Scales the default avatar, which has already been resized to the large size, down to the
     * tiny square. It builds that large bitmap first if needed.
     */
    public static Bitmap getTinyDefaultAvatar(Context context) {
        if (sDefaultAvatarTiny == null) {
            sDefaultAvatarTiny = ImageUtils.resizeToSquareBitmap(
                    getDefaultAvatar(context), getTinyAvatarSize(context), ImageUtils.NO_COLOR);
        }
        return sDefaultAvatarTiny;
    }

    /**
     * Scales the circle bitmap from its resource size, because getDefaultCircleAvatar does not
     * pre-resize it the way getDefaultAvatar does.
     */
    public static Bitmap getTinyDefaultCircleAvatar(Context context) {
        if (sDefaultCircleAvatarTiny == null) {
            sDefaultCircleAvatarTiny = ImageUtils.resizeToSquareBitmap(
                    getDefaultCircleAvatar(context), getTinyAvatarSize(context),
                    ImageUtils.NO_COLOR);
        }
        return sDefaultCircleAvatarTiny;
    }

    public static int getSmallAvatarSize(Context context) {
        if (sSmallAvatarSize == 0) {
            Resources resources = context.getApplicationContext().getResources();
            sSmallAvatarSize = resources.getDimensionPixelSize(R.dimen.avatar_dimension);
        }
        return sSmallAvatarSize;
    }

    public static Bitmap getSmallDefaultAvatar(Context context) {
        if (sDefaultAvatarSmall == null) {
            sDefaultAvatarSmall = ImageUtils.resizeToSquareBitmap(
                    getDefaultAvatar(context), getSmallAvatarSize(context), ImageUtils.NO_COLOR);
        }
        return sDefaultAvatarSmall;
    }

    public static Bitmap getSmallDefaultCircleAvatar(Context context) {
        if (sDefaultCircleAvatarSmall == null) {
            sDefaultCircleAvatarSmall = ImageUtils.resizeToSquareBitmap(
                    getDefaultCircleAvatar(context), getSmallAvatarSize(context),
                        ImageUtils.NO_COLOR);
        }
        return sDefaultCircleAvatarSmall;
    }

    public static int getMediumAvatarSize(Context context) {
        if (sMediumAvatarSize == 0) {
            Resources resources = context.getApplicationContext().getResources();
            sMediumAvatarSize = resources.getDimensionPixelSize(R.dimen.medium_avatar_dimension);
        }
        return sMediumAvatarSize;
    }

    /**
     * Assumes the drawable is a BitmapDrawable. The result is squared to the large avatar size, so
     * the small and tiny defaults are derived from this scaled copy, not from the raw resource.
     */
    public static Bitmap getDefaultAvatar(Context context) {
        if (sDefaultAvatar == null) {
            Context contextAppContext = context.getApplicationContext();
            BitmapDrawable bitmap = (BitmapDrawable) contextAppContext.getResources()
                    .getDrawable(R.drawable.default_avatar_large);
            sDefaultAvatar = ImageUtils.resizeToSquareBitmap(
                    bitmap.getBitmap(), getLargeAvatarSize(context), ImageUtils.NO_COLOR);
        }
        return sDefaultAvatar;
    }

    /**
     * Retrieves the default circle avatar.
     */
    public static Bitmap getDefaultCircleAvatar(Context context) {
        if (sDefaultCircleAvatar == null) {
            Context contextAppContext = context.getApplicationContext();
            Drawable drawable = contextAppContext.getResources()
                    .getDrawable(R.drawable.default_avatar_circles);
            // Kept at the resource's own decoded size, with no resizing.
            sDefaultCircleAvatar = ((BitmapDrawable) drawable).getBitmap();
        }
        return sDefaultCircleAvatar;
    }

    public static int getLargeAvatarSize(Context context) {
        if (sLargeAvatarSize == 0) {
            Resources resources = context.getApplicationContext().getResources();
            sLargeAvatarSize = resources.getDimensionPixelSize(R.dimen.large_avatar_dimension);
        }
        return sLargeAvatarSize;
    }

    public static int getXlargeAvatarSize(Context context) {
        if (sXlargeAvatarSize == 0) {
            Resources resources = context.getApplicationContext().getResources();
            sXlargeAvatarSize =
                    resources.getDimensionPixelSize(R.dimen.xlarge_avatar_dimension);
        }
        return sXlargeAvatarSize;
    }

    // Drains the download queue, handing each avatar to Volley.
    private static void downloadAvatars(final Context context) {

        int count = 0;
        while (true) {
            AvatarUrl url;
            // Taking the head and dropping it from the set in one locked step keeps the queue and
            // set consistent with a concurrent loadAvatars. The request itself is issued outside
            // the lock so that enqueuers are not blocked.
            synchronized (sDownloadQueue) {
                if (sDownloadQueue.isEmpty()) {
                    sDownloadThreadRunning.set(false);
                    break;
                }
                url = sDownloadQueue.removeFirst();
                sDownloadSet.remove(url);
            }
            if (url != null) {
                downloadUseVolley(context, url);
                count++;
            }
        }
    }

    /**
     * Returns as soon as the request is queued. A success later passes the bytes to
     * avatarDownloaded with an expiration of 0, and an error is logged and reported to listeners
     * as a failure.
     */
    private static void downloadUseVolley(final Context context, final AvatarUrl url) {
        final long ts = System.currentTimeMillis();
        try {
            AvatarVolleyRequest request = new AvatarVolleyRequest(url,
                    new Response.Listener<byte[]>() {
                        @Override
                        public void onResponse(byte[] response) {
                            avatarDownloaded(context, url, response, 0);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            LogUtil.w("Babel", "downloadUseVolley: got error " + error);
                            notifyImageFailed(url);
                        }
                    });
            VolleyUtils.getRequestQueue(context).add(request);
        } catch (RuntimeException e) {
            LogUtil.e("Babel", "Failed to request " + url, e);
            Assert.fail("Failed to request " + url.getLoadUrl());
            notifyImageFailed(url);
        }
    }

    public static Map<AvatarUrl, byte[]> loadAvatars(Context context, List<AvatarUrl> urls) {
        Map<AvatarUrl, byte[]> map = new HashMap<AvatarUrl, byte[]>();
        loadAvatars(context, urls, map);
        return map;
    }

    /**
     * Each entity with a non-empty avatar URL gets a medium-size request. The first
     * getButtonCount() positions also get a large-size request, added just before the medium one.
     * With a button count of 3 and 5 entities that all have URLs, this gives 3 + 5 = 8 URLs. The
     * index counts entities without URLs too, so those still use up a large-size slot.
     */
    public static void prefetchAvatarForSuggestedEntities(Context context, EsAccount account,
            List<ParticipantEntity> entities) {
        if (entities != null) {
            int largeSize = getLargeAvatarSize(context);
            int size = getMediumAvatarSize(context);
            List<AvatarUrl> urls = new ArrayList<AvatarUrl>();
            for (int i = 0; i < entities.size(); i++) {
                String avatarUrl = entities.get(i).avatarUrl;
                if (!TextUtils.isEmpty(avatarUrl)) {
                    if (i < EditAudienceFragment.getButtonCount()) {
                        urls.add(new AvatarUrl(avatarUrl, context, account, largeSize));
                    }
                    urls.add(new AvatarUrl(avatarUrl, context, account, size));
                }
            }
            loadAvatars(context, urls, null);
        }
    }

    /**
     * Starts with every URL marked for download. loadLocalAvatars strips the ones it handles, and
     * only the remainder is queued and then drained at once.
     */
    private static void loadAvatars(Context context, List<AvatarUrl> urls,
            Map<AvatarUrl, byte[]> map) {
        List<AvatarUrl> avatarsToDownload = new ArrayList<AvatarUrl>();
        avatarsToDownload.addAll(urls);
        loadLocalAvatars(context, urls, map, avatarsToDownload);
        if (!avatarsToDownload.isEmpty()) {
            // Walking the batch from its end and inserting each URL at the head leaves the batch
            // at the front in its original order. For batch [A, B, C] and an existing queue [D],
            // the queue becomes [A, B, C, D].
            synchronized (sDownloadQueue) {
                // Add all the avatars that need to be downloaded to the
                // download queue. Avatars that are already in the queue
                // are moved to the head of the queue.
                for (int x = avatarsToDownload.size() - 1; x >= 0; x--) {
                    AvatarUrl url = avatarsToDownload.get(x);
                    // Removing before addFirst keeps each URL in the queue at most once, even when
                    // the batch itself lists a URL twice.
                    if (sDownloadSet.contains(url)) {
                        // The avatar is already in the download queue.
                        // Move it to the head of the queue.
                        sDownloadQueue.remove(url);
                    } else {
                        sDownloadSet.add(url);
                    }
                    sDownloadQueue.addFirst(url);
                }
            }
            // Process the queue right away.
            downloadAvatars(context);
        }
    }

    /**
     * avatarsToDownload must start as a copy of avatarUrls, and entries handled here are removed
     * from it. The map is cleared first, so it reflects only this call. A null map means results
     * go only to listeners.
     */
    private static void loadLocalAvatars(Context context, List<AvatarUrl> avatarUrls,
            Map<AvatarUrl, byte[]> map, List<AvatarUrl> avatarsToDownload) {
        boolean fillAvatarBytes = map != null;
        if (map != null) {
            map.clear();
        }

        for (AvatarUrl avatarUrl : avatarUrls) {
            // An avatar given as a content URI is read locally and its
            // bytes returned immediately rather than downloaded.
            String url = avatarUrl.getBaseUrl();
            if (url.startsWith("content://")) {
                if (LogUtil.isLoggable("Babel", Log.VERBOSE)) {
                    LogUtil.v("Babel", "loading local avatar " + url);
                }
                // Removed before the read is tried, so a local URI that fails is never sent to the
                // network.
                avatarsToDownload.remove(avatarUrl);
                Uri uri = Uri.parse(url);
                boolean done = false;
                int oomCount = 0;
                // Runs at most two attempts. Any IOException ends the loop after one attempt. A
                // first OutOfMemoryError sets oomCount to 1, reclaims memory and retries; a second
                // sets it to 2 and reports failure.
                while (!done) {
                    InputStream inputStream = null;
                    try {
                        inputStream =
                                context.getContentResolver().openInputStream(uri);
                        ByteArrayOutputStream output = new ByteArrayOutputStream();
                        // Copies in 128-byte chunks, and the output stream grows as needed. A read
                        // of -1 means end of stream.
                        byte[] buffer = new byte[128];
                        while (true) {
                            int bytesRead = inputStream.read(buffer, 0, buffer.length);
                            if (bytesRead == -1) {
                                break;
                            }
                            output.write(buffer, 0, bytesRead);
                        }
                        byte[] imageBytes = output.toByteArray();
                        if (fillAvatarBytes) {
                            map.put(avatarUrl, imageBytes);
                        }
                        // Listeners are notified even when the map is filled, so both channels see
                        // the same bytes.
                        notifyImageReady(avatarUrl, imageBytes);
                        done = true;
                    } catch (FileNotFoundException e) {
                        LogUtil.e("Babel", "exception reading image " + url, e);
                        notifyImageFailed(avatarUrl);
                        done = true;
                    } catch (IOException e) {
                        LogUtil.e("Babel", "exception reading image " + url, e);
                        notifyImageFailed(avatarUrl);
                        done = true;
                    } catch (OutOfMemoryError e) {
                        LogUtil.w("Babel", "Out of memory reading local avatars ", e);
                        oomCount++;
                        if (oomCount == 1) { // Try to reclaim memory and reload the image.
                            EsApplication.getInstance().reclaimMemory();
                        } else {
                            done = true;
                            LogUtil.w("Babel", "Load Local avatar failed. Out of "
                                    + "Memory.");
                            notifyImageFailed(avatarUrl);
                        }
                    } finally {
                        // Runs on every attempt, including one that is retried after
                        // OutOfMemoryError, so each retry opens a fresh stream. The stream stays
                        // null if openInputStream threw.
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (IOException e) {
                                // Nothing more to do if closing fails.
                            }
                        }
                    }
                }
            } else if (GmsAvatarLoader.isGmsAvatarUrl(avatarUrl.getBaseUrl())) {
                // Handed to the GmsAvatarLoader singleton and dropped from the download list, and
                // no bytes are put in the map for it here.
                GmsAvatarLoader.get().load(avatarUrl);
                avatarsToDownload.remove(avatarUrl);
            }
        }
    }

    /**
     * Logs the byte count at verbose level, 0 when imageBytes is null, and forwards the bytes to
     * listeners. It does not touch the queue or any caller's map.
     */
    public static void avatarDownloaded(Context context, AvatarUrl url, byte[] imageBytes,
            long expirationDate) {
        if (LogUtil.isLoggable("Babel", Log.VERBOSE)) {
            LogUtil.v("Babel", ">>>>> Avatar: " + url + " imageBytes: "
                    + (imageBytes != null ? imageBytes.length : 0) + " bytes");
        }
        notifyImageReady(url, imageBytes);
    }
}
