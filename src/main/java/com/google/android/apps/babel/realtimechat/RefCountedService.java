package com.google.android.apps.babel.realtimechat;

import android.app.Service;

/**
 * A started service that stops itself once it holds no references: each piece of pending work
 * takes one (addRef) and gives it back when done (release); checkRefCount stops the service at
 * zero with the newest start id, so a start that came in meanwhile keeps it running.
 */
public abstract class RefCountedService extends Service {
    private int mRefCount;
    private int mLastStartId;

    protected final synchronized void updateStartId(int startId) {
        mLastStartId = startId;
    }

    final synchronized void addRef() {
        mRefCount++;
    }

    final synchronized void release() {
        mRefCount--;
    }

    protected final synchronized void checkRefCount() {
        if (mRefCount <= 0) {
            stopSelf(mLastStartId);
        }
    }
}
