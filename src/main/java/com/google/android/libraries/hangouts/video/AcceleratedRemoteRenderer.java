/*
 * Draws frames decoded by a Decoder into an external GL texture and records rendering statistics.
 * initializeGLContext must run before drawing, since it sets up the decoder's GL context and
 * starts the stats clock. Each drawTexture call fills the output data with frame size and
 * validated crop, counts frames and calls, and periodically stores a cumulative snapshot that dump
 * turns into per-second rates. release frees the decoder and undoes the stats registration made in
 * the constructor.
 */
package com.google.android.libraries.hangouts.video;

import android.media.MediaFormat;

import java.io.PrintWriter;
import java.util.Date;

import unnamed.StatsBuffer;
import unnamed.VideoLog;
import unnamed.ViewUtil;

/**
 * A renderer that draws the output of a {@link Decoder} into an external texture.
 */
public class AcceleratedRemoteRenderer extends Renderer {
  private static final String TAG = "vclib";

  /**
   * Optional keys in the decoder's output format. Crop edges are inclusive pixel indices, so the
   * missing-key defaults are 0 and size minus one.
   */
  private static final String KEY_CROP_LEFT = "crop-left";
  private static final String KEY_CROP_RIGHT = "crop-right";
  private static final String KEY_CROP_BOTTOM = "crop-bottom";
  private static final String KEY_CROP_TOP = "crop-top";

  // Frequency of rendering stats updates (in milliseconds)
  private static final int STATS_UPDATE_PERIOD_MS = 10000;
  // Number of stats entries to keep
  // Currently 20 minutes worth (=120*10000ms)
  private static final int STATS_TO_KEEP = 120;

  private final Decoder mDecoder;

  // Stats
  final StatsBuffer<Stats> mStats = new StatsBuffer<Stats>(STATS_TO_KEEP);
  /**
   * Cumulative since construction and never reset; snapshots copy them as they stand.
   */
  private long mNumFramesRendered;
  private long mNumRendererCalls;
  private long mFirstStatsUpdateTime;
  private long mLastStatsUpdateTime;
  /**
   * Size of the last updated frame; zero until one arrives, so the first frame never counts as a
   * size change.
   */
  private int mLastWidth;
  private int mLastHeight;

  /**
   * GL setup is done later in {@link #initializeGLContext()}.
   */
  AcceleratedRemoteRenderer(RendererManager rendererManager, Decoder decoder) {
    mRendererManager = rendererManager;
    mRendererID = -1;
    mDecoder = decoder;
    // Paired with the unregistration in release.
    mRendererManager.registerRendererForStats(this);

    mNumFramesRendered = 0;
    mNumRendererCalls = 0;
  }

  /*
   * Prints per-second rates between consecutive stats entries.
   */
  @Override
  public void dump(PrintWriter w) {
    w.println("Accelerated Renderer -- dropped, pushed, new frames renderered, rendered");
    // The first row is measured against the stats start time with all counts zero, so it averages
    // over the time since initializeGLContext.
    Stats myLast = new Stats();
    myLast.time = mFirstStatsUpdateTime;
    // Held for the whole loop because drawTexture appends entries under the same lock.
    synchronized (mStats) {
      int statsSize = mStats.size();
      for (int i = 0; i < statsSize; ++i) {
        Stats curStats = mStats.get(i);
        Date date = new Date(curStats.time);
        // Example: entries 10000 ms apart with rendered counts 100 and 400 give (400 - 100) / 10.0
        // = 30 frames per second.
        float timeDiffS = (curStats.time - myLast.time) / 1000.0F;
        String dateString = date.toString();
        w.println(dateString + " -- "
            + (curStats.dropped - myLast.dropped) / timeDiffS + ", "
            + (curStats.pushed - myLast.pushed) / timeDiffS + ", "
            + (curStats.renderered - myLast.renderered) / timeDiffS + ", "
            + (curStats.rendererCalls - myLast.rendererCalls) / timeDiffS);
        myLast = curStats;
      }
    }
  }

  @Override
  public void initializeGLContext() {
    mDecoder.initializeGLContext();
    mLastStatsUpdateTime = mFirstStatsUpdateTime = System.currentTimeMillis();
  }

