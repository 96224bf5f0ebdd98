package com.google.android.apps.babel.uploader;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.text.format.DateUtils;
import android.util.Log;

import com.google.android.apps.babel.PendingIntentConstants;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.EsConversationsHelper;
import com.google.android.apps.babel.realtimechat.BabelAccountManager;
import com.google.android.apps.babel.util.GservicesWrapper;
import com.google.android.apps.babel.util.LogUtil;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.LinkedList;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The upload service is the main entry point for uploading photos using the
 * built-in uploader.
 */
public class UploadService extends Service {
    private static final String TAG = "UploadService";

    /** Our initial retry interval shortly after the network has come back up */
    private static volatile long sInitialRetryDelayMs = 5000;

    /** Our maximum retry interval */
    private static volatile long sMaxRetryDurationMs = 3600000;

    /**
     * If our initial upload attempt fails, how long should we keep trying
     * before giving up
     */
    private static volatile long sMaxRetryLatencyMs = 86400000;

    /**
     * This timeout specifies how long the service should idle for after all
     * uploads are complete before shutting down.
     */
    static final long KEEP_ALIVE_LINGER_TIME_MS = DateUtils.MINUTE_IN_MILLIS;

    private ConnectivityManager mConnectivityManager;

    /** Whether the network is currently available */
    private volatile boolean mNetworkAvailable;

    private Handler mMainHandler;

    private LooperThread mLooperThread;

    private long mCurrentBackoffMillis = 0L;

    private boolean mStoppingSelf;

    private UploadDatabase mUploadDatabase;

    private ConcurrentHashMap<String, EsConversationsHelper> mDbHelpers;

    /**
     * Sets mStoppingSelf before stopSelf() so decrementSuspendShutdownCounter, which checks the
     * flag, does not post another shutdown once this has run.
     */
    private Runnable mShutdownRunnable = new Runnable() {
        @Override
        public void run() {
            mStoppingSelf = true;
            stopSelf();
        }
    };

    /**
     * Reloads the retry tuning values, with defaults matching the field initializers. The fields
     * are volatile because the queue thread reads them without a lock.
     */
    public static void refreshGservices(Context context) {
        ContentResolver resolver = context.getContentResolver();
        sInitialRetryDelayMs = GservicesWrapper.getLong(resolver,
                "babel_uploadservice_initial_delay_ms", 5000);
        sMaxRetryDurationMs = GservicesWrapper.getLong(resolver,
                "babel_uploadservice_max_retry_interval_ms", 3600000);
        sMaxRetryLatencyMs = GservicesWrapper.getLong(resolver,
                "babel_uploadservice_max_retry_latency_ms", 86400000);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.v(TAG, "UploadService: onCreate");

        mStoppingSelf = false;
        mMainHandler = new Handler(getMainLooper());
        mDbHelpers = new ConcurrentHashMap<String, EsConversationsHelper>();

        /*
         * Create the thread that will process incoming network requests and
         * work items
         */
        mLooperThread = new LooperThread("upload_thread");
        // start() blocks until the thread's Handler exists, so mLooperThread.mHandler is usable on
        // the following lines.
        mLooperThread.start();

        /* Enable network broadcasts */
        mConnectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        updateNetworkAvailability();
        // The receiver stays enabled while the service runs. onDestroy disables it again unless a
        // retry is still pending.
        enableConnectivityAlarms(true);

        /* Post a message to ourselves to restore any queued uploads */
        Message msg = Message.obtain();
        // arg1 == 1 marks the restore request in handleMessage, while messages built from intents
        // leave arg1 at 0. onCreate runs before any onStartCommand, so this message is handled
        // first on the looper thread and mUploadDatabase exists before any request is queued.
        msg.arg1 = 1;
        mLooperThread.mHandler.sendMessage(msg);

        /* Schedule our shutdown if no work arrives in a timely manner */
        mMainHandler.postDelayed(mShutdownRunnable, KEEP_ALIVE_LINGER_TIME_MS);

        // cancel subsequently programmed asynchronous retry alarms, just in
        // case.
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // A retry alarm set by onDestroy is not needed while the service is alive. Extras are
        // ignored when matching intents, so the intent from makePendingIntent(0L) cancels that
        // alarm whatever delay it carried.
        alarmManager.cancel(makePendingIntent(0L));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent is unpacked on the looper thread, so handleMessage and its database work run
        // there rather than on the main thread.
        Message msg = Message.obtain();
        msg.getData().putParcelable("intent", intent);
        mLooperThread.getHandler().sendMessage(msg);

        // don't restart the service if it gets killed
        return START_NOT_STICKY;
    }

