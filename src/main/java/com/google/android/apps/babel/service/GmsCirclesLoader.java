package com.google.android.apps.babel.service;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.gms.people.PeopleClient;
import com.google.android.gms.people.model.CircleBuffer;

/**
 * A GmsCircleLoader for the edit-audience screen: it can be stopped, after which loaded circles
 * are closed instead of handed on.
 */
public class GmsCirclesLoader extends GmsCircleLoader {

    private final Forwarder mForwarder;

    public GmsCirclesLoader(PeopleClient peopleClient, EsAccount account,
            CirclesLoaderListener listener) {
        this(peopleClient, account, new Forwarder(listener));
    }

    private GmsCirclesLoader(PeopleClient peopleClient, EsAccount account, Forwarder forwarder) {
        super(peopleClient, account, forwarder);
        mForwarder = forwarder;
    }

    public void start() {
        mForwarder.mStopped = false;
        load();
    }

    public void stop() {
        mForwarder.mStopped = true;
    }

    /** The name of the circle with this id, or null when it is not (yet) known. */
    public String resolveName(String circleId) {
        return getNameById(circleId);
    }

    private static class Forwarder implements OnCirclesReadyListener {
        private final CirclesLoaderListener mListener;
        volatile boolean mStopped;

        Forwarder(CirclesLoaderListener listener) {
            mListener = listener;
        }

        @Override
        public void onCirclesReady(CircleBuffer circleBuffer) {
            if (mStopped) {
                circleBuffer.close();
            } else {
                mListener.onCirclesLoaded(circleBuffer);
            }
        }
    }
}
