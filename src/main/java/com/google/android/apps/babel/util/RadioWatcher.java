package com.google.android.apps.babel.util;

import android.util.Log;

import java.util.ArrayList;

/**
 * Watches for the phone radio coming on.
 */
public class RadioWatcher {
    /**
     * A listener for turning on the radio.
     */
    public interface RadioWatcherListener {
        void onRadioAwake();
    }

    /**
     * The single instance, created eagerly. The constructor is private.
     */
    private static RadioWatcher sGlobalRadioWatcher = new RadioWatcher();

    private final Object mLock = new Object();
    // listeners that are waiting for the radio.
    private ArrayList<RadioWatcherListener> mListeners = new ArrayList<RadioWatcherListener>();

    private RadioWatcher() {
    }

    public static RadioWatcher getSingleton() {
        return sGlobalRadioWatcher;
    }

    /**
     * Registers the given listener, so it gets onRadioAwake() callbacks.
     */
    public void register(RadioWatcherListener listener) {
        synchronized (mLock) {
            mListeners.add(listener);
        }
    }

    /**
     * Unregisters the given listener, so it should stop getting onRadioAwake() callbacks.
     */
    public void unregister(RadioWatcherListener listener) {
        synchronized (mLock) {
            mListeners.remove(listener);
        }
    }

    /**
     * Tells the watcher that there is network activity, so the radio must be turned on.
     */
    public void radioOn() {
        // Every call notifies all listeners. Whether the radio was already on is not tracked.
        notifyAllListeners();
    }

    private void notifyAllListeners() {
        if (LogUtil.isLoggable("RadioWatcher", Log.VERBOSE)) {
            // The size is read outside the lock and used only for this log line.
            LogUtil.v("RadioWatcher", "RadioWatcher notifying " +
                    mListeners.size() + " listeners.");
        }
        // Callbacks run on the caller's thread while mLock is held. Register or unregister from
        // other threads blocks until they finish. A listener that registers or unregisters inside
        // onRadioAwake changes the list, not the copy that is being iterated.
        synchronized (mLock) {
            for (RadioWatcherListener listener: new ArrayList<RadioWatcherListener>(mListeners)) {
                listener.onRadioAwake();
            }
        }
    }
}