  @Override
  public int getOutputTextureName() {
    // Checks that the decoder's texture name is not zero, the GL value for no texture, before
    // returning it.
    ViewUtil.checkNotEqual(mDecoder.getOutputTextureName(), 0);
    return mDecoder.getOutputTextureName();
  }

  @Override
  public boolean isExternalTexture() {
    return true;
  }

  @Override
  public void release() {
    mDecoder.release();
    mRendererManager.unregisterRendererForStats(this);
  }

  @Override
  public boolean drawTexture(DrawInputParams inputParams, DrawOutputParams outputParams) {
    RemoteRenderer.RendererFrameOutputData o = (RemoteRenderer.RendererFrameOutputData)outputParams;
    // True when a new frame reached the texture. Frame metadata is only refreshed when this holds
    // and the decoder reports a format.
    boolean updated = mDecoder.drawTexture();
    MediaFormat badMediaFormat = mDecoder.getCurrentOutputFormat();
    if (updated && badMediaFormat != null) {
      int width = badMediaFormat.getInteger(MediaFormat.KEY_WIDTH);
      int height = badMediaFormat.getInteger(MediaFormat.KEY_HEIGHT);
      o.frameWidth = width;
      o.frameHeight = height;
      // Example: 640x480 followed by 1280x720 sets the flag, while the first frame after the
      // zeroed fields does not.
      o.frameSizeChanged = (mLastWidth != 0 && width != mLastWidth) ||
                           (mLastHeight != 0 && height != mLastHeight);
      o.cropLeft = badMediaFormat.containsKey(KEY_CROP_LEFT) ?
          badMediaFormat.getInteger(KEY_CROP_LEFT) : 0;
      o.cropTop = badMediaFormat.containsKey(KEY_CROP_TOP) ?
          badMediaFormat.getInteger(KEY_CROP_TOP) : 0;
      o.cropRight = badMediaFormat.containsKey(KEY_CROP_RIGHT) ?
          badMediaFormat.getInteger(KEY_CROP_RIGHT) : width - 1;
      o.cropBottom = badMediaFormat.containsKey(KEY_CROP_BOTTOM) ?
          badMediaFormat.getInteger(KEY_CROP_BOTTOM) : height - 1;
      // Any edge outside the frame resets the crop to the full frame. For example, width 640 with
      // crop-right 640 fails, because the last valid index is 639.
      if (o.cropLeft < 0 || o.cropLeft >= width ||
          o.cropTop < 0 || o.cropTop >= height ||
          o.cropRight < 0 || o.cropRight >= width ||
          o.cropBottom < 0 || o.cropBottom >= height) {
        VideoLog.error(TAG, String.format("AcceleratedRemoteRenderer: " +
            "Unexpected crop values: width: %d height: %d crop-left: %d crop-top: %d " +
            "crop-right: %d crop-bottom: %d", width, height,
            o.cropLeft, o.cropTop, o.cropRight, o.cropBottom));
        o.cropLeft = 0;
        o.cropTop = 0;
        o.cropRight = width - 1;
        o.cropBottom = height - 1;
      }
      mLastWidth = width;
      mLastHeight = height;
      ++mNumFramesRendered;
    } else {
      // Size and crop fields keep whatever values o already held.
      o.frameSizeChanged = false;
    }
    ++mNumRendererCalls;

    long curTime = System.currentTimeMillis();
    // Checked only on draw calls, so snapshots are spaced more than ten seconds apart, and further
    // apart when drawing stalls.
    if (curTime - mLastStatsUpdateTime > STATS_UPDATE_PERIOD_MS) {
      Stats statsEntry = new Stats();
      statsEntry.time = curTime;
      // This renderer tracks no dropped or pushed frames, so those columns of dump always read
      // zero.
      statsEntry.dropped = 0;
      statsEntry.pushed = 0;
      statsEntry.renderered = mNumFramesRendered;
      statsEntry.rendererCalls = mNumRendererCalls;
      synchronized (mStats) {
        mStats.add(statsEntry);
      }
      mLastStatsUpdateTime = curTime;
    }

    o.updatedTexture = updated;
    return updated;
  }

  /**
   * One cumulative snapshot. Rates come from differences between consecutive snapshots.
   */
  class Stats {
    long time; // In milliseconds
    int dropped;
    int pushed;
    long renderered;
    long rendererCalls;
  }

}
