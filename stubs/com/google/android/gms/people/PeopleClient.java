// Stand-in for Play services' PeopleClient: connects at once on the main looper; the device holds no circles or people, so every load answers success with an empty buffer.
package com.google.android.gms.people;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.people.model.Circle;
import com.google.android.gms.people.model.CircleBuffer;
import com.google.android.gms.people.model.Person;
import com.google.android.gms.people.model.PersonBuffer;

import java.util.Collection;
import java.util.Collections;

public class PeopleClient implements GooglePlayServicesClient {

    public interface OnPeopleLoadedListener {
        void onPeopleLoaded(ConnectionResult status, PersonBuffer people);
    }

    public interface OnCirclesLoadedListener {
        void onCirclesLoaded(ConnectionResult status, CircleBuffer circles);
    }

    public interface OnDataChangedListener {
        void onDataChanged(String account, String pageId, int scopes);
    }

    public static class LoadPeopleOptions {
        private Collection<String> mQualifiedIds;

        public LoadPeopleOptions setQualifiedIds(Collection<String> qualifiedIds) {
            mQualifiedIds = qualifiedIds;
            return this;
        }

        public Collection<String> getQualifiedIds() {
            return mQualifiedIds;
        }
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final ConnectionCallbacks mConnectionCallbacks;
    private boolean mConnected;
    private boolean mConnecting;

    public PeopleClient(Context context, ConnectionCallbacks connectionCallbacks,
            OnConnectionFailedListener connectionFailedListener) {
        mConnectionCallbacks = connectionCallbacks;
    }

    @Override
    public void connect() {
        if (mConnected || mConnecting) {
            return;
        }
        mConnecting = true;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mConnecting) {
                    mConnecting = false;
                    mConnected = true;
                    mConnectionCallbacks.onConnected(null);
                }
            }
        });
    }

    @Override
    public void disconnect() {
        mConnecting = false;
        mConnected = false;
    }

    @Override
    public boolean isConnected() {
        return mConnected;
    }

    @Override
    public boolean isConnecting() {
        return mConnecting;
    }

    public void loadPeople(final OnPeopleLoadedListener listener, String account, String pageId,
            LoadPeopleOptions options) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onPeopleLoaded(ConnectionResult.RESULT_SUCCESS,
                        new PersonBuffer(Collections.<Person>emptyList()));
            }
        });
    }

    public void loadCircles(final OnCirclesLoadedListener listener, String account, String pageId,
            String circleId, int circleTypes, String circleName) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onCirclesLoaded(ConnectionResult.RESULT_SUCCESS,
                        new CircleBuffer(Collections.<Circle>emptyList()));
            }
        });
    }

    /** Nothing changes the (empty) data here, so the listener is never called. */
    public void registerOnDataChangedListenerForOwner(OnDataChangedListener listener,
            String account, String pageId, int scopes) {
    }

    /** There is no server copy of the people data to sync with. */
    public void requestSync(String account, String pageId, long allowance) {
    }
}
