/*
 * Base view for attachment thumbnails. It loads one image through MediaLoader, shows a placeholder
 * until the result arrives, then shows a bitmap, an animated GIF or an error state. loadImage
 * builds a request and keeps it in pendingRequest, and setImage accepts only a callback that
 * carries that same request object, so results for an earlier bind are released and dropped.
 * cancelLoad, clear and the window attach/detach hooks manage the request, the held CachedBitmap
 * and GIF playback. Subclasses choose the label, whether the overlay icon is used and whether to
 * crop, through the protected hooks.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.Account;
import com.google.android.apps.babel.content.MediaRequest;
import com.google.android.apps.babel.content.MediaRequestListener;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.service.MediaLoader;
import com.google.android.apps.babel.util.CachedBitmap;
import com.google.android.apps.babel.util.ImageRequest;
import com.google.android.apps.babel.util.LogUtils;
import com.google.android.videochat.util.Assert;
import com.google.android.videochat.util.Platform;

import unnamed.GifImage;

public abstract class MediaThumbnailAttachmentView extends LinearLayout implements MediaRequestListener, AttachmentView {
    /**
     * Built once when the class loads, from the application context, and shared by every
     * thumbnail.
     */
    private static final PlaceholderDrawableFactory placeholderFactory = new PlaceholderDrawableFactory(EsApplication.getContext());
    /**
     * Shared maximum request size in pixels, read from a dimension resource by the first
     * constructor; 0 means it has not been read yet.
     */
    private static int thumbnailSize;
    private final ImageView placeholderView;
    private final FixedAspectRatioImageView imageView;
    private final ImageView overlayView;
    /**
     * Bitmap this view holds; clear releases it, and setImage asserts it is null before storing a
     * new one.
     */
    private CachedBitmap currentBitmap;
    /**
     * Identity token of the current request; setImage compares it by reference, and a null value
     * makes every callback stale.
     */
    private MediaRequest pendingRequest;
    private AnimatedGifDrawable gifDrawable;
    private boolean isLoading;
    /**
     * Error text added on a failed load without an overlay icon; kept so clear can remove it.
     */
    private TextView errorView;

    public MediaThumbnailAttachmentView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (thumbnailSize == 0) {
            thumbnailSize = getResources().getDimensionPixelSize(2131493132);
        }
        // 1 is LinearLayout.VERTICAL, so children stack top to bottom.
        setOrientation(1);
        // The layout is inflated into this view itself, so the findViewById calls below find its
        // children.
        inflate(context, 2130968700, this);
        this.placeholderView = (ImageView) findViewById(R.id.placeholder_view);
        this.imageView = (FixedAspectRatioImageView) findViewById(R.id.image_view);
        this.overlayView = (ImageView) findViewById(R.id.overlay_view);
        // Subclasses that return false leave the overlay with no image here.
        if (showsOverlayIcon()) {
            this.overlayView.setImageResource(2130838732);
            this.overlayView.setContentDescription(getResources().getString(2131624996));
        }
        setLongClickable(true);
    }

    /**
     * The ratio is changed only when both sizes are positive; for example, width 0 and height 300
     * keep the previous ratio.
     */
    protected final void bind(Account account, boolean loading, String url, int width, int height) {
        if (width > 0 && height > 0) {
            this.imageView.setAspectRatio(width, height);
        }
        loadImage(account, loading, url);
    }

    /**
     * Loads a new image without changing the aspect ratio.
     */
    protected final void setThumbnail(Account account, boolean loading, String url) {
        loadImage(account, loading, url);
    }

    protected final void loadImage(Account account, boolean loading, String url) {
        this.isLoading = loading;
        // Requests the image scaled to at most thumbnailSize, uncached, unrounded, and cropped
        // only when the subclass asks for it.
        ImageRequest imageRequest = new ImageRequest(url, account).setMaxSize(thumbnailSize).setCacheable(false).setCrop(shouldCrop()).setRounded(false);
        this.pendingRequest = new MediaRequest(imageRequest, this, null, true, true, null);
        // When requestMedia returns true, the request is dropped here and the placeholder step is
        // skipped; any later callback for it no longer matches pendingRequest.
        if (MediaLoader.getInstance().requestMedia(this.pendingRequest, this.isLoading)) {
            this.pendingRequest = null;
            return;
        }
        // INVISIBLE rather than GONE keeps the image view's space in the layout while the
        // placeholder shows.
        this.placeholderView.setBackgroundDrawable(placeholderFactory.createPlaceholder(true));
        this.placeholderView.setVisibility(View.VISIBLE);
        this.imageView.setVisibility(View.INVISIBLE);
    }

    public final void setCaption(String caption) {
        // Null or "" leaves the caption view as it was.
        if (!TextUtils.isEmpty(caption)) {
            TextView textView = (TextView) findViewById(R.id.caption);
            textView.setText(caption);
            textView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void cancelLoad() {
        // Acts only while a load is marked in progress, and drops the request only when
        // resumeRequest returns true.
        if (this.isLoading) {
            this.isLoading = false;
            if (this.pendingRequest != null && MediaLoader.getInstance().resumeRequest(this.pendingRequest)) {
                this.pendingRequest = null;
            }
        }
    }

    @Override
    public void setImage(CachedBitmap cachedBitmap, GifImage gifImage, boolean response, MediaRequest request, boolean loadedFromCache) {
        boolean fadeIn = false;
        if (LogUtils.isLoggable("Babel_medialoader", Log.VERBOSE)) {
            StringBuilder append = new StringBuilder().append("MediaThumbnailView: setImageBitmap ");
            String mCachedBitmap = cachedBitmap == null ? null : cachedBitmap.toString();
            append = append.append(mCachedBitmap).append("gifImage=");
            mCachedBitmap = gifImage == null ? null : gifImage.toString();
            LogUtils.verbose("Babel_medialoader", append.append(mCachedBitmap).append(" success=").append(response).append(" loadedFromCache=").append(loadedFromCache).toString());
        }
        // A callback for a request other than the current one is ignored, and its bitmap is
        // released because nothing will hold it.
        if (pendingRequest != request) {
            if (cachedBitmap != null) {
                cachedBitmap.release();
                return;
            }
            return;
        }
        this.pendingRequest = null;
        // Only results that did not come from the cache fade in, over 250 ms.
        if (!loadedFromCache) {
            fadeIn = true;
        }
        if (Platform.hasPropertyAnimation()) {
            if (fadeIn) {
                this.imageView.setAlpha(0.0f);
                this.imageView.animate().alpha(1.0f).setDuration(250).start();
            } else {
                this.imageView.setAlpha(1.0f);
            }
        } else {
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
            alphaAnimation.setDuration(fadeIn ? 250 : 0);
            this.imageView.startAnimation(alphaAnimation);
        }
        // The placeholder is swapped out for the image view on success and failure alike.
        this.placeholderView.setVisibility(View.INVISIBLE);
        this.imageView.setVisibility(View.VISIBLE);
        if (showsOverlayIcon()) {
            this.overlayView.setVisibility(View.VISIBLE);
        }
        if (response) {
            // When a GIF is present it is shown and animated, and the bitmap argument is not used.
            if (gifImage != null) {
                this.gifDrawable = new AnimatedGifDrawable(gifImage);
                this.imageView.setImageDrawable(this.gifDrawable);
                this.gifDrawable.start();
            } else {
                // The previous bitmap must already have been released by clear before a new one is
                // stored.
                Assert.assertNull(this.currentBitmap);
                this.currentBitmap = cachedBitmap;
                this.imageView.setImageBitmap(this.currentBitmap.getBitmap());
            }
            this.imageView.requestLayout();
            return;
        }
        Resources resources = getResources();
        // A failure on a view with an overlay icon only changes the background color.
        if (showsOverlayIcon()) {
            this.imageView.setBackgroundColor(resources.getColor(2131427341));
            return;
        }
        // Without an overlay icon, a failure shows an error icon and inserts the error text at
        // index 0, above the thumbnail.
        this.imageView.setBackgroundColor(resources.getColor(2131427344));
        this.overlayView.setImageResource(2130838658);
        this.overlayView.setVisibility(View.VISIBLE);
        TextView error = new TextView(getContext());
        error.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        error.setText(2131625125);
        error.setTextColor(resources.getColor(2131427541));
        addView(error, 0);
        this.errorView = error;
    }

    @Override
    public final void stopAnimation() {
        if (this.gifDrawable != null) {
            this.gifDrawable.stop();
        }
    }

    @Override
    public final void resumeAnimation() {
        if (this.gifDrawable != null) {
            this.gifDrawable.start();
        }
    }

    @Override
    public void clear() {
        if (this.pendingRequest != null) {
            this.pendingRequest.cancel();
            this.pendingRequest = null;
        }
        // The image view lets go of the bitmap before the bitmap is released.
        this.imageView.setImageBitmap(null);
        if (this.currentBitmap != null) {
            this.currentBitmap.release();
            this.currentBitmap = null;
        }
        this.isLoading = false;
        if (this.gifDrawable != null) {
            this.gifDrawable.recycle();
            this.gifDrawable = null;
        }
        // What a failed load added is undone, so the next image shows without it.
        if (this.errorView != null) {
            removeView(this.errorView);
            this.errorView = null;
        }
        this.imageView.setBackgroundDrawable(null);
        // Views without an overlay icon only ever set the error icon there, so it is removed;
        // views with one keep the icon set in the constructor.
        if (!showsOverlayIcon()) {
            this.overlayView.setImageDrawable(null);
        }
    }

    /**
     * Defaults: show the overlay icon, don't crop, no playback.
     */
    protected boolean showsOverlayIcon() {
        return true;
    }

    protected boolean shouldCrop() {
        return false;
    }

    protected boolean supportsPlayback() {
        return false;
    }

    /** Views that keep the URL of what they show take the new one here. */
    public void setSourceUrl(String url) {
    }

    protected final void setDescriptionRes(int resId) {
        setContentDescription(getResources().getString(resId));
    }

    @Override
    protected void onDetachedFromWindow() {
        if (this.gifDrawable != null) {
            this.gifDrawable.stop();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        if (this.gifDrawable != null) {
            this.gifDrawable.start();
        }
        super.onAttachedToWindow();
    }
}
