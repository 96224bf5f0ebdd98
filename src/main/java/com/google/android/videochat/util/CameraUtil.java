/*
 * Picks the camera preview size closest to a target width and height, penalizing undersized
 * candidates fourfold.
 */
package com.google.android.videochat.util;

import android.hardware.Camera;

import com.google.android.videochat.Size;

import java.util.List;

public class CameraUtil {

    public static Size chooseBestSize(List<Camera.Size> previewSizes, Size maxSize) {
        if (previewSizes.size() == 0) {
            throw new RuntimeException("empty previewSizes list");
        }
        // The target falls back to 640x400 when maxSize is null.
        int maxWidth = 640;
        int maxHeight = 400;
        if (maxSize != null) {
          maxWidth = maxSize.width;
          maxHeight = maxSize.height;
        }
        Camera.Size minSize = null;
        int minFit = Integer.MAX_VALUE;
        for (Camera.Size s : previewSizes) {
            int dw = s.width - maxWidth;
            int dh = s.height - maxHeight;
            // penalize (4x) sizes that are smaller than requested
            if (dw < 0) {
                // For a 640x400 target, 320x240 scores 1280+640=1920 while 800x600 scores
                // 160+200=360, so the larger size wins.
                dw *= -4;
            }

            if (dh < 0) {
                dh *= -4;
            }

            int fit = dw + dh;
            // Strict comparison keeps the earliest size on ties.
            if (fit < minFit) {
                minFit = fit;
                minSize = s;
            }
        }
        return new Size(minSize.width, minSize.height);
    }
}
