/*
 * Application object that binds the chat service when the application starts and keeps its binder
 * in mGTalkService, clearing it on disconnect. Each connect or disconnect marks the service state
 * known and posts every registered callback to its own handler, so screens rerun their checks on
 * their own threads and then call getGTalkService or getPrimaryGTalkConnection, either of which
 * may return null. It also offers provider-table look-ups and small logging helpers.
 */
package com.google.android.talk;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.provider.Im;
import android.util.Log;

import com.google.android.gtalkservice.GTalkService;
import com.google.android.gtalkservice.IGTalkConnection;
import com.google.android.gtalkservice.IGTalkService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The chat application: binds the chat service at start and tells the screens, through their
 * callbacks, whenever the service connects or goes away.
 */
public class TalkApp extends Application {
    private static final String GTALK_PROVIDER_NAME = "GTalk";

    private static final String[] PROVIDER_PROJECTION = { "_id" };

    private IGTalkService mGTalkService;
    private boolean mServiceStateKnown;
    /**
     * Keyed by handler, so a second registration with the same handler replaces the first callback
     * and removal needs only the handler; posting order follows HashMap iteration, which is
     * unspecified.
     */
    private final Map<Handler, Runnable> mServiceStateChangedCallbacks =
            new HashMap<Handler, Runnable>();

    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName name, IBinder service) {
            mGTalkService = IGTalkService.Stub.asInterface(service);
            serviceStateChanged();
        }

        public void onServiceDisconnected(ComponentName name) {
            mGTalkService = null;
            serviceStateChanged();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // BIND_AUTO_CREATE starts the service if needed; until onServiceConnected runs,
        // getGTalkService returns null.
        bindService(new Intent(this, GTalkService.class), mServiceConnection,
                Context.BIND_AUTO_CREATE);
    }

    public static TalkApp getApplication(Activity activity) {
        return (TalkApp) activity.getApplication();
    }

    public static int queryDebugLevel() {
        // Returns 1 when the "talk" tag is loggable at DEBUG, else 0.
        return Log.isLoggable("talk", Log.DEBUG) ? 1 : 0;
    }

    public static void LOGV(String tag, String msg) {
        Log.v(tag, msg);
    }

    /** The callback runs on the handler now if the service state is known, and on each change. */
    public void addServiceStateChangedCallback(Handler handler, Runnable callback) {
        mServiceStateChangedCallbacks.put(handler, callback);
        // Before the first connect or disconnect the state is unknown, so the callback waits for
        // serviceStateChanged rather than running against a null service.
        if (mServiceStateKnown) {
            handler.post(callback);
        }
    }

    public void removeServiceStateChangedCallback(Handler handler) {
        mServiceStateChangedCallbacks.remove(handler);
    }

    private void serviceStateChanged() {
        // Set on the first change and never cleared, so every later registration is posted at
        // once.
        mServiceStateKnown = true;
        for (Map.Entry<Handler, Runnable> entry : mServiceStateChangedCallbacks.entrySet()) {
            entry.getKey().post(entry.getValue());
        }
    }

    public IGTalkService getGTalkService() {
        return mGTalkService;
    }

    public IGTalkConnection getPrimaryGTalkConnection() {
        // Null when the service is not bound, or when the remote call throws RemoteException,
        // which is logged.
        if (mGTalkService == null) {
            return null;
        }
        try {
            return mGTalkService.getDefaultConnection();
        } catch (RemoteException e) {
            Log.e("talk", "getPrimaryGTalkConnection caught " + e);
            return null;
        }
    }

    public boolean isBackgroundDataEnabled() {
        return ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE))
                .getBackgroundDataSetting();
    }

    /** Looks the named provider up in the IM provider's table; null where it has no row or name. */
    public ProviderDef getProviderDef(String name) {
        if (name == null) {
            return null;
        }
        Cursor cursor = getContentResolver().query(Im.Provider.CONTENT_URI, PROVIDER_PROJECTION,
                "name=?", new String[] { name }, null);
        if (cursor == null) {
            return null;
        }
        try {
            // Only the first matching row is used, and the returned ProviderDef reuses the name
            // that was asked for.
            return cursor.moveToFirst() ? new ProviderDef(cursor.getLong(0), name) : null;
        } finally {
            cursor.close();
        }
    }

    public ArrayList<String> getSupportedProviders() {
        // A fresh list on each call, holding only "GTalk", so callers may change it.
        ArrayList<String> providers = new ArrayList<String>();
        providers.add(GTALK_PROVIDER_NAME);
        return providers;
    }
}
