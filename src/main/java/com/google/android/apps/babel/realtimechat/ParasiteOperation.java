package com.google.android.apps.babel.realtimechat;

import android.content.Context;

import com.google.android.apps.babel.content.EsAccount;

/**
 * Parasite operations aren't directly queued by the user. They are usually
 * queued only when there's nothing else going on (in the pipeline) and no other
 * operations will be queued for a reasonably long time. They have two
 * time intervals associated with them - when it's a good time to try to queue one of these
 * operations and when it's time to just execute one even if other operations
 * need to be queued or if it seems like other operations may need to be
 * queued soon.
 */
public abstract class ParasiteOperation extends RealTimeChatOperation {
    private long mLowWaterMarkMillis;
    private long mHighWaterMarkMillis;
    /**
     * 0 is reset, 1 queued and 2 executing. State 3 is never kept; setState turns it back into 0.
     */
    private int mState;

    /**
     * Creates a new parasite operation.
     * @param cxt Context within which the operation runs
     * @param account Account for which the real time chat connection is requested
     * @param lowWaterMarkMillis The interval length, such that, if it's been more
     * than this many milliseconds since the last operation, it's
     * reasonable to queue this type of operation. It's okay if it gets
     * queued multiple times or after just falling these many
     * milliseconds after the last queue. It just means that it might
     * have executed slightly earlier than it otherwise would
     * have. The
     * authoritative information should be the last execution time,
     * which should end up being after the current time minus this
     * interval length. In fact, methods implementing
     * getLastExecutionTime and setLastExecutionTime should protect
     * against the possibility of this not holding true and also return
     * the execution time such that it gets queued.
     * @param highWaterMarkMillis The point at which it's time to execute this operation even if
     * operations need to momentarily be queued
     */
    public ParasiteOperation(Context cxt, EsAccount account,
            long lowWaterMarkMillis, long highWaterMarkMillis) {
        super(cxt, account);
        mLowWaterMarkMillis = lowWaterMarkMillis;
        mHighWaterMarkMillis = highWaterMarkMillis;
        mState = 0;
    }

    /**
     * When the operation is getting queued up, executed, reset or completed, the state should
     * be set here.
     * Setting the state to completed also sets the last execution time to the current time.
     * @param state either 0 (reset), 1 (queued), 2 (executing) or 3 (completed)
     */
    public void setState(int state) {
        // Completion records the time and returns to reset under the same lock, so shouldQueue can
        // accept the operation again.
        synchronized (this) {
            mState = state;
            if (mState == 3) { // Completed
                setLastExecutionTime(System.currentTimeMillis());
                mState = 0; // Reset
            }
        }
    }

    public int getState() {
        return mState;
    }

    /**
     * Tells whether this operation should be queued.
     * @return True if the operation is not already running or queued and the time since last
     * execution is greater than the specified low water mark
     */
    public boolean shouldQueue() {
        boolean result = false;
        synchronized (this) {
            // Only from reset, so an operation that is queued or executing is never queued twice.
            // Example: with a low mark of 60000, a last run at 1000000 and now 1070000, 70000 >
            // 60000, so it queues.
            if (mState < 1) {
                long currentTime = System.currentTimeMillis();
                long lastExecutionTime = getLastExecutionTime();
                if (currentTime - lastExecutionTime > mLowWaterMarkMillis) {
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * Tells whether this operation should be executed.
     * @return True if the operation is not already running and the time since last
     * execution is greater than the specified high water mark
     */
    public boolean shouldExecute() {
        boolean result = false;
        synchronized (this) {
            // A reset or queued operation may be forced to run; an executing one may not.
            if (mState < 2) {
                long currentTime = System.currentTimeMillis();
                long lastExecutionTime = getLastExecutionTime();
                // A last execution time more than a day ahead of now also forces execution;
                // otherwise the elapsed time would stay negative and never pass the mark.
                if (currentTime - lastExecutionTime > mHighWaterMarkMillis) {
                    result = true;
                } else if (lastExecutionTime - currentTime > 86400000) { // 24 hours in
                                                                         // future, something is
                                                                         // amiss
                    result = true;
                }
            }
        }
        return result;
    }

    public boolean isExecuting() {
        synchronized (this) {
            return mState == 2;
        }
    }

    public void clearLastExecutionTime() {
        synchronized (this) {
            // With -1 stored, the elapsed time is now + 1, which exceeds any mark smaller than the
            // current time, so the next checks pass.
            setLastExecutionTime(-1);
        }
    }

    /**
     * Subclasses own where the last execution time is stored.
     */
    abstract protected long getLastExecutionTime();
    abstract protected void setLastExecutionTime(long time);
}
