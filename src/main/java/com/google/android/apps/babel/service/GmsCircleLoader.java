package com.google.android.apps.babel.service;

import android.text.TextUtils;
import android.util.Log;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.fragments.CircleIdToName;
import com.google.android.apps.babel.util.LogUtil;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.people.PeopleClient;
import com.google.android.gms.people.model.Circle;
import com.google.android.gms.people.model.CircleBuffer;
import com.google.common.collect.Maps;

import java.util.Map;

/**
 * Loads the circles of one account through the People client, keeps a circle id to name cache for
 * getNameById, and reloads whenever the owner's data changes.
 */
public class GmsCircleLoader implements PeopleClient.OnCirclesLoadedListener,
        PeopleClient.OnDataChangedListener, CircleIdToName {
    public interface OnCirclesReadyListener {
        void onCirclesReady(CircleBuffer circleBuffer);
    }

    /** used to load circles from the GMS People Api */
    private final PeopleClient mPeopleClient;

    /** the account whose circles we are loading */
    private final EsAccount mAccount;

    /** the listener that gets the circles when they are ready */
    private final OnCirclesReadyListener mListener;

    private Map<String, String> mCachedCircleIdNameMap = Maps.newHashMap();

    public GmsCircleLoader(PeopleClient pc, EsAccount account, OnCirclesReadyListener l) {
        mPeopleClient = pc;
        mAccount = account;
        mListener = l;
    }

    public void load() {
        // this load circles start the loading
        loadCircles();
        // this method register a listener to trigger the loading again when the circles have changed.
        mPeopleClient.registerOnDataChangedListenerForOwner(this, mAccount.getName(), null, 2);
    }

    private void loadCircles() {
        mPeopleClient.loadCircles(this, mAccount.getName(), null, null, -1, null);
    }

    @Override
    public void onDataChanged(String accountId, String gaiaId, int dataType) {
        if (LogUtil.isLoggable("Babel", Log.DEBUG)) {
            LogUtil.d("Babel", "Data changed. Account: " + LogUtil.sanitizePII(accountId)
                    + " gaiaId: " + gaiaId + " scopes: " + dataType);
        }
        // if the changed account is the account we interested in, load the circles again
        if (TextUtils.equals(accountId, mAccount.getName())) {
            // Changes reported for other accounts are ignored, so only this account's circles
            // trigger a reload.
            loadCircles();
        }
    }

    @Override
    public void onCirclesLoaded(ConnectionResult status, CircleBuffer circleBuffer) {
        if (LogUtil.isLoggable("Babel", Log.DEBUG)) {
            LogUtil.d("Babel", "Circle loaded: status=" + status + " circles=" + circleBuffer);
        }
        // The cache is rebuilt before the status check, so a failed load that still returns a
        // buffer replaces the cached names.
        buildCircleIdNameMap(circleBuffer);
        if (status.isSuccess()) {
            if (mListener != null) {
                // The listener takes ownership of the buffer; with no listener it is closed here
                // instead.
                mListener.onCirclesReady(circleBuffer);
            } else {
                circleBuffer.close();
            }
        } else if (circleBuffer != null) {
            circleBuffer.close();
        }
    }

    private void buildCircleIdNameMap(CircleBuffer circleBuffer) {
        if (circleBuffer != null) {
            // Clearing happens only for a non-null buffer, so a null result keeps the previously
            // cached names.
            mCachedCircleIdNameMap.clear();
            for (Circle c : circleBuffer) {
                mCachedCircleIdNameMap.put(c.getCircleId(), c.getCircleName());
            }
        }
    }

    @Override
    public String getNameById(String circleId) {
        // Returns null for an unknown id and before the first load has completed.
        return mCachedCircleIdNameMap.get(circleId);
    }
}
