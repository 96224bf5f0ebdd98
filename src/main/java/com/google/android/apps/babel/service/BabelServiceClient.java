/*
 * requestImage answers from the memory cache on the caller's thread. On a miss it hands the task
 * to a two-thread pool, where load decodes each URL, crops a single image or tiles several, and
 * rounds the result when asked. A cacheable result is stored under the request's key and then
 * posted to the main looper, so fetched images reach listeners on the main thread, while cache
 * hits and miss notices reach them on whichever thread called requestImage. Cancellation is
 * checked before loading and again before delivery, not while bytes are read.
 */
package com.google.android.apps.babel.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.ImageLoadTask;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.util.ImageRequest;
import com.google.android.apps.babel.util.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads the images of ImageLoadTasks off the main thread (from http(s), content:// or file://
 * URLs), scales, crops and rounds them, keeps them in a memory cache and hands them to the
 * task's listener on the main thread.
 */
public class BabelServiceClient {

    private static BabelServiceClient sInstance;

    /**
     * The limit is counted in bitmap bytes via sizeOf: a 100x100 ARGB_8888 bitmap takes 40,000
     * bytes, so about 104 of them fit before the least recently used ones are evicted.
     */
    private final LruCache<String, Bitmap> mCache = new LruCache<String, Bitmap>(4 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap bitmap) {
            return bitmap.getByteCount();
        }
    };
    /**
     * Two loads run at once; further tasks wait in the pool's queue.
     */
    private final ExecutorService mExecutor = Executors.newFixedThreadPool(2);
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static synchronized BabelServiceClient getInstance() {
        if (sInstance == null) {
            sInstance = new BabelServiceClient();
        }
        return sInstance;
    }

    /**
     * A task for the avatar of a conversation: one avatar URL gives one round avatar, more give
     * up to four drawn side by side. Null when there is no URL.
     */
    public static ImageLoadTask createAvatarLoadTask(List<String> avatarUrls, EsAccount account,
            int size, PhotoLoadListener listener, Object data) {
        ArrayList<String> urls = new ArrayList<String>();
        if (avatarUrls != null) {
            for (String url : avatarUrls) {
                // Empty URLs are skipped and only the first four non-empty ones are kept; for
                // example [a, "", b] gives two URLs, so the avatar is tiled and not rounded.
                if (!TextUtils.isEmpty(url) && urls.size() < 4) {
                    urls.add(url);
                }
            }
        }
        if (urls.isEmpty()) {
            return null;
        }
        return new ImageLoadTask(new ImageRequest(urls, account, size, size, true)
                .setRounded(urls.size() == 1), listener, data);
    }

    /**
     * Starts the load. Returns true when the image came from the cache and the listener has
     * already been told.
     */
    public boolean requestImage(ImageLoadTask task) {
        // On a miss the listener first hears onImageLoaded(null, true, task), and then the fetch
        // runs.
        if (loadImageIfCached(task, false)) {
            return true;
        }
        fetch(task);
        return false;
    }

    public void loadImage(ImageLoadTask task) {
        requestImage(task);
    }

    /**
     * Tells the listener at once when the image is cached and returns true. Otherwise returns
     * false; the listener is told that loading goes on only when notifyMiss is false.
     */
    public boolean loadImageIfCached(ImageLoadTask task, boolean notifyMiss) {
        // Requests that are not cacheable never read the cache, so they always fall through to a
        // fetch.
        Bitmap bitmap = task.getRequest().isCacheable()
                ? mCache.get(task.getRequest().getKey()) : null;
        if (bitmap != null) {
            task.getListener().onImageLoaded(bitmap, false, task);
            return true;
        }
        if (!notifyMiss) {
            task.getListener().onImageLoaded(null, true, task);
        }
        return false;
    }

    public void cancelRequest(ImageLoadTask task) {
        if (task != null) {
            task.cancel();
        }
    }

    private void fetch(final ImageLoadTask task) {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // A task cancelled while loading still has its bitmap cached, but the check on the
                // main thread keeps it from being delivered.
                if (task.isCancelled()) {
                    return;
                }
                final Bitmap bitmap = load(task.getRequest());
                // A null bitmap is not cached but is still delivered, so the listener learns that
                // loading ended without an image.
                if (bitmap != null && task.getRequest().isCacheable()) {
                    mCache.put(task.getRequest().getKey(), bitmap);
                }
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!task.isCancelled()) {
                            task.getListener().onImageLoaded(bitmap, false, task);
                        }
                    }
                });
            }
        });
    }

    private Bitmap load(ImageRequest request) {
        List<String> urls = request.getUrls();
        ArrayList<Bitmap> bitmaps = new ArrayList<Bitmap>();
        for (String url : urls) {
            Bitmap bitmap = decode(url, request.getWidth(), request.getHeight());
            if (bitmap != null) {
                bitmaps.add(bitmap);
            }
        }
        // URLs that fail to read or decode are skipped; the result is null only when all of them
        // fail.
        if (bitmaps.isEmpty()) {
            return null;
        }
        Bitmap result;
        if (bitmaps.size() == 1) {
            // A single image is cut to the requested size only when crop is set and the width is
            // positive; otherwise it keeps its decoded size.
            result = request.isCrop() && request.getWidth() > 0
                    ? crop(bitmaps.get(0), request.getWidth(), request.getHeight())
                    : bitmaps.get(0);
        } else {
            // Several images are always tiled to width x height, whatever the crop flag says.
            result = combine(bitmaps, request.getWidth(), request.getHeight());
        }
        return request.isRounded() ? round(result) : result;
    }

    static Bitmap decode(String url, int width, int height) {
        byte[] bytes;
        try {
            bytes = readBytes(url);
        } catch (IOException e) {
            // A failed read is logged and the image is skipped by load.
            LogUtil.w("Babel", "Image load failed: " + url);
            return null;
        }
        return bytes == null ? null : decode(bytes, width, height);
    }

    /** Decodes the image, sampled down while it stays at least width x height. */
    static Bitmap decode(byte[] bytes, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This first pass only fills outWidth and outHeight. Example: a 1000x800 image for 200x200
        // passes the test at sample 1 (500x400) and 2 (250x200) but not at 4 (125x100), so it is
        // decoded with sample 4 to 250x200; a width or height of 0 keeps sample 1.
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        int sampleSize = 1;
        while (width > 0 && height > 0 && options.outWidth / (sampleSize * 2) >= width
                && options.outHeight / (sampleSize * 2) >= height) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }

    static byte[] readBytes(String url) throws IOException {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        InputStream in;
        // These schemes are opened through the ContentResolver; anything else is fetched as a URL,
        // with a protocol-relative //host/path given an https: prefix.
        if (url.startsWith("content://") || url.startsWith("file://")
                || url.startsWith("android.resource://")) {
            Context context = EsApplication.getContext();
            in = context.getContentResolver().openInputStream(android.net.Uri.parse(url));
        } else {
            HttpURLConnection connection = (HttpURLConnection) new URL(
                    url.startsWith("//") ? "https:" + url : url).openConnection();
            in = connection.getInputStream();
        }
        // openInputStream can return null, which is treated like an empty URL.
        if (in == null) {
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            // Reads until read returns -1 at the end of the stream.
            while ((count = in.read(buffer)) > 0) {
                out.write(buffer, 0, count);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    /** Scales the bitmap to cover width x height and cuts off what overhangs, centred. */
    private static Bitmap crop(Bitmap bitmap, int width, int height) {
        // Example: a 200x100 bitmap cropped to 50x50 gets scale max(0.25, 0.5) = 0.5, so the
        // source rectangle is 100x100 starting at left 50, top 0. That centred square is drawn
        // scaled, with bitmap filtering.
        float scale = Math.max((float) width / bitmap.getWidth(),
                (float) height / bitmap.getHeight());
        int sourceWidth = Math.round(width / scale);
        int sourceHeight = Math.round(height / scale);
        int left = (bitmap.getWidth() - sourceWidth) / 2;
        int top = (bitmap.getHeight() - sourceHeight) / 2;
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(result).drawBitmap(bitmap,
                new Rect(left, top, left + sourceWidth, top + sourceHeight),
                new Rect(0, 0, width, height), new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    /** Draws the bitmaps side by side in equal strips. */
    private static Bitmap combine(List<Bitmap> bitmaps, int width, int height) {
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // Example: width 96 with three images gives strips 32 wide at x 0, 32 and 64; with width
        // 100 they are 33 wide and the last column stays transparent.
        int stripWidth = width / bitmaps.size();
        for (int i = 0; i < bitmaps.size(); i++) {
            canvas.drawBitmap(crop(bitmaps.get(i), stripWidth, height), i * stripWidth, 0, null);
        }
        return result;
    }

    private static Bitmap round(Bitmap bitmap) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The shader paints the bitmap inside a centred circle whose radius is half the shorter
        // side, leaving the corners transparent; a 60x40 bitmap gets radius 20 at (30, 20).
        float radius = Math.min(bitmap.getWidth(), bitmap.getHeight()) / 2f;
        new Canvas(result).drawCircle(bitmap.getWidth() / 2f, bitmap.getHeight() / 2f, radius,
                paint);
        return result;
    }
}
