/*
 * Static bitmap helpers that decode image bytes, streams and video frames at reduced sizes, then
 * scale, centre-crop, stretch into squares or rotate the result, plus one routine that copies a
 * file from external storage into MediaStore. Most decoding is done in two passes: a bounds-only
 * pass reads the source size, and a pixel pass uses an integer inSampleSize derived from that
 * size. Scaled draws then bring the bitmap to the exact target through the shared filtering
 * bitmapPaint. The static initializer fixes the device tier once from DeviceUtils and
 * EsApplication.memoryClass, and thumbnailSize and metadataRetriever are filled lazily and kept
 * across calls.
 */
package com.google.android.apps.babel.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.videochat.util.DeviceUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class ImageUtils {
    /**
     * Set once in the static initializer and never reassigned in the shown code.
     */
    private static ImageUtils$ImageSize imageSize;

    /**
     * FILTER_BITMAP_FLAG makes scaled drawBitmap calls filter pixels rather than sample the
     * nearest one, which matters for downscaling.
     */
    private static final Paint bitmapPaint;
    /**
     * True only when the device is neither high-end nor has a memoryClass of at least 24.
     */
    private static boolean useLegacyScaling;

    /**
     * Created on the first getVideoFrame call and reused by every later call.
     */
    private static MediaMetadataRetriever metadataRetriever;
    /**
     * letterboxSquare skips the background fill when backgroundColor equals this value, so with
     * the default 0 the new bitmap stays transparent.
     */
    public static int noColor;
    public static final int NO_COLOR = 0;
    private static int fallbackInt;
    private static final Paint strokePaint;
    /**
     * Zero means the dimension has not yet been read; getThumbnailSize fills it on first use.
     */
    private static int thumbnailSize;

    static {
        noColor = 0;
        fallbackInt = 0;
        // initialize the bitmapPaint
        thumbnailSize = 0;
        bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

        strokePaint = new Paint();
        strokePaint.setStrokeWidth(1.0f);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(0xff999999);

        // For example, a device that is not high-end with memoryClass 16 gets legacy scaling,
        // while one with memoryClass 24 does not.
        useLegacyScaling = !(DeviceUtils.isHighEndDevice() ||
                EsApplication.memoryClass >= 24L);

        // Tiers: a high-end device or memoryClass 32 and up gives NORMAL, 24 to 31 gives SMALL,
        // and anything lower gives EXTRA_SMALL.
        if (DeviceUtils.isHighEndDevice()) {
            imageSize = ImageUtils$ImageSize.NORMAL;
        } else if (EsApplication.memoryClass >= 32L) {
            imageSize = ImageUtils$ImageSize.NORMAL;
        } else if (EsApplication.memoryClass >= 24L) {
            imageSize = ImageUtils$ImageSize.SMALL;
        } else {
            imageSize = ImageUtils$ImageSize.EXTRA_SMALL;
        }
    }

    private ImageUtils() {
    }

    /**
     * Gets the source size with a bounds-only pass, then decodes with the larger of the two
     * integer ratios as inSampleSize. For example, 4000x3000 with targetSize 1000 gives max(4, 3)
     * = 4. Returns null if the uri cannot be opened or reading fails.
     */
    public static Bitmap loadSampledBitmap(ContentResolver contentResolver, Uri uri, int targetSize) {
        Bitmap result;
        InputStream is;

        result = null;
        is = null;

        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // readImageDimensions opens and closes its own stream, so a fresh stream is needed for
            // the pixel pass.
            Point dimensions = readImageDimensions(contentResolver, uri);
            is = contentResolver.openInputStream(uri);
            // When the image is smaller than targetSize both ratios are 0, and BitmapFactory
            // treats a sample size below 1 as no subsampling.
            opts.inSampleSize = Math.max(dimensions.x / targetSize, dimensions.y / targetSize);
            result = BitmapFactory.decodeStream(is, null, opts);
        } catch (FileNotFoundException fnfe) {
            // nothing was decoded; return null
        } catch (IOException ioex) {
        } finally {
            // The stream is closed on every path, and a failure to close is ignored.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ex2) {
                }
            }
        }
        return result;
    }

    /**
     * Retrieve a frame from the video.
     *
     * @param uri Video uri.
     * @return The bitmap.
     */
    public static Bitmap getVideoFrame(Uri uri) {
        if (metadataRetriever == null) {
            metadataRetriever = new MediaMetadataRetriever();
        }

        Bitmap bm;
        try {
            // Any failure, such as an unreadable uri, makes this method return null. A negative
            // time lets the retriever choose a representative frame.
            metadataRetriever.setDataSource(EsApplication.getContext(), uri);
            bm = metadataRetriever.getFrameAtTime(-1);
            return bm;
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Resolves the dimension resource to pixels on the first call and caches it. Because 0 is the
     * "not loaded" marker, a resource value of 0 would be looked up again on every call.
     */
    public static int getThumbnailSize() {
        Context mapContext = EsApplication.getContext();
        if (thumbnailSize == 0) {
            thumbnailSize = mapContext.getResources().getDimensionPixelSize(R.dimen.general_thumbnail_size);
        }
        return thumbnailSize;
    }

    /**
     * Stretches orig over the whole dstSize square without keeping its aspect ratio. For example,
     * 200x100 into 50 becomes a distorted 50x50. The background shows only where orig is
     * transparent.
     */
    public static Bitmap letterboxSquare(Bitmap orig, int dstSize, int backgroundColor) {
        Bitmap result;
        Canvas canvas;
        result = null;
        result = Bitmap.createBitmap(dstSize, dstSize, Bitmap.Config.ARGB_8888);
        if (result != null) {
            canvas = new Canvas(result);
            if (backgroundColor != noColor) {
                canvas.drawColor(backgroundColor);
            }
            // An exact-size source is copied directly, with no scaling and no filtering paint.
            if (orig.getWidth() == dstSize && orig.getHeight() == dstSize) {
                canvas.drawBitmap(orig, 0, 0, null);
            } else {
                canvas.drawBitmap(orig, new Rect(0, 0, orig.getWidth(), orig.getHeight()), new Rect(0, 0,
                        dstSize, dstSize), bitmapPaint);
            }
        }
        return result;
    }

    /**
     * The sampled sizes act as the source image size. The integer sample is the smaller of the two
     * ratios, so the decode never drops below the target. For example, 1600x1200 into 400x400
     * gives min(4, 3) = 3 and a request of 533x400. A zero target dimension counts as ratio 1.
     * Null data returns null.
     */
    public static Bitmap decodeWithProvider(byte[] data, int dstWidth, int dstHeight,
                                            BitmapFactory.Options opts, BitmapProvider provider, int sampledDstWidth, int sampledDstHeight) {
        Bitmap result = null;
        int sampledScale;
        if (data == null) {
            return result;
        }
        // roughly scale down the image by an integer factor to achieve a quicker decoding
        sampledScale = Math.min(dstWidth == 0 ? 1 : sampledDstWidth / dstWidth,
                dstHeight == 0 ? 1 : sampledDstHeight / dstHeight);
        if (sampledScale > 1) {
            opts.inSampleSize = sampledScale;
            sampledDstWidth = sampledDstWidth / sampledScale;
            sampledDstHeight = sampledDstHeight / sampledScale;
        }

        // do the actual decoding
        opts.inJustDecodeBounds = false;
        Bitmap rawResult = provider.decode(data, opts, sampledDstWidth, sampledDstHeight);
        if (rawResult != null) {
            result = resizeCenterCrop(rawResult, dstWidth, dstHeight, provider);
            // When resizeCenterCrop returns the raw bitmap itself (it was already the exact size),
            // it must not be released. When it returns null after a failed allocation, the raw
            // bitmap is still released and null is returned.
            if (result != rawResult) {
                provider.release(rawResult);
            }
        }
        return result;
    }

    /**
     * Fills dstSize x dstSize2 by cutting the largest centred region with the target's aspect
     * ratio and scaling it in. For example, 400x200 into 100x100 crops (100,0)-(300,200). A source
     * already at the target size is returned as is. Allocation errors are logged and return null.
     */
    public static Bitmap resizeCenterCrop(Bitmap original, int dstSize,
                                          int dstSize2, BitmapProvider provider) {
        if (original == null) {
            return null;
        }
        if (original.getWidth() == dstSize && original.getHeight() == dstSize2) {
            return original;
        }

        Bitmap result = null;

        try {
            // The provider's allocate is used when one is given, and a new ARGB_8888 bitmap
            // otherwise.
            if (provider != null) {
                result = provider.allocate(dstSize, dstSize2);
            } else {
                result = Bitmap.createBitmap(dstSize, dstSize2, Bitmap.Config.ARGB_8888);
            }
        } catch (OutOfMemoryError error) {
            LogUtil.w("Babel", "OutOfMemoryException in allocate bitmap of " +
                    dstSize + "x" + dstSize2);
            return null;
        } catch (IllegalArgumentException e) {
            LogUtil.w("Babel", "IllegalArgumentException in allocate bitmap of " +
                    dstSize + "x" + dstSize2);
            return null;
        }

        Canvas canvas = new Canvas(result);
        int sourceWidth = original.getWidth();
        int sourceHeight = original.getHeight();

        // Compares aspect ratios by cross-multiplying, avoiding float division. A wider source
        // keeps full height and loses width; otherwise it keeps full width and loses height.
        if (original.getWidth() * dstSize2 > original.getHeight() * dstSize) {
            sourceWidth = original.getHeight() * dstSize / dstSize2;
        } else {
            sourceHeight = original.getWidth() * dstSize2 / dstSize;
        }
        int startX = (original.getWidth() - sourceWidth) / 2;
        int startY = (original.getHeight() - sourceHeight) / 2;
        Rect rectSource = new Rect(startX, startY, startX + sourceWidth, startY + sourceHeight);
        Rect rectDest = new Rect(0, 0, dstSize, dstSize2);
        canvas.drawBitmap(original, rectSource, rectDest, bitmapPaint);

        return result;
    }

    /**
     * Fits the source inside the box while keeping its aspect ratio; scale is the larger shrink
     * ratio. For example, 1000x500 into 200x200 gives ratios 5 and 2.5, so scale 5 and 200x100.
     */
    private static ScaleInfo computeScaleInfo(int width, int height, int dstWidth, int dstHeight) {
        float scale;
        float scaleX = (float) width / (float) dstWidth;
        float scaleY = (float) height / (float) dstHeight;
        int scaledWidth = dstWidth;
        int scaledHeight = dstHeight;
        if (scaleX > scaleY) {
            scale = scaleX;
            scaledHeight = Math.round( height/scaleX);
        } else {
            scale = scaleY;
            scaledWidth = Math.round((float) width / scaleY);
        }
        return new ScaleInfo(scaledWidth, scaledHeight, scale);
    }

    /**
     * Bounds pass, then a sample decode at floor(scale), then an exact redraw if the size differs.
     * With allowRotation, the swapped box is also tried and the larger area wins, but only the
     * dimensions change, not the pixels. For example, 1000x500 into 100x200 gives 100x50 plain
     * versus 200x100 swapped, and the swapped fit is chosen.
     */
    public static Bitmap decodeScaledBitmap(byte[] buffer, int dstWidth, int dstHeight, boolean allowRotation) {
        BitmapFactory.Options opts;
        Bitmap result;
        opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(buffer, 0, buffer.length, opts);

        int width = opts.outWidth;
        int height = opts.outHeight;
        ScaleInfo scale_plain = computeScaleInfo(width, height, dstWidth, dstHeight);
        ScaleInfo scale_rotated = null;
        ScaleInfo scale = null;
        if (allowRotation) {
            scale_rotated = computeScaleInfo(width, height, dstHeight, dstWidth);
            if (scale_plain.width * scale_plain.height < scale_rotated.width * scale_rotated.height) {
                scale = scale_rotated;
            } else {
                scale = scale_plain;
            }
        } else {
            scale = scale_plain;
        }
        // Fresh options so the second decode returns pixels rather than just bounds.
        opts = new BitmapFactory.Options();
        opts.inSampleSize = (int) Math.floor( scale.scale);
        // A scale below 1 (the source is smaller than the box) floors to 0, which is forced to 1.
        if (opts.inSampleSize <= 0) {
            opts.inSampleSize = 1;
        }
        result = BitmapFactory.decodeByteArray(buffer, 0, buffer.length, opts);
        // Integer subsampling rarely lands on the exact fitted size, so the decoded bitmap is
        // redrawn with filtering at scale.width x scale.height.
        if (result != null && (result.getWidth() != scale.width || result.getHeight() != scale.height)) { // fine tune scale
            Bitmap outbmp = Bitmap.createBitmap(scale.width, scale.height, Bitmap.Config.ARGB_8888);
            if (outbmp == null) {
                result = null;
            } else {
                Canvas canvas = new Canvas(outbmp);
                Rect src = new Rect(0, 0, result.getWidth(), result.getHeight());
                Rect dst = new Rect(0, 0, scale.width, scale.height);
                canvas.drawBitmap(result, src, dst, bitmapPaint);
                result = outbmp;
            }
        }

        return result;
    }

    /**
     * The uri of a file of this name in external storage, where the camera writes a capture
     * (Intents.getCameraIntent).
     */
    public static String getTempFileUri(String fileName) throws FileNotFoundException {
        return Uri.fromFile(new File(Environment.getExternalStorageDirectory(), fileName))
                .toString();
    }

    /**
     * Copies a file under external storage into MediaStore, titled from a date template and
     * carrying its EXIF rotation. The insert is tried on the external volume, then the internal
     * one, then MediaStoreHelper.CONTENT_URI. Returns the new uri string, or null on failure. If
     * every insert fails, it returns before the file is touched.
     */
    public static String saveImageToGallery(String path, String mimeType) throws FileNotFoundException {
        File file = new File(Environment.getExternalStorageDirectory(), path);

        long currentTime = System.currentTimeMillis();
        Date date = new Date(currentTime);
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                EsApplication.getContext().getString(R.string.photo_save_file_name_template));
        String title = dateFormat.format(date);

        ContentResolver contentResolver = EsApplication.getContext().getContentResolver();
        // Initial capacity matches the five values put below.
        ContentValues values = new ContentValues(5);

        int orientation = readExifRotation(file.getAbsolutePath());

        values.put(MediaStore.Images.Media.TITLE, title + ":nopm:");
        values.put(MediaStore.Images.Media.DISPLAY_NAME, title + ".jpg");
        values.put(MediaStore.Images.Media.DATE_TAKEN, currentTime);
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
        values.put(MediaStore.Images.Media.ORIENTATION, orientation);

        Uri url = null;
        try {
            url = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            // Try insert into the secondary volume
            try {
                url = contentResolver.insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, values);
            } catch (Exception e2) {
                try {
                    // Insert into standard content uri
                    url = contentResolver.insert(MediaStoreHelper.CONTENT_URI, values);
                } catch (Exception ex) {
                    LogUtil.e("Babel", "Failed to save image", ex);
                    return null;
                }
            }
        }

        OutputStream outStream = contentResolver.openOutputStream(url);
        FileInputStream inStream = null;
        try {
            // The inner finally closes both streams before the thumbnail step. Any failure in
            // copying or thumbnailing reaches the outer catch, which deletes the half-written row.
            try {
                inStream = new FileInputStream(file);
                byte[] buffer = new byte[10240];
                int count;
                while ((count = inStream.read(buffer)) != -1) {
                    outStream.write(buffer, 0, count);
                }
            } finally {
                outStream.close();
                if (inStream != null) {
                    inStream.close();
                }
            }
            // A thumbnail is built only for image uris whose mimeType passes the bZ check. The
            // returned bitmap is recycled straight away and not kept.
            if (MediaStoreHelper.isImageUri(url) && com.android.mms.mmslib.g.bZ(mimeType)) {
                MediaStoreHelper.createThumbnail(url).recycle();
            }
        } catch (Exception ex) {
            LogUtil.e("Babel", "Failed to insert image", ex);
            if (url != null) {
                contentResolver.delete(url, null, null);
                url = null;
            }
        } finally {
            // Once an insert has succeeded, the source file is deleted whether or not the copy
            // worked.
            file.delete();
        }
        return url == null ? null : url.toString();
    }

    /**
     * Bounds-only decode that returns the width and height BitmapFactory reports for the uri. A
     * FileNotFoundException from opening the uri propagates to the caller.
     */
    private static Point readImageDimensions(ContentResolver contentResolver, Uri uri) throws FileNotFoundException {
        InputStream is = null;
        Point dimensions;
        BitmapFactory.Options opts;

        dimensions = null;
        opts = new BitmapFactory.Options();

        try {
            opts.inJustDecodeBounds = true;
            is = contentResolver.openInputStream(uri);
            BitmapFactory.decodeStream(is, null, opts);

            dimensions = new Point(opts.outWidth, opts.outHeight);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ex) {
                }
            }
        }
        return dimensions;
    }

    /**
     * Maps EXIF orientation 3, 6 and 8 (rotate 180, 90, 270) to degrees. Every other value,
     * including a missing tag or a mirrored orientation, gives 0. An unreadable file is logged and
     * also gives 0.
     */
    private static int readExifRotation(String path) {
        ExifInterface tags = null;
        int rotation = 0;

        try {
            tags = new ExifInterface(path);
        } catch (IOException e) {
            LogUtil.w("Babel", "failed to create ExifInterface for " + path);
        }

        if (tags != null) {
            int orientation = tags.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                default:
                    break;

                case 3:
                    rotation = 180;
                    break;

                case 6:
                    rotation = 90;
                    break;

                case 8:
                    rotation = 270;
                    break;
            }
        }
        return rotation;
    }

    /**
     * Looks up the ORIENTATION column for the uri and rotates the bitmap when it is non-zero. A
     * null bitmap, a null cursor or an empty result returns the bitmap unchanged. Callers must use
     * the returned bitmap, because rotateBitmap may recycle the input.
     */
    public static Bitmap applyExifOrientation(ContentResolver contentResolver, Uri uri,
                                              Bitmap bitmap) {

        if (bitmap != null) {
            Cursor cursor = contentResolver.query(
                    uri, new String[]{
                            MediaStore.Images.ImageColumns.ORIENTATION
                    }, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    int rotation = cursor.getInt(0);
                    if (rotation != 0) {
                        bitmap = rotateBitmap(bitmap, rotation);
                    }
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return bitmap;
    }

    /**
     * Rotates around the centre; createBitmap sizes the output to the rotated bounds, so 90
     * degrees turns 200x100 into 100x200. The input is recycled when a new bitmap replaces it. On
     * OutOfMemoryError, the input is returned unrotated.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degree) {

        Matrix matrix;
        if (degree == 0 || bitmap == null) {
            return bitmap;
        }
        matrix = new Matrix();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        matrix.setRotate(degree, width / 2F, height / 2F);
        try {
            Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix,
                    true);
            // createBitmap can hand back the same instance, and recycling it then would destroy
            // the result.
            if (bitmap != rotatedBitmap && rotatedBitmap != null) {
                bitmap.recycle();
                bitmap = rotatedBitmap;
            }
        } catch (OutOfMemoryError ex) {
            com.google.android.apps.babel.util.LogUtil.e("Babel", "OOM in rotateBitmap", ex);
        }
        return bitmap;
    }

    /** The bitmap scaled to a size x size square, on backgroundColor unless it is NO_COLOR. */
    public static Bitmap resizeToSquareBitmap(Bitmap original, int size, int backgroundColor) {
        return letterboxSquare(original, size, backgroundColor);
    }

    /** Decodes the image and crops it, centred, to fill width x height. */
    public static Bitmap resizeAndCropBitmap(byte[] data, int width, int height) {
        // Undecodable data yields null here, which resizeCenterCrop passes through as null.
        Bitmap decoded = BitmapFactory.decodeByteArray(data, 0, data.length);
        return resizeCenterCrop(decoded, width, height, null);
    }

    /** Decodes the image scaled to fit within width x height. */
    public static Bitmap resizeBitmapToMaxDimensions(byte[] data, int width, int height) {
        return decodeScaledBitmap(data, width, height, false);
    }
}
