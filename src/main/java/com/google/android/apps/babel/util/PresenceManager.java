/*
 * Caches presence per participant and fetches missing entries in batches from the chat service on
 * a background thread. getAvailability marks a participant as outstanding and queues a Job. The
 * thread drains the queue, grouping consecutive jobs for the same account into one
 * queryAvailability request whose id it records. onResponseReceived matches that id, stores each
 * returned presence (null for participants the server left out), and clears them from the
 * outstanding set. It notifies OnUpdate listeners and PresenceCallbacks when a presence was
 * stored. The instance is a singleton that is dropped, and its thread stopped, when the last
 * OnUpdate listener unregisters.
 */
package com.google.android.apps.babel.util;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.Presence;
import com.google.android.apps.babel.protocol.ServerResponse;
import com.google.android.apps.babel.protocol.ServerResponse$QueryPresenceResponse;
import com.google.android.apps.babel.protocol.UserPresence;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.realtimechat.RealTimeChatServiceListener;
import com.google.android.apps.babel.realtimechat.RealTimeChatServiceResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Manages fetching of presence for any number of ParticipantId.
 *
 */
public class PresenceManager extends RealTimeChatServiceListener {

    public interface OnUpdate {
        public void onUpdate();
    }

    private static PresenceManager sInstance = null;
    private static final Object sInstanceLock = new Object();

    private static class Job {
        EsAccount mAccount;
        Context mContext;
        ParticipantId mParticipantId;
    }

    /**
     * A key mapped to null means the server returned nothing for it; containsKey still treats it
     * as cached, so it is not fetched again until requestPresence removes it.
     */
    private ParticipantHashMap<Presence> mMapping = new ParticipantHashMap<Presence>();

    private Thread mThread;
    // Currently active server request requestId to in flight requests
    private HashMap<Integer, ArrayList<ParticipantId>> mServerRequests =
            new HashMap<Integer, ArrayList<ParticipantId>>();
    /**
     * Participants queued or inside a server request; keeps the same participant from being queued
     * twice.
     */
    private ParticipantHashSet mOutstandingIds = new ParticipantHashSet();

    /**
     * Also the monitor that the fetch thread waits on and that getAvailability and stopThread
     * notify.
     */
    private final ArrayList<Job> mPendingRequests = new ArrayList<Job>();
    /**
     * Set by stopThread; the loop exits after its current pass and resets it to false.
     */
    private volatile boolean mStopping = false;

    private ArrayList<OnUpdate> mListeners  = new ArrayList<OnUpdate>();

    private final ArrayList<PresenceCallback> mCallbacks = new ArrayList<PresenceCallback>();

    /** When presence was last asked for each participant (elapsedRealtime). */
    private final ParticipantHashMap<Long> mRequestTimes = new ParticipantHashMap<Long>();

    private Runnable mThreadStart = new Runnable() {
        @Override
        public void run() {
            while (!mStopping) {
                EsAccount account = null;
                Context c = null;
                ArrayList<ParticipantId> currBatch = new ArrayList<ParticipantId>();
                synchronized (mPendingRequests) {
                    // Takes the head job's account and context, then pulls jobs from the front
                    // while they share that account; e.g. a queue [A:p1, A:p2, B:p3] gives a batch
                    // p1, p2 for A and leaves p3 for the next pass.
                    if (mPendingRequests.size() > 0) {
                        Job j = mPendingRequests.get(0);
                        account = j.mAccount;
                        c = j.mContext;
                        while (mPendingRequests.size() > 0 &&
                                mPendingRequests.get(0).mAccount.equals(account)) {
                            currBatch.add(mPendingRequests.remove(0).mParticipantId);
                        }
                    }
                }
                if (currBatch.size() > 0) {
                    // The returned request id keys the batch so onResponseReceived can tell which
                    // participants it covered.
                    int req = RealTimeChatService.queryAvailability(c, account, currBatch);
                    synchronized (PresenceManager.this) {
                        mServerRequests.put(req, currBatch);
                    }
                }
                boolean sleep = false;
                synchronized (mPendingRequests) {
                    if (mPendingRequests.size() == 0) {
                        sleep = true;
                    }
                }
                // With an empty queue the thread sleeps 100 ms, then waits if the queue is still
                // empty and it is not stopping.
                if (sleep) {
                    try { Thread.sleep(100); } catch (InterruptedException e) {}
                }
                synchronized (mPendingRequests) {
                    if (mPendingRequests.size() == 0 && !mStopping) {
                        try { mPendingRequests.wait(); } catch (InterruptedException e) {}
                    }
                }
            }
            mStopping = false;
        }
    };

