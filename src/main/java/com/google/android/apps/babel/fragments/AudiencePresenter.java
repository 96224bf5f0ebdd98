package com.google.android.apps.babel.fragments;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;

import com.google.android.apps.babel.content.AccountData;

/**
 * The people search adapter under the name the audience picker gives it: the suggestions of an
 * AudienceView, for the fragment that shows it.
 */
public class AudiencePresenter extends PeopleSearchListAdapter {

    public AudiencePresenter(Context context, Fragment fragment, LoaderManager loaderManager,
            AccountData account) {
        super(context, fragment.getFragmentManager(), fragment, loaderManager, account);
    }

    /**
     * Connects to the people service and starts the loaders.
     */
    public void startLoading() {
        onCreate(null);
    }

    public void start() {
        onStart();
    }

    public void stop() {
        onStop();
    }

    public void destroy() {
        onDestroy();
    }
}