    /**
     * Called when an upload attempt ends. The shutdown timer restarts only when no attempt is
     * running and stopSelf has not been requested, giving KEEP_ALIVE_LINGER_TIME_MS of idle time
     * before stopping.
     */
    private void decrementSuspendShutdownCounter() {
        synchronized (this) {
            mMainHandler.removeCallbacks(mShutdownRunnable);
            --mFutureShutdownSuspendCount;
            if (!mStoppingSelf && (mFutureShutdownSuspendCount == 0)) {
                mMainHandler.postDelayed(mShutdownRunnable, KEEP_ALIVE_LINGER_TIME_MS);
            }
        }
    }

    /**
     * Number of upload attempts in flight. It is changed from the queue thread and is read and
     * written only under the service lock.
     */
    private int mFutureShutdownSuspendCount = 0;

    /**
     * Called before each upload attempt, and cancels any pending shutdown so the service is not
     * stopped mid-upload.
     */
    private void incrementSuspendShutdownCounter() {
        synchronized (this) {
            ++mFutureShutdownSuspendCount;
            mMainHandler.removeCallbacks(mShutdownRunnable);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Quitting the looper drops any messages not yet handled.
        mLooperThread.mHandler.getLooper().quit();

        NetworkQueue queue;
        synchronized (this) {
            queue = mNetworkQueue;
        }
        if (queue != null) {
            synchronized (queue.mLock) {
                queue.mFinished = true;
                queue.mLock.notifyAll();
            }
        }

        if (mUploadDatabase != null) {
            mUploadDatabase.close();
            mUploadDatabase = null;
        }

        // make sure we fail over to the alarm service in the event of low
        // resources on the device
        if (mCurrentBackoffMillis > 0) {
            // A non-zero backoff means an attempt failed or was still running. The alarm restarts
            // the service after that delay with the delay in "trigger_delay", and the receiver
            // stays enabled.
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            alarmManager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime()
                    + mCurrentBackoffMillis, makePendingIntent(mCurrentBackoffMillis));
            enableConnectivityAlarms(true);
        } else {
            enableConnectivityAlarms(false);
        }
    }

    /** Get the current status of the network availability */
    private boolean updateNetworkAvailability() {
        NetworkInfo info = mConnectivityManager.getActiveNetworkInfo();
        boolean wasAvailable = mNetworkAvailable;
        // No active network, or one that is not connected, counts as unavailable.
        mNetworkAvailable = (info != null && info.isConnected());
        return mNetworkAvailable;
    }