    /**
     * Constructor.
     */
    private PresenceManager() {}

    /**
     * Lazily creates the shared instance; after unregisterListener clears it, the next call
     * creates a new one with empty caches.
     */
    public static PresenceManager instance() {
        synchronized (sInstanceLock) {
            if (sInstance == null) {
                sInstance = new PresenceManager();
            }
            return sInstance;
        }
    }

    public static PresenceManager getInstance() {
        return instance();
    }

    /**
     * PresenceCallbacks are kept apart from OnUpdate listeners and affect neither service
     * registration nor the instance's lifetime.
     */
    public void addListener(PresenceCallback callback) {
        synchronized (mCallbacks) {
            mCallbacks.add(callback);
        }
    }

    public void removeListener(PresenceCallback callback) {
        synchronized (mCallbacks) {
            mCallbacks.remove(callback);
        }
    }

    /** The cached presence of the participant; when none is cached a fetch starts. */
    public Presence getPresence(ParticipantId participantId, EsAccount account) {
        return getAvailability(participantId, account, EsApplication.getContext());
    }

    /** Fetches the participant's presence again, even when one is cached. */
    public void requestPresence(ParticipantId participantId, EsAccount account) {
        // Removing the cached entry makes getAvailability queue a new fetch, unless the
        // participant is already outstanding.
        synchronized (this) {
            mRequestTimes.put(participantId, SystemClock.elapsedRealtime());
        }
        mMapping.remove(participantId);
        getAvailability(participantId, account, EsApplication.getContext());
    }

    /** Milliseconds since requestPresence for the participant, or 0 when never requested. */
    public long getElapsedSinceRequest(ParticipantId participantId) {
        Long requestTime;
        synchronized (this) {
            requestTime = mRequestTimes.get(participantId);
        }
        // E.g. a request at 10000 ms read at 12500 ms gives 2500.
        return requestTime == null ? 0 : SystemClock.elapsedRealtime() - requestTime;
    }

    public void registerListener(OnUpdate update) {
        mListeners.add(update);
        if (mListeners.size() == 1) {
            RealTimeChatService.registerListener(this);
        }
    }

    /**
     * Dropping the last OnUpdate listener unregisters from the service, stops the thread and
     * clears sInstance.
     */
    public void unregisterListener(OnUpdate update) {
        mListeners.remove(update);
        if (mListeners.size() == 0) {
            RealTimeChatService.unregisterListener(this);
            synchronized (sInstanceLock) {
                stopThread();
                sInstance = null;
            }
        }
    }

    /**
     * stopThread clears mThread, so the first job after a stop starts a new thread.
     */
    private void ensureThread() {
        if (mThread == null) {
            mThread = new Thread(mThreadStart);
            mThread.setName("availability_fetcher");
            mThread.start();
        }
    }

    private void stopThread() {
        synchronized (mPendingRequests) {
            mStopping = true;
            // Wakes the fetch thread if it is waiting so it sees mStopping and leaves its loop.
            mPendingRequests.notify();
            mThread = null;
        }
    }

    /**
     * Schedules presence fetches for the {@link ParticipantId}s that are neither cached nor
     * already outstanding. Listeners are informed via {@link OnUpdate#onUpdate()} when results
     * arrive.
     */
    public void getAvailability(List<ParticipantId> ids, EsAccount account, Context c) {
        if (account == null) {
            throw new IllegalArgumentException("EsAccount parameter is null");
        } else if (c == null) {
            throw new IllegalArgumentException("Context parameter is null");
        }
        synchronized (mPendingRequests) {
            int numAdded = 0;
            // Schedule fetches for ids that are not cached or outstanding
            for (ParticipantId id : ids) {
                // Participants without a gaia id cannot be queried and are skipped.
                if (TextUtils.isEmpty(id.gaiaId)) {
                    continue;
                }
                if (!mMapping.containsKey(id) && !mOutstandingIds.contains(id)) {
                    numAdded++;
                    mOutstandingIds.add(id);
                    Job  j = new Job();
                    j.mParticipantId = id;
                    j.mAccount = account;
                    j.mContext = c;
                    mPendingRequests.add(j);
                }
            }
            // The thread is started and woken only when something was queued.
            if (numAdded > 0) {
                ensureThread();
                mPendingRequests.notify();
            }
        }
    }

