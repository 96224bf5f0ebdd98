package com.google.android.apps.babel.service;

import com.google.android.gms.people.model.AggregatedPersonBuffer;
import com.google.android.gms.people.model.PersonBuffer;

/**
 * Told when a GmsPeopleLoader has the people; the listener owns and closes the buffers.
 */
public interface PeopleLoaderListener {
    void onPeopleLoaded(GmsPeopleLoader loader, AggregatedPersonBuffer aggregatedPeople,
            PersonBuffer people);
}
