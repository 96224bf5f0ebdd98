/*
 * Loads avatar images as bitmaps, keeps decoded results in a byte-bounded LRU cache and hands them
 * to ImageConsumer callbacks. On a cache miss, load reports "loading" and queues the request with
 * the base loader; execute then fetches the bytes for a batch of keys through EsAvatarData, and
 * results (also arriving through the EsAvatarData listener) are posted to deliverAvatars. That
 * method decodes once per run of requests with matching size and crop, retries after freeing
 * memory on OutOfMemoryError, caches the outcome and calls each consumer. Requests with several
 * URLs go to a CompoundAvatarFetcher, which loads up to four sub-images through the regular
 * instance and draws them into one square bitmap.
 */
package com.google.android.apps.babel.service;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v4.util.LruCache;
import android.text.TextUtils;
import android.util.Log;

import com.android.ex.photo.util.Exif;
import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.EsAvatarData;
import com.google.android.apps.babel.content.ImageRequest;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.util.AvatarUrl;
import com.google.android.apps.babel.util.ImageUtils;
import com.google.android.apps.babel.util.LogUtil;
import com.google.android.videochat.util.Assert;
import com.google.android.videochat.util.MemoryCacheApplication;
import com.google.android.videochat.util.OsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class ImageLoader extends GenericLoader implements MemoryCacheApplication.MemoryCache {

    /**
     * Marker stored for keys whose decode returned null, so later loads answer "no image" without
     * decoding again; load detects it by identity, and its 1x1 ALPHA_8 size keeps its cache cost
     * tiny.
     */
    private static final Bitmap EMPTY_BITMAP = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);

    /**
     * Both singletons use double-checked locking on the shared sLock; volatile makes a fully
     * constructed instance visible to threads that skip the lock.
     */
    private static volatile ImageLoader sRegularInstance;
    private static volatile ImageLoader sFullResInstance;
    private static final Object sLock = new Object();

    /**
     * Bounded in bytes, not entries, because sizeOf below returns each bitmap's byte count.
     */
    private final LruCache<String, Bitmap> mBitmapCache;
    private final Context mContext;
    private final int mCacheSize;

    /**
     * Registered in the constructor, so every instance hears every avatar result; onAvatarReady
     * and onAvatarFailed then drop URLs this instance has no waiting request for.
     */
    private EsAvatarData.OnImageReadyListener mOnAvatarReadyListener;

    public interface ImageConsumer {
        // Gets called on the main thread.
        void setImageBitmap(Bitmap bitmap, boolean loading, ImageRequest imageRequest);
    }

    private ImageLoader(Context context, int cacheSize) {
        mContext = context;
        mCacheSize = cacheSize;
        mBitmapCache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // getByteCount is only available from API 12; the fallback gives the same figure,
                // e.g. a 100x100 ARGB_8888 bitmap is 400 row bytes * 100 = 40000.
                if (OsUtil.isAtLeastHC_MR1()) {
                    return value.getByteCount();
                } else {
                    return value.getRowBytes() * value.getHeight();
                }
            }
        };
        mOnAvatarReadyListener = new EsAvatarData.OnImageReadyListener() {
            @Override
            public void onImageReady(AvatarUrl url, byte[] imageBytes) {
                onAvatarReady(url, imageBytes);
            }
            @Override
            public void onImageFailed(AvatarUrl url) {
                onAvatarFailed(url);
            }
        };
        // Each instance ever constructed stays registered with EsAvatarData.
        EsAvatarData.addOnImageReadyListener(mOnAvatarReadyListener);
    }

    @Override
    protected String getLoaderThreadName() {
        return "ImageCache";
    }

    public static ImageLoader getImageLoader() {
        if (sRegularInstance == null) {
            synchronized (sLock) {
                if (sRegularInstance == null) {
                    Resources res = EsApplication.getInstance().getResources();
                    sRegularInstance = new ImageLoader(EsApplication.getInstance(),
                            res.getInteger(R.integer.config_imageloader_max_cached_bytes));
                }
                // Registers the instance with the application as a MemoryCache, so the application
                // can call reclaim() on it.
                EsApplication.getInstance().registerMemoryCache(sRegularInstance);
            }
        }
        return sRegularInstance;
    }

    /**
     * Same construction as getImageLoader, differing only in the cache budget resource.
     */
    public static ImageLoader getFullResImageLoader() {
        if (sFullResInstance == null) {
            synchronized (sLock) {
                if (sFullResInstance == null) {
                    Resources res = EsApplication.getInstance().getResources();
                    sFullResInstance = new ImageLoader(EsApplication.getInstance(),
                            res.getInteger(R.integer.config_fullres_imageloader_max_cached_bytes));
                }
                EsApplication.getInstance().registerMemoryCache(sFullResInstance);
            }
        }
        return sFullResInstance;
    }

    // Evict the cache on reclaim.
    @Override
    public void reclaim() {
        // Drops every entry, including EMPTY_BITMAP markers, so keys that previously failed to
        // decode are tried again on the next load; evictSome also calls this on the first
        // OutOfMemoryError.
        mBitmapCache.evictAll();
    }

    /**
     * Lets cancelRequest find the fetcher for a compound request. Entries are added in load and
     * removed on cancel or when a fetcher finishes; load and cancelRequest both assert the main
     * thread.
     */
    private HashMap<CompoundAvatarRequest, CompoundAvatarFetcher> mCompoundAvatarRequestMap =
            new HashMap<CompoundAvatarRequest, CompoundAvatarFetcher>();

    /**
     * Carries the URL list for a multi-image avatar; sizeInPixels is the side of the square
     * composite, and a null URL is passed to the base ImageRequest.
     */
    public static class CompoundAvatarRequest extends ImageRequest {
        private List<String> mImageUrls;
        private Context mContext;
        private EsAccount mAccount;
        private ImageConsumer mImageConsumer;
        private int mSizeInPixels;

        public CompoundAvatarRequest(List<String> imageUrls, Context context, EsAccount account,
                int sizeInPixels, ImageConsumer imageConsumer, Object uniqueId) {
            super(null, imageConsumer, uniqueId);
            mImageUrls = imageUrls;
            mContext = context;
            mAccount = account;
            mImageConsumer = imageConsumer;
            mSizeInPixels = sizeInPixels;

        }

        @Override
        public ImageConsumer getImageConsumer() {
            return mImageConsumer;
        }

        @Override
        public int getWidthInPixels() {
            return mSizeInPixels;
        }

    }

    /**
     * Returns false for compound and invalid requests, the base loader's result on a cache miss,
     * and true for an empty key or a cache hit.
     */
    @Override
    public boolean load(Request request) {
        boolean requestQueued = true;
        if (request != null && request instanceof ImageRequest) {
            ImageRequest imageRequest = (ImageRequest) request;
            Assert.isMainThread();
            if (imageRequest instanceof CompoundAvatarRequest) {
                // The map entry must exist before fetcher.load runs: if every sub-image is already
                // cached, the fetcher completes inside load and removes its own entry.
                CompoundAvatarFetcher compoundAvatar = new CompoundAvatarFetcher(mContext);
                mCompoundAvatarRequestMap.put((CompoundAvatarRequest) imageRequest, compoundAvatar);
                compoundAvatar.load((CompoundAvatarRequest) imageRequest);
                requestQueued = false;
            } else {
                String key = imageRequest.getKey();
                ImageConsumer imageConsumer = imageRequest.getImageConsumer();
                // An empty key can never be fetched, so the consumer is told at once: no bitmap,
                // not loading.
                if (TextUtils.isEmpty(key)) {
                    imageConsumer.setImageBitmap(null, false, imageRequest);
                } else {
                    Bitmap cachedBitmap = mBitmapCache.get(key);
                    if (cachedBitmap != null) {
                        // Identity comparison is intended, since only this exact object marks a
                        // failed decode.
                        if (cachedBitmap == EMPTY_BITMAP) {
                            imageConsumer.setImageBitmap(null, false, imageRequest);
                        } else {
                            imageConsumer.setImageBitmap(cachedBitmap, false, imageRequest);
                        }
                    } else {
                        // The consumer first gets null with loading=true so it can clear any old
                        // image; the base loader later passes the key to execute.
                        imageConsumer.setImageBitmap(null, true, imageRequest);
                        requestQueued = super.load(imageRequest);
                    }
                }
            }
        } else {
            LogUtil.e("Babel", "ImageLoader.load: invalid request: " + request);
            requestQueued = false;
        }
        return requestQueued;
    }

    @Override
    public void cancelRequest(Request request) {
        Assert.isMainThread();
        // For a compound request the fetcher cancels each sub-request it still waits on; other
        // requests are cancelled by the base loader.
        if (request instanceof CompoundAvatarRequest) {
            CompoundAvatarRequest imageRequest = (CompoundAvatarRequest) request;
            CompoundAvatarFetcher compoundAvatar = mCompoundAvatarRequestMap.remove(imageRequest);
            if (compoundAvatar != null) {
                compoundAvatar.cancelOutstanding();
            }
        } else {
            super.cancelRequest(request);
        }
    }

    /**
     * Runs via postToMainThread. For each URL, removeRequests takes every request waiting on its
     * key. A decode happens only when width, height or crop differ from the previous request in
     * the list; otherwise the previous bitmap is reused. Example: requests 48x48 crop, 48x48 crop,
     * 96x96 crop decode twice.
     */
    private void deliverAvatars(Map<AvatarUrl, byte[]> avatars) {
        for (Map.Entry<AvatarUrl, byte[]> entry : avatars.entrySet()) {
            AvatarUrl key = entry.getKey();
            byte[] imageBytes = entry.getValue();
            // Orientation is read from the raw bytes because it is applied by hand after sizing.
            int orientation = Exif.getOrientation(imageBytes);
            List<Request> requestList = removeRequests(key.getKey());
            if (requestList != null) {
                if (requestList.size() == 0) {
                    LogUtil.wtf("Babel", "request list should not be empty");
                    continue;
                }
                int prevBitmapWidth = 0;
                int prevBitmapHeight = 0;
                // Starts as null so the first request in each list always decodes, whatever its
                // settings.
                Boolean prevBitmapCrop = null;
                Bitmap bitmap = EMPTY_BITMAP;
                // Set once decoding gave up after repeated OutOfMemoryError; nothing is cached
                // then, so a later load tries again, while the consumer still receives null.
                boolean evicted = false;
                if (imageBytes != null) {
                    for (Request r : requestList) {
                        ImageRequest imageRequest = (ImageRequest)r;
                        if (imageRequest.getWidthInPixels() != prevBitmapWidth ||
                                imageRequest.getHeightInPixels() != prevBitmapHeight ||
                                (prevBitmapCrop == null ||
                                        imageRequest.getCrop() != prevBitmapCrop.booleanValue())) {
                            boolean full = false;
                            evicted = false;
                            int numAttempts = 0;
                            // Escalates on each OutOfMemoryError: the first clears this cache, the
                            // second asks the application to reclaim memory, the third gives up
                            // with a null bitmap.
                            while (!full) {
                                try {
                                    bitmap = sizeAndCropBitmap(imageRequest, imageBytes);
                                    // Some exif data are lost during manipulation of Bitmap
                                    // object. So we do bitmap rotation on top of what
                                    // resizeBitmapToMaxDimensions does, and get as much as we
                                    // can to save what we can.
                                    if (bitmap != null && orientation != 0) {
                                        bitmap = ImageUtils.rotateBitmap(bitmap, orientation);
                                    }
                                    full = true;
                                } catch (OutOfMemoryError oom) {
                                    LogUtil.w("Babel", "out of memory decoding a "
                                             + imageBytes.length + " sized bitmap");
                                    // Try very hard to get more memory so that we can save things.
                                    numAttempts++;
                                    if (!evictSome(numAttempts)) {
                                        LogUtil.w("Babel", "out of memory: gave up decoding a "
                                                + imageBytes.length + " sized bitmap");
                                        full = true;
                                        bitmap = null;
                                        evicted = true;
                                    }
                                }
                            }
                        }
                        // Recorded after each request, decoded or reused, so the next request is
                        // compared with this one.
                        prevBitmapWidth = imageRequest.getWidthInPixels();
                        prevBitmapHeight = imageRequest.getHeightInPixels();
                        prevBitmapCrop = imageRequest.getCrop();

                        // A null result is cached as EMPTY_BITMAP so the key is not decoded again;
                        // an out-of-memory give-up is left uncached.
                        if (!evicted) {
                            if (bitmap == null) {
                                // Insert a empty bitmap, we wouldn't need to keep trying
                                mBitmapCache.put(imageRequest.getKey(), EMPTY_BITMAP);
                            } else {
                                mBitmapCache.put(imageRequest.getKey(), bitmap);
                            }
                        }
                        // Called for every request in the list once bytes are present, always with
                        // loading=false.
                        imageRequest.getImageConsumer().setImageBitmap(
                                bitmap, false, imageRequest);
                    }
                }
            }
        }
    }

    /**
     * Width and height both -1 decode the image at full size; otherwise the crop flag selects a
     * center crop to the exact size or a resize that fits within both dimensions. A single -1
     * takes the resize path.
     */
    private Bitmap sizeAndCropBitmap(ImageRequest imageRequest, byte[] byteArray) {
        Bitmap bitmap;
        if (imageRequest.getWidthInPixels() == -1 && imageRequest.getHeightInPixels() == -1) {
            // This magic value -1 means image is decoded at full size.
            bitmap = BitmapFactory.decodeByteArray(
                    byteArray, 0, byteArray.length);
        } else {
            // Do center crop
            if (imageRequest.getCrop()) {
                bitmap = ImageUtils.resizeAndCropBitmap(
                        byteArray, imageRequest.getWidthInPixels(), imageRequest.getHeightInPixels());
            } else {
                bitmap = ImageUtils.resizeBitmapToMaxDimensions(byteArray,
                        imageRequest.getWidthInPixels(),
                        imageRequest.getHeightInPixels());
            }
        }
        return bitmap;
    }

    /**
     * Returns whether a retry is worthwhile; attempt 1 frees this cache, attempt 2 frees
     * application-wide, and any later attempt returns false.
     */
    private boolean evictSome(int numAttempts) {
        boolean doRetry = true;
        if (numAttempts == 1) {
            reclaim();
        } else if (numAttempts == 2) {
            EsApplication.getInstance().reclaimMemory();
        } else {
            doRetry = false;
        }
        return doRetry;
    }

    /**
     * Each waiting consumer gets null with loading=false; nothing is cached, so a later load of
     * the same key queues again.
     */
    private void deliverAvatarFailure(AvatarUrl avatarUrl) {
        List<Request> requestList = removeRequests(avatarUrl.getKey());
        if (requestList != null) {
            for (Request r : requestList) {
                ImageRequest imageRequest = (ImageRequest)r;
                imageRequest.getImageConsumer().setImageBitmap(null, false,
                        imageRequest);
            }
        }
    }

    /**
     * May be called from the EsAvatarData side rather than the main thread; the single result is
     * wrapped in a one-entry map to reuse the batch delivery path.
     */
    public void onAvatarReady(final AvatarUrl avatarUrl, final byte[] imageBytes) {
        if (requestsContainKey(avatarUrl.getKey())) {
            Map<AvatarUrl, byte[]> imageBytesMap = new HashMap<AvatarUrl, byte[]>(1);
            imageBytesMap.put(avatarUrl, imageBytes);
            onAvatarsReady(imageBytesMap);
        }
    }

    /**
     * Delivery is posted because consumers and the request lists are handled on the main thread.
     */
    public void onAvatarFailed(final AvatarUrl avatarUrl) {
        if (LogUtil.isLoggable("Babel", Log.DEBUG)) {
            LogUtil.d("Babel", "Download image failed: " + avatarUrl);
        }
        if (requestsContainKey(avatarUrl.getKey())) {
            postToMainThread(new Runnable() {
                @Override
                public void run() {
                    deliverAvatarFailure(avatarUrl);
                }
            });
        }
    }

    /**
     * Decoding and consumer callbacks both happen in the posted runnable, not on the calling
     * thread.
     */
    private void onAvatarsReady(final Map<AvatarUrl, byte[]> imageBytesMap) {
        postToMainThread(new Runnable() {
            @Override
            public void run() {
                deliverAvatars(imageBytesMap);
            }
        });
    }

    /**
     * Receives a batch of keys from the base loader. Only the first request's URL is taken for
     * each key; keys with no requests or non-ImageRequest entries are skipped, and the list is
     * allocated only when a URL is found.
     */
    @Override
    protected void execute(ArrayList<String> keys) {
        ArrayList<AvatarUrl> urls = null;
        if (keys != null && keys.size() > 0) {
            for (String key : keys) {
                List<Request> requestList = getRequests(key);
                if (requestList != null && requestList.size() != 0) {
                    Request r = requestList.get(0);
                    if (r instanceof ImageRequest) {
                        ImageRequest imageRequest = (ImageRequest)r;
                        if (urls == null) {
                            urls = new ArrayList<AvatarUrl>(keys.size());
                        }
                        urls.add(imageRequest.getUrl());
                    }
                }
            }
        }
        if (urls != null && urls.size() > 0) {
            // All URLs are fetched in one call; an empty result posts nothing.
            Map<AvatarUrl, byte[]> imageBytesMap = EsAvatarData.loadAvatars(mContext, urls);
            if (imageBytesMap.size() > 0) {
                onAvatarsReady(imageBytesMap);
            }
        }
    }

    private static class CompoundAvatarFetcher implements ImageConsumer {

        /**
         * -1 means "not yet read"; the divider size is read from resources once, by the first
         * fetcher constructed.
         */
        private static int sDividerSizePixels = -1;
        /**
         * Shared by all fetchers and reused for each draw; every layout case sets both rectangles
         * before drawBitmap uses them.
         */
        private static Rect sSrcRect = new Rect();
        private static Rect sDstRect = new Rect();

        /**
         * Bound to the regular instance when the class is first used, so sub-requests and the
         * completion-time map removal always go through that instance.
         */
        private static final ImageLoader mCache = ImageLoader.getImageLoader();

        private CompoundAvatarRequest mAvatarRequest;
        private Bitmap mCompositeBitmap;
        private Canvas mCompositeBitmapCanvas;
        /**
         * Sub-requests not yet finished; the composite is delivered when this becomes empty.
         */
        private HashSet<ImageRequest> mPendingRequests = new HashSet<ImageRequest>();
        /**
         * Indexed by position in the URL list, which picks the tile; a slot stays null for an
         * empty URL.
         */
        private ImageRequest[] mImageRequests;

        public CompoundAvatarFetcher(Context context) {
            if (sDividerSizePixels == -1) {
                sDividerSizePixels = context.getResources().getDimensionPixelSize(
                        R.dimen.compound_avatar_divider_size);
            }
        }

        public void load(CompoundAvatarRequest imageRequest) {
            mAvatarRequest = imageRequest;
            List<String> urls = imageRequest.mImageUrls;
            // At most four URLs are used; any beyond the fourth are ignored.
            int numUrls = Math.min(4, urls.size());
            int viewSize = mAvatarRequest.getWidthInPixels();
            // The composite is a square of the requested width; tiles for empty URLs are never
            // drawn.
            mCompositeBitmap = Bitmap.createBitmap(viewSize, viewSize, Bitmap.Config.ARGB_8888);
            mCompositeBitmapCanvas = new Canvas(mCompositeBitmap);

            ImageRequest[] imageRequests = new ImageRequest[numUrls];
            mImageRequests = imageRequests;
            // Every pending request is added before any is loaded, because mCache.load can call
            // back synchronously on a cache hit; loading inside the first loop could empty the
            // pending set early and deliver a partial composite.
            mPendingRequests.clear();
            for (int i = 0; i < numUrls; i++) {
                String url = urls.get(i);
                if (!TextUtils.isEmpty(url)) {
                    AvatarUrl imageUrl = new AvatarUrl(url, imageRequest.mContext,
                            imageRequest.mAccount, viewSize);
                    // This fetcher is the consumer for each sub-request, so results come back
                    // through setImageBitmap.
                    ImageRequest request = new ImageRequest(imageUrl, this, null);
                    mPendingRequests.add(request);
                    imageRequests[i] = request;
                }
            }

            for (ImageRequest req : imageRequests) {
                if (req != null) {
                    mCache.load(req);
                }
            }
        }

        @Override
        public void setImageBitmap(Bitmap bitmap, boolean loading, ImageRequest imageRequest) {
            // A null bitmap that is still loading is dropped here. A null bitmap that is not
            // loading counts toward completion.
            if (bitmap == null && loading) {
                // ignore these callbacks from the ImageCache which are just
                // clearing the available bits of the ImageView
                 return;
            }

            // ignore any calls from image requests which we don't have pending
            if (!mPendingRequests.contains(imageRequest)) {
                return;
            }

            // Now we are ready to draw this to the canvas.
            if (bitmap != null) {
                // composite the bitmap into the appropriate location in the full image
                int viewSize = mAvatarRequest.getWidthInPixels();
                int bitmapWidth = bitmap.getWidth();
                int bitmapHeight = bitmap.getHeight();

                String srcUrl = imageRequest.getBaseUrl();
                int bitmapPosition;
                // The search matches the request itself, so a URL listed more than once resolves
                // to the slot of each of its requests.
                for (bitmapPosition = mImageRequests.length - 1;
                        bitmapPosition >= 0; bitmapPosition--) {
                    if (mImageRequests[bitmapPosition] == imageRequest) {
                        break;
                    }
                }
                // We didn't find the URL we expected.
                if(bitmapPosition == -1) {
                    throw new IllegalStateException("received unexpected image result");
                }

                // Recomputed the same way as in load, so the position check and the layout choice
                // use the same tile count.
                int numUrls = Math.min(4, mAvatarRequest.mImageUrls.size());
                if (bitmapPosition >= numUrls) {
                    throw new IllegalStateException("bitmapPosition out of range");
                }

                // Despite its name, halfDividerSize is half of the size left after the divider.
                // Example: viewSize 100, divider 2 gives 98 and 49; with two images the left tile
                // covers x 0 to 49 and the right one is offset by 51 to cover 51 to 100, leaving a
                // 2-pixel gap.
                int sizeMinusDivider = viewSize - sDividerSizePixels;
                int halfDividerSize = sizeMinusDivider / 2;

                // Layouts: one image fills the square; two are left and right halves; three are a
                // left half plus top-right (1) and bottom-right (3) quarters; four are quarters 0
                // top-left, 1 top-right, 2 bottom-left, 3 bottom-right.
                switch(numUrls)  {
                    case 1:
                        switch (bitmapPosition) {
                            case 0:
                                setSquareRect(sSrcRect, bitmapWidth, bitmapHeight);
                                setSquareRect(sDstRect, viewSize, viewSize);
                                break;
                            default:
                                throw new IllegalStateException();
                        }
                        break;
                    case 2:
                        switch (bitmapPosition) {
                            case 0:
                                setVerticalHalfSquareRect(sSrcRect, bitmapWidth, bitmapHeight);
                                sDstRect.set(0, 0, halfDividerSize, viewSize);
                                break;
                            case 1:
                                setVerticalHalfSquareRect(sSrcRect, bitmapWidth, bitmapHeight);
                                sDstRect.set(0, 0, halfDividerSize, viewSize);
                                sDstRect.offset(viewSize - halfDividerSize, 0);
                                break;
                            default:
                                throw new IllegalStateException();
                        }
                        break;
                    case 3:
                        switch (bitmapPosition) {
                            case 0:
                                setVerticalHalfSquareRect(sSrcRect, bitmapWidth, bitmapHeight);
                                sDstRect.set(0, 0, halfDividerSize, viewSize);
                                break;
                            case 1:
                                setSquareRect(sSrcRect, bitmapWidth, bitmapHeight);
                                setQuarterRect(sDstRect, viewSize, 1);
                                break;
                            case 2:
                                setSquareRect(sSrcRect, bitmapWidth, bitmapHeight);
                                setQuarterRect(sDstRect, viewSize, 3);
                                break;
                            default:
                                throw new IllegalStateException();
                        }
                        break;
                    case 4:
                        setSquareRect(sSrcRect, bitmapWidth, bitmapHeight);
                        setQuarterRect(sDstRect, viewSize, bitmapPosition);
                        break;
                }
                // drawBitmap scales the source region into the destination tile.
                mCompositeBitmapCanvas.drawBitmap(bitmap, sSrcRect, sDstRect, null);
            }

            // A drawn bitmap or a final null (failure or cached EMPTY_BITMAP) finishes a
            // sub-request; once none remain, the map entry is dropped and the composite goes to
            // the outer consumer with loading=false.
            if (bitmap != null || !loading) {
                mPendingRequests.remove(imageRequest);

                // If no pending requests then we are done drawing the avatar
                if (mPendingRequests.size() == 0) {
                    // Done with the data structure, remove it from the map.
                    mCache.mCompoundAvatarRequestMap.remove(mAvatarRequest);
                    // Now we are ready to paint!
                    ImageConsumer imageConsumer = mAvatarRequest.getImageConsumer();
                    imageConsumer.setImageBitmap(mCompositeBitmap, false, mAvatarRequest);
                }
            }
        }

        /**
         * Sets the largest centered square. Example: 120x80 gives inset 20 and rect (20, 0, 100,
         * 80).
         */
        private static void setSquareRect(Rect rect, int width, int height) {
            if (width > height) {
                int inset = (width - height) / 2;
                rect.set(inset, 0, inset + height, height);
            } else {
                int inset = (height - width) / 2;
                rect.set(0, inset, width, inset + width);
            }
        }

        /**
         * Sets a centered region half as wide as it is tall. Example: 100x100 gives square size
         * 50, inset 25 and rect (25, 0, 75, 100); 30x100 gives height 60, inset 20 and rect (0,
         * 20, 30, 80).
         */
        private static void setVerticalHalfSquareRect(Rect rect, int width, int height) {
            if (width * 2 >= height) {
                int squareSize = height / 2;
                int inset = (width - squareSize) / 2;
                rect.set(inset, 0, inset + squareSize, height);
            } else {
                int pixelInset = 2 * width;
                int inset = (height - pixelInset) / 2;
                rect.set(0, inset, width, inset + pixelInset);
            }
        }

        /**
         * Places a quarter tile: for size 100 and divider 2 the tile is 49 pixels and the far
         * tiles are offset by 51. A value of which outside 0 to 3 leaves the tile at the top left.
         */
        private static void setQuarterRect(Rect rect, int size, int which) {
            int quarterSize = (size - sDividerSizePixels) / 2;
            int offset = size - quarterSize;

            rect.set(0, 0, quarterSize, quarterSize);
            switch (which) {
                case 0:
                    rect.offset(0, 0);
                    break;
                case 1:
                    rect.offset(offset, 0);
                    break;
                case 2:
                    rect.offset(0, offset);
                    break;
                case 3:
                    rect.offset(offset, offset);
                    break;
            }
        }

        /**
         * Cancels each sub-request still pending through the regular instance; the pending set
         * itself is not cleared here.
         */
        public void cancelOutstanding() {
            if (!mPendingRequests.isEmpty()) {
                for (ImageRequest pr : mPendingRequests) {
                    mCache.cancelRequest(pr);
                }
            }
        }

    }

    /**
     * Returns null for a null or empty list or a single empty URL, a plain ImageRequest for one
     * URL, and a CompoundAvatarRequest for two or more, even if some of those URLs are empty.
     */
    public static ImageRequest makeAvatarRequest(
            List<String> urls, Context context, EsAccount account, int sizeInPixels,
            ImageLoader.ImageConsumer callback, Object uniqueId) {
        ImageRequest req;
        if (urls != null) {
            switch (urls.size()) {
                case 0: {
                    req = null;
                    break;
                }
                case 1: {
                    req = TextUtils.isEmpty(urls.get(0)) ? null :
                        new ImageRequest(
                            new AvatarUrl(urls.get(0), context, account, sizeInPixels),
                            callback, uniqueId);
                    break;
                }
                default: {
                    req = new ImageLoader.CompoundAvatarRequest(
                            urls, context, account, sizeInPixels, callback, uniqueId);
                    break;
                }
            }
        } else {
            req = null;
        }
        return req;
    }
}
