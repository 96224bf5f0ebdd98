package com.google.android.apps.babel.service;

import com.google.android.gms.people.model.CircleBuffer;

/**
 * Told when a GmsCirclesLoader has the circles; the listener owns and closes the buffer.
 */
public interface CirclesLoaderListener {
    void onCirclesLoaded(CircleBuffer circles);
}