    /**
     * Fetch presence information on a single {@link ParticipantId}. If information is already
     * cached, it will be returned. Otherwise it will be fetched and null is returned
     * immediately.
     */
    public Presence getAvailability(ParticipantId participantId, EsAccount account,
            Context c) {
        Presence presence =null;
        if (TextUtils.isEmpty(participantId.gaiaId)) {
            // Nothing can be fetched from the server without a gaia id.
            return null;
        }
        if (account == null) {
            throw new IllegalArgumentException("EsAccount parameter is null");
        } else if (c == null) {
            throw new IllegalArgumentException("Context parameter is null");
        }
        // Cached entries, including null ones, are returned without a fetch; the first call for a
        // participant returns null while the fetch runs.
        if (mMapping.containsKey(participantId)) {
            presence = mMapping.get(participantId);
        } else if (!mOutstandingIds.contains(participantId)) {
            // start a task to fetch the availability for this participant
            Job  j = new Job();
            j.mParticipantId = participantId;
            j.mAccount = account;
            j.mContext = c;
            synchronized (mPendingRequests) {
                mOutstandingIds.add(participantId);
                mPendingRequests.add(j);
                mPendingRequests.notify();
            }
            ensureThread();
        } // else we already have it outstanding so just let the user get retriggered on done
        return presence;
    }

    /** Called when we receive response to making server request. */
    @Override
    public void onResponseReceived(int requestId, EsAccount account,
            RealTimeChatServiceResult result) {
        ParticipantHashSet currRequest;
        synchronized (this) {
            // Responses to requests this manager did not send are ignored.
            if (!mServerRequests.containsKey(requestId)) {
                return;
            }
            // Copying the batch into a set lets participants be crossed off as they appear in the
            // response.
            currRequest = new ParticipantHashSet(mServerRequests.get(requestId));
            mServerRequests.remove(requestId);
        }
        boolean touched = false; // Whether insertion/update to mMapping was made.
        ServerResponse response = result.getResponse();
        if (response instanceof ServerResponse$QueryPresenceResponse) {
            ServerResponse$QueryPresenceResponse qar =
                    (ServerResponse$QueryPresenceResponse) response;
            for (UserPresence ua : qar.getUserAvailabilityList()) {
                if (ua == null) {
                    continue;
                }
                // Remove this from the outstanding validation lists
                currRequest.remove(ua.participantId);
                mOutstandingIds.remove(ua.participantId);
                // An entry without availability leaves the outstanding set but gets no cache
                // entry, so a later call fetches it again.
                if (ua.availability != null) {
                    mMapping.put(ua.participantId, ua.availability);
                    touched = true;
                } else {
                    LogUtil.w("Babel", "null participant");
                }
            }
        }
        // For any remaining in our list that were not returned, insert null values.
        for (ParticipantId remaining : currRequest) {
            mMapping.put(remaining, null);
            mOutstandingIds.remove(remaining);
        }
        // Listeners hear about a response only when it stored at least one non-null presence.
        if (touched && mListeners != null) {
            for (OnUpdate u : mListeners) {
                u.onUpdate();
            }
            ArrayList<PresenceCallback> callbacks;
            synchronized (mCallbacks) {
                // The copy lets callbacks add or remove themselves while being notified.
                callbacks = new ArrayList<PresenceCallback>(mCallbacks);
            }
            for (PresenceCallback callback : callbacks) {
                callback.onPresenceChanged();
            }
        }
    }

    /**
     * Shows the view only when presence is known and not reachable; otherwise it is made
     * invisible.
     */
    public static void setPresenceView(Presence presence, View presenceView) {
        if (presenceView != null) {
            // INVISIBLE rather than GONE keeps the view's space in the layout.
            presenceView.setVisibility(presence != null && !presence.reachable
                    ? View.VISIBLE
                    : View.INVISIBLE);
        }
    }
}