    /**
     * Enables the network broadcast receiver so that if we are disconnected
     * while uploads are in progress we won't lose out.
     */
    private void enableConnectivityAlarms(boolean enable) {
        if (enable) {
            getPackageManager().setComponentEnabledSetting(
                    new ComponentName(this, UploadService.NetworkStateReceiver.class),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        } else {
            getPackageManager().setComponentEnabledSetting(
                    new ComponentName(this, UploadService.NetworkStateReceiver.class),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }
    }

    public static class NetworkStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }

    /** Handles messages delivered to our event looper thread */
    public void handleMessage(Message msg) {
        if (msg.arg1 == 1) {
            /* Restore queued uploads */
            mUploadDatabase = new UploadDatabase(this);
            mUploadDatabase.restoreQueuedUploads(this);
        } else {

            // Every message without arg1 == 1 came from onStartCommand and carries the start
            // intent.
            Intent intent = (Intent) msg.getData().getParcelable("intent");

            /* Process the new upload */
            Bundle args = intent.getExtras();
            if (args == null || !args.containsKey("conversation_id")) {
                /* No key, so this is a timer or a system alarm */
                updateNetworkAvailability();
                // The alarm from onDestroy passes the backoff it was scheduled with. Other starts
                // fall back to sInitialRetryDelayMs.
                long delay = intent.getLongExtra("trigger_delay", sInitialRetryDelayMs);
                resumeQueue(delay);
            } else {
                String account = args.getString("account_name");
                String conversationId = args.getString("conversation_id");
                String messageId = args.getString("message_id");

                EsConversationsHelper databaseHelper = getDatabaseHelper(account);
                EsConversationsHelper.MessageInfo messageInfo =
                        databaseHelper.getSingleMessageInfo(conversationId, messageId);

                if (messageInfo == null) {
                    LogUtil.w(TAG, "No message found, cancelling upload");
                } else if (messageInfo.localUrl == null) {
                    LogUtil.e(TAG, "empty image url, can't upload");
                } else {
                    UploadRequestItem uploadItem = null;

                    ParcelFileDescriptor parcelFileDescriptor = null;
                    try {
                        parcelFileDescriptor = getContentResolver().openFileDescriptor(
                                Uri.parse(messageInfo.localUrl), "r");
                    } catch (FileNotFoundException e) {
                        LogUtil.e(TAG, "error opening image", e);
                    }
                    // The size stays 0 when the file cannot be opened, and the upload is still
                    // queued with that size. getStatSize returns -1 for a descriptor that is not a
                    // regular file.
                    long fileSize = 0;
                    if (parcelFileDescriptor != null) {
                        fileSize = parcelFileDescriptor.getStatSize();
                        try {
                            parcelFileDescriptor.close();
                        } catch (IOException e) {
                        }
                    } else {
                        LogUtil.e(TAG, "could not open fd");
                    }
                    LogUtil.i(TAG, "UploadService: file size " + fileSize);

                    if (messageInfo != null) {
                        // Expiry is measured from this creation time. A request older than
                        // sMaxRetryLatencyMs (86400000 ms by default, 24 hours) is dropped.
                        uploadItem = new UploadRequestItem(account, conversationId, messageId,
                                messageInfo.localUrl, messageInfo.streamId, messageInfo.albumId,
                                null, fileSize, 0, 0, System.currentTimeMillis());
                    }

                    if (uploadItem != null) {
                        this.queueUploadRequest(uploadItem);
                    } else {
                        LogUtil.w(TAG, "No message found, cancelling upload");
                    }
                }
            }
        }
    }

    /**
     * Synchronized because both the looper thread and the queue thread, through removeLocalImage,
     * call this. Each account's helper is created and initialized once, then reused.
     */
    public EsConversationsHelper getDatabaseHelper(String account) {
        // TODO: close all database helpers at some point
        synchronized (mDbHelpers) {
            EsConversationsHelper databaseHelper = mDbHelpers.get(account);
            if (databaseHelper == null) {
                EsAccount acct = BabelAccountManager.getAccountByName(this, account);
                databaseHelper = new EsConversationsHelper(this, acct);
                databaseHelper.initialize();
                mDbHelpers.put(account, databaseHelper);
            }
            return databaseHelper;
        }
    }

    /**
     * The row is written before the request enters the in-memory queue, and removeItem later
     * deletes both together.
     */
    public void queueUploadRequest(UploadRequestItem request) {
        mUploadDatabase.insertUploadRequest(request);
        queueUploadRequestInternal(request);
    }

    /**
     * The queue and its thread are created lazily on the first request. writeRequests clears
     * mNetworkQueue under the same lock when its thread ends, so the next request starts a new
     * queue.
     */
    public void queueUploadRequestInternal(UploadRequestItem request) {
        synchronized (this) {
            if (mNetworkQueue == null) {
                mNetworkQueue = new NetworkQueue(this, "upload_queue");
            }
        }
        mNetworkQueue.queueRequest(request);
    }

    /**
     * A fixed request code means at most one retry PendingIntent exists. FLAG_CANCEL_CURRENT
     * replaces an earlier one so the new "trigger_delay" extra takes effect.
     */
    private PendingIntent makePendingIntent(long triggeredByDelay) {
        Intent serviceIntent = getServiceIntent(this);
        serviceIntent.putExtra("trigger_delay", triggeredByDelay);
        PendingIntent pendingIntent = PendingIntent.getService(this,
                PendingIntentConstants.getSingleRequestCodeWithoutAccount(104),
                serviceIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        return pendingIntent;
    }

    /**
     * Resumes the upload queue if it had been paused due to errors, using the
     * given delay as the current backoff.
     */
    private void resumeQueue(long baseDelay) {
        // The backoff is stored even when no queue exists, so onDestroy still sees it. Passing
        // true wakes the queue only when it is paused after an error, not when it is idle waiting
        // for work.
        mCurrentBackoffMillis = baseDelay;
        if (mNetworkQueue != null) {
            mNetworkQueue.resumeQueue(true);
        }
    }

    private NetworkQueue mNetworkQueue;

    /**
     * A simple wrapper thread for linked list of network work items. A new
     * thread is kicked off to complete the work, permitting blocking
     * behaviour that is hidden from the caller. The purpose is to provide a
     * consistent mechanism by which queue can be halted due to transient
     * errors, and resumed later.
     */
    class NetworkQueue {

        /**
         * New requests go in at the front and the worker reads from the back, so uploads run
         * oldest first. A request stays in the list while it uploads and leaves only through
         * removeItem.
         */
        private final LinkedList<UploadRequestItem> mQueue = new LinkedList<UploadRequestItem>();

        private final String mName;

        private final Context mContext;

        private final Thread mThread;

        private final Object mLock = new Object();

        /**
         * True while the worker sleeps out a backoff. During that time queueRequest neither wakes
         * the worker nor keeps an already expired request.
         */
        private boolean mPausedForError;

        private boolean mFinished;

        NetworkQueue(Context context, final String queueName) {
            mName = queueName;
            mContext = context;
            mFinished = false;

            mThread = new Thread() {
                @Override
                public void run() {
                    writeRequests();
                }
            };
            if (LogUtil.isLoggable(TAG, Log.VERBOSE)) {
                LogUtil.v(TAG, "### starting network thread for queue '" + queueName + "'");
            }
            mThread.setName(mName);
            mThread.start();
        }

        /**
         * Pauses the queue for the current time period. The queue will
         * automatically resume after this time has expired, unless something
         * actively starts it.
         */
        private void pauseQueue(long waitTime) {
            // Returns after waitTime or when resumeQueue notifies, and clears the pause flag
            // either way. A waitTime of 0 waits until notified, since Object.wait(0) has no
            // timeout. An interrupt also ends the wait early.
            synchronized (mLock) {
                try {
                    if (!mFinished) {
                        mLock.wait(waitTime);
                        mPausedForError = false;
                    }
                } catch (InterruptedException e) {
                }
            }
        }

        /** Expire a single item from the queue due to too many failures */
        private void removeItem(UploadRequestItem req) {
            synchronized (mLock) {
                if (!mFinished) {
                    mQueue.remove(req);
                    mUploadDatabase.removeRow(req);
                }
            }
        }

        /** Put the queue to sleep when requests fail transiently */
        private void pauseQueueForTransientError() {
            synchronized (mLock) {
                // Clear out any expired messages in our queue
                long currentTime = System.currentTimeMillis();
                // removeItem shortens the list, so the index steps back to recheck the item that
                // moved into this slot. Both calls re-enter mLock, which Java monitors allow.
                for (int i = 0; i < mQueue.size(); ++i) {
                    UploadRequestItem req = mQueue.get(i);
                    long latency = currentTime - req.mCreationTime;
                    if (latency > sMaxRetryLatencyMs) {
                        onRequestExpired(req);
                        removeItem(req);
                        --i;
                    }
                }
                // Now put this whole queue to sleep until the backoff time
                // has elapsed
                mPausedForError = true;
                // wait() releases mLock, so queueRequest can still add requests during the
                // backoff.
                pauseQueue(mCurrentBackoffMillis);
            }
        }

        private void waitForWork() {
            // Long.MAX_VALUE ms is effectively no timeout, so the worker sleeps until queueRequest
            // or resumeQueue notifies.
            pauseQueue(Long.MAX_VALUE);
        }

        /**
         * With resumeOnlyIfPaused false, any waiting worker is woken, including one idle in
         * waitForWork.
         */
        private void resumeQueue(boolean resumeOnlyIfPaused) {
            synchronized (mLock) {
                if (!resumeOnlyIfPaused || mPausedForError) {
                    mPausedForError = false;
                    mLock.notifyAll();
                }
            }
        }

        private void writeRequests() {
            LogUtil.v(TAG, "UploadService: writeRequests");

            while (true) {
                // peekRequest blocks while the queue is empty. It returns null when the queue is
                // finished or when woken with nothing queued, and the loop then checks again.
                UploadRequestItem req = peekRequest();
                if (req == null) {
                    synchronized (mLock) {
                        if (mFinished) {
                            break;
                        }
                        // otherwise continue;
                        continue;
                    }
                }
                long currentTime = System.currentTimeMillis();
                long latency = currentTime - req.mCreationTime;
                // Expiry is checked before each attempt, so a request older than
                // sMaxRetryLatencyMs is dropped and its local image deleted without another try.
                if (latency > sMaxRetryLatencyMs) {
                    if (LogUtil.isLoggable(TAG, Log.VERBOSE)) {
                        LogUtil.v(TAG, "removing expired item: " + req);
                    }
                    onRequestExpired(req);
                    removeItem(req);
                    continue;
                }

                // TODO deal with database more robustly

                try {
                    // Begin the upload, update the database with any
                    // retries
                    currentTime = System.currentTimeMillis();
                    // Set before the attempt, unless a backoff is already pending, so that, if the
                    // service is destroyed mid-upload, onDestroy schedules a retry alarm. Success
                    // or a dropped request resets it to 0.
                    if (mCurrentBackoffMillis == 0L) {
                        mCurrentBackoffMillis = sInitialRetryDelayMs;
                    }
                    // Every increment is paired with the decrement in finally, which also runs on
                    // the break and continue paths below.
                    incrementSuspendShutdownCounter();
                    // An offline attempt becomes an UploaderException, so it follows the same
                    // retry and backoff path as an upload failure.
                    if (!mNetworkAvailable) {
                        throw new UploaderException(105);
                    }
                    doUpload(req);
                    // got here, then the upload was completed successfully
                    synchronized (mLock) {
                        if (mFinished) {
                            break;
                        }
                    }
                    mCurrentBackoffMillis = 0L;
                    onRequestCompleted(req);
                    removeItem(req);
                } catch (UploaderException e) {
                    synchronized (mLock) {
                        if (mFinished) {
                            break;
                        }
                    }
                    // Refreshes mNetworkAvailable so the check above reflects the network state on
                    // the next attempt.
                    onSendError(e);
                    // A request that should not be retried is dropped at once with its local
                    // image. The queue then moves straight on without pausing.
                    if (!req.shouldRetry(e)) {
                        onRequestExpired(req);
                        // Upload attempts are no good. Just throw the
                        // upload request away.
                        removeItem(req);
                        mCurrentBackoffMillis = 0L;
                        continue;
                    }
                    synchronized (mLock) {
                        if (!mFinished) {
                            mUploadDatabase.update(req);
                        }
                    }
                    // Doubling is capped at sMaxRetryDurationMs. With the defaults, the first
                    // retryable failure pauses min(3600000, 10000) = 10000 ms, and each further
                    // failure doubles the pause.
                    mCurrentBackoffMillis = Math.min(sMaxRetryDurationMs,
                            mCurrentBackoffMillis * 2);
                    // The failed request stays at the tail of the list, so it is tried again first
                    // when the pause ends.
                    pauseQueueForTransientError();
                } finally {
                    decrementSuspendShutdownCounter();
                }
            }
            if (LogUtil.isLoggable(TAG, Log.VERBOSE)) {
                LogUtil.v(TAG, "### queue '" + mName + "' is finished");
            }
            // This uses the same lock as queueUploadRequestInternal, so a request arriving now
            // either sees this queue or creates a new one.
            synchronized (UploadService.this) {
                mNetworkQueue = null;
            }
        }

        /**
         * Gets the next request, blocking if necesary until one is available.
         */
        private UploadRequestItem peekRequest() {
            synchronized (mLock) {
                if (mFinished) {
                    return null;
                }
                if (mQueue.size() == 0) {
                    waitForWork();
                }
                if (mQueue.size() > 0) {
                    // Returns the oldest request without removing it.
                    return mQueue.getLast();
                }
            }
            return null;
        }

        /** Blocking upload handler, will only return when complete */
        void doUpload(UploadRequestItem uploadRequest) throws UploaderException {
            if (LogUtil.isLoggable(TAG, Log.DEBUG)) {
                LogUtil.d(TAG, "UploadService: starting upload " + uploadRequest);
            }

            // A new uploader is made for each attempt and closed in finally on every path.
            GDataUploader uploader = new GDataUploader(mContext, mUploadDatabase);
            // Each uploader failure becomes an UploaderException code for shouldRetry to judge.
            // The specific exceptions are caught ahead of the general IOException and Throwable
            // handlers so each keeps its own code. Media unavailable and local IO share code 106.
            try {
                uploader.upload(uploadRequest);
            } catch (Uploader.MediaFileUnavailableException e) {
                if (LogUtil.isLoggable(TAG, Log.WARN)) {
                    Log.w(TAG, "FAIL request; media unavailable: " + uploadRequest, e);
                }
                throw new UploaderException(106, e);
            } catch (Uploader.RestartException e) {
                if (LogUtil.isLoggable(TAG, Log.DEBUG)) {
                    Log.d(TAG, "PAUSE request; transient error: " + uploadRequest);
                }
                throw new UploaderException(100, e);
            } catch (Uploader.UnauthorizedException e) {
                if (LogUtil.isLoggable(TAG, Log.WARN)) {
                    Log.w(TAG, "FAIL request; unauthorized: " + uploadRequest, e);
                }
                throw new UploaderException(101, e);
            } catch (Uploader.PicasaQuotaException e) {
                if (LogUtil.isLoggable(TAG, Log.WARN)) {
                    Log.w(TAG, "FAIL request; quota exceeded: " + uploadRequest, e);
                }
                throw new UploaderException(102, e);
            } catch (Uploader.LocalIoException e) {
                if (LogUtil.isLoggable(TAG, Log.WARN)) {
                    Log.w(TAG, "FAIL request: local IO Exception " + uploadRequest, e);
                }
                throw new UploaderException(106, e);
            } catch (IOException e) {
                if (LogUtil.isLoggable(TAG, Log.WARN)) {
                    Log.w(TAG, "PAUSE request; retryable exception: " + uploadRequest, e);
                }
                throw new UploaderException(103, e);
            } catch (Throwable t) {
                if (LogUtil.isLoggable(TAG, Log.ERROR)) {
                    Log.e(TAG, "FAIL request: network error: " + uploadRequest, t);
                }
                // Unlike the other handlers, no cause is passed on, so getMessage() returns an
                // empty string.
                throw new UploaderException(104);
            } finally {
                uploader.close();
            }
        }

        /** Queues a request */
        void queueRequest(UploadRequestItem req) {
            synchronized (mLock) {
                if (mFinished) {
                    // shouldn't happen
                    LogUtil.wtf(TAG, "can't call queueRequest after queue is finished");
                }
                if (!mFinished) {
                    mQueue.addFirst(req);
                    // Only the first request into an empty, unpaused queue needs to wake the
                    // worker. Otherwise the worker is busy or sleeping out a backoff that should
                    // not be cut short.
                    if (mQueue.size() == 1 && !mPausedForError) {
                        // if we're not paused then notify (in case the worker
                        // thread is waiting)
                        resumeQueue(false);
                    }
                    // While paused, the worker does not look at the queue, so a request already
                    // older than sMaxRetryLatencyMs is dropped here instead.
                    if (mPausedForError) {
                        // enforce max-upload-latency here
                        long currentTime = System.currentTimeMillis();
                        long latency = currentTime - req.mCreationTime;
                        if (latency > sMaxRetryLatencyMs) {
                            onRequestExpired(req);
                            removeItem(req);
                        }
                    }
                }
            }
        }

        @Override
        public String toString() {
            // The lock is held so the count and the listed items come from one consistent state.
            synchronized (mLock) {
                StringBuilder sb = new StringBuilder();
                sb.append("NetworkQueue(" + mName + ") pending count == " + mQueue.size() + "\n");
                for (UploadRequestItem req : mQueue) {
                    sb.append(req.toString());
                    sb.append("\n");
                }
                return sb.toString();
            }
        }
    }

    /**
     * A simple wrapper class for our upload dispatch thread. Similar to
     * HandlerThread, but start() blocks until the handler has been created.
     */
    private class LooperThread extends Thread {

        /**
         * The actual event handler object on the thread T1, or null if none is created yet.
         */
        public Handler mHandler;

        private final Object mLock = new Object();

        public LooperThread(String name) {
            super(name);
        }

        @Override
        public void start() {
            // Blocks the caller until run() has created the handler. The while loop covers
            // spurious wakeups and interrupts.
            super.start();
            // Wait for our handler to be constructed
            synchronized (mLock) {
                while (mHandler == null) {
                    try {
                        mLock.wait();
                    } catch (InterruptedException e) {
                    }
                }
            }
        }

        public Handler getHandler() {
            return mHandler;
        }

        @Override
        public void run() {
            // Process incoming events on handle message on the
            // upload thread (T1).
            Looper.prepare();
            // Must come after Looper.prepare(), because Handler() binds to the current thread's
            // looper.
            Handler tmp = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    UploadService.this.handleMessage(msg);
                }
            };
            // Published under mLock so start() sees the handler once notified.
            synchronized (mLock) {
                mHandler = tmp;
                mLock.notify();
            }
            Looper.loop();
        }
    }

