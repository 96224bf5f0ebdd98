/*
 * Decodes emoji drawables without pooling: put and clear do nothing, and each decode goes straight
 * to BitmapFactory with the scaling options from getBitmapOptionsForPool. The constructor decodes
 * one sample emoji with those same options to size the capacity.
 */
package com.google.android.apps.babel.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.phone.EsApplication;

@SuppressWarnings("deprecation")
public class EmojiBitmapPoolGB implements EmojiBitmapPool {
    private final Resources mResources;
    int mCapacity;

    public EmojiBitmapPoolGB(Resources res, int cacheSize) {
        mResources = res;

        BitmapFactory.Options options = getBitmapOptionsForPool();
        // Calculate capacity from cacheSize by estimating the memory taken by one decoded
        // emoji bitmap.
        Bitmap b = decodeSampledBitmapFromResource(R.drawable.emoji_u00a9, options);
        // Row bytes times height; e.g. 64 rows of 256 bytes is 16384, so a cacheSize of 1048576
        // gives a capacity of 64, and a cacheSize below one bitmap's size gives 0.
        int memTaken = b.getRowBytes() * b.getHeight();
        mCapacity = cacheSize / memTaken;
    }

    @Override
    public int capacity() {
        return mCapacity;
    }

    @Override
    public BitmapFactory.Options getBitmapOptionsForPool() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = true;
        options.inDensity = 128;
        // BitmapFactory scales by inTargetDensity/inDensity, so a 128-pixel source with a 64-pixel
        // icon size decodes at 64 pixels.
        options.inTargetDensity =
                EsApplication.getInstance().getResources().getDimensionPixelSize(
                        R.dimen.emoji_gallery_icon_size);
        options.inSampleSize = 1;
        options.inJustDecodeBounds = false;
        return options;
    }

    @Override
    public void put(Bitmap b) {
        // Bitmaps are not pooled or recycled here.
    }

    @Override
    public Bitmap decodeSampledBitmapFromResource(int resourceId, BitmapFactory.Options optionsTmp) {
        Bitmap b = null;
        // Failures are logged and give null; an out-of-memory error also asks the application to
        // reclaim memory.
        try {
            b = BitmapFactory.decodeResource(mResources, resourceId, optionsTmp);
        } catch (IllegalArgumentException e){
            LogUtil.w("Babel", "Decoding emoji " + resourceId + " failed.");
        } catch (OutOfMemoryError e) {
            LogUtil.w("Babel", "Oom decoding emoji " + resourceId);
            EsApplication.getInstance().reclaimMemory();
        }
        return b;
    }

    @Override
    public void clear() {
        // Nothing to free: no bitmaps are kept in this pool.
    }
}
