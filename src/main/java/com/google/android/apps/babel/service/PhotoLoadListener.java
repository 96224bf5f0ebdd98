package com.google.android.apps.babel.service;

import android.graphics.Bitmap;

import com.google.android.apps.babel.content.ImageLoadTask;

/**
 * Told when the image of an ImageLoadTask is loaded. List rows take onImageLoaded (stillLoading
 * is true while a fetch goes on); the photo viewer takes onBitmapLoaded, once a bitmap is there.
 */
public interface PhotoLoadListener {

    default void onImageLoaded(Bitmap bitmap, boolean stillLoading, ImageLoadTask task) {
        if (bitmap != null) {
            onBitmapLoaded(bitmap, task.isRecycleable(), task);
        }
    }

    default void onBitmapLoaded(Bitmap bitmap, boolean isRecycleable, ImageLoadTask task) {
    }
}