    /**
     * Expired and rejected requests also have their local image deleted.
     */
    private void onRequestExpired(UploadRequestItem request) {
        if (LogUtil.isLoggable(TAG, Log.DEBUG)) {
            LogUtil.d(TAG, "requestExpired " + request);
        }
        removeLocalImage(request);
    }

    private void onRequestCompleted(UploadRequestItem request) {
        if (LogUtil.isLoggable(TAG, Log.DEBUG)) {
            LogUtil.d(TAG, "requestCompleted" + request);
        }
        removeLocalImage(request);
    }
    
    /**
     * Deletes the content at the request's content URL and clears the message's local URL, so the
     * message no longer points at the deleted file.
     */
    public void removeLocalImage(UploadRequestItem uploadRequest) {
        getContentResolver().delete(Uri.parse(uploadRequest.getContentUrl()),
                null, null);
        EsConversationsHelper dbHelper = getDatabaseHelper(uploadRequest.getAccount());
        dbHelper.clearLocalUrl(uploadRequest.getConversationId(), uploadRequest.getMessageId());
    }

    /**
     * Called from the queue thread after each failed attempt.
     */
    public void onSendError(UploaderException e) {
        synchronized (this) {
            updateNetworkAvailability();
        }
    }

    /**
     * Sends a photo into a conversation: the message is stored as sending with the picked image as
     * its local URL, and this service uploads the image to the server.
     */
    public static void sendPhotoMessage(Context context, EsAccount account, String conversationId,
            String imageUri) {
        EsConversationsHelper helper = new EsConversationsHelper(context, account);
        String messageId = com.google.android.apps.babel.content.EsConversationsData
                .sendMessageLocally(helper, conversationId, null);
        helper.setLocalUrl(conversationId, messageId, imageUri);
        Intent intent = getServiceIntent(context);
        intent.putExtra("account_name", account.getName());
        intent.putExtra("conversation_id", conversationId);
        intent.putExtra("message_id", messageId);
        context.startService(intent);
    }

    public static Intent getServiceIntent(Context context) {
        return new Intent(context, UploadService.class);
    }
}
