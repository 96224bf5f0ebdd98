package com.google.android.videochat.util;

import android.app.Application;

import java.util.ArrayList;

/**
 * Application that lets memory caches register, so that they can all be emptied when memory runs
 * low.
 */
public class MemoryCacheApplication extends Application {

  /**
   * A cache that can give its memory back.
   */
  public interface MemoryCache {
    void reclaim();
  }

  private final ArrayList<MemoryCache> mMemoryCaches = new ArrayList<MemoryCache>();

  public void registerMemoryCache(MemoryCache memoryCache) {
    synchronized (mMemoryCaches) {
      mMemoryCaches.add(memoryCache);
    }
  }

  public void reclaimMemory() {
    ArrayList<MemoryCache> memoryCaches;
    synchronized (mMemoryCaches) {
      memoryCaches = new ArrayList<MemoryCache>(mMemoryCaches);
    }
    for (MemoryCache memoryCache : memoryCaches) {
      memoryCache.reclaim();
    }
  }

  @Override
  public void onLowMemory() {
    super.onLowMemory();
    reclaimMemory();
  }
}
