/*
 * Asks the PeopleClient for all of the account's people. When the results arrive, filters them by
 * a case-insensitive substring of the name if a query is set. A matching person that is already an
 * AggregatedPerson goes only to the aggregated list; any other goes to the plain list and, wrapped
 * in PlusOnlyPerson, to the aggregated list as well. Both lists go into new buffers for whichever
 * listener the constructor was given, and the client's buffer is closed. stop makes later results
 * be closed unread, and load or start clears that flag.
 */
package com.google.android.apps.babel.service;

import android.text.TextUtils;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.people.PeopleClient;
import com.google.android.gms.people.model.AggregatedPerson;
import com.google.android.gms.people.model.AggregatedPersonBuffer;
import com.google.android.gms.people.model.Person;
import com.google.android.gms.people.model.PersonBuffer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/**
 * Loads the account's people from the people client, optionally only those whose name holds a
 * query, and hands them on both as people and as aggregated people (each person of the circles
 * joined with no device contact; the device's contacts only as aggregated people).
 */
public class GmsPeopleLoader implements PeopleClient.OnPeopleLoadedListener {

    /** Told when the people of a search are loaded. */
    public interface OnPeopleReadyListener {
        void onPeopleReady(GmsPeopleLoader loader, AggregatedPersonBuffer aggregatedPeople,
                PersonBuffer people);
    }

    private final PeopleClient mPeopleClient;
    private final EsAccount mAccount;
    private final PeopleLoaderListener mLoaderListener;
    private final OnPeopleReadyListener mReadyListener;
    private final String mQuery;
    /**
     * Volatile so that a stop on one thread is seen by a result callback running on another.
     */
    private volatile boolean mStopped;

    public GmsPeopleLoader(PeopleClient peopleClient, EsAccount account,
            PeopleLoaderListener listener) {
        // This constructor has no query, so every person passes the filter.
        this(peopleClient, account, listener, null, null);
    }

    public GmsPeopleLoader(PeopleClient peopleClient, EsAccount account,
            OnPeopleReadyListener listener, String query) {
        this(peopleClient, account, null, listener, query);
    }

    /**
     * Each public constructor sets exactly one listener; onPeopleLoaded uses mLoaderListener when
     * it is present and otherwise mReadyListener.
     */
    private GmsPeopleLoader(PeopleClient peopleClient, EsAccount account,
            PeopleLoaderListener loaderListener, OnPeopleReadyListener readyListener,
            String query) {
        mPeopleClient = peopleClient;
        mAccount = account;
        mLoaderListener = loaderListener;
        mReadyListener = readyListener;
        mQuery = query;
    }

    public void load() {
        mStopped = false;
        // The query is not sent to the client; all people are loaded and the filtering happens
        // locally in onPeopleLoaded.
        mPeopleClient.loadPeople(this, mAccount.getName(), null,
                new PeopleClient.LoadPeopleOptions());
    }

    public void start() {
        load();
    }

    /** Loaded people that arrive after this are closed instead of handed on. */
    public void stop() {
        mStopped = true;
    }

    @Override
    public void onPeopleLoaded(ConnectionResult status, PersonBuffer people) {
        // A stopped loader closes the buffer and reports nothing. A failed load also closes it but
        // goes on with an empty buffer, so the listener still gets two empty buffers.
        if (mStopped || !status.isSuccess()) {
            people.close();
            if (mStopped) {
                return;
            }
            people = new PersonBuffer(new ArrayList<Person>());
        }
        ArrayList<Person> matching = new ArrayList<Person>();
        ArrayList<AggregatedPerson> aggregated = new ArrayList<AggregatedPerson>();
        // A null or empty query means no filter. Both sides are lower-cased with the default
        // locale, so "Ann" matches the query "AN"; a person with no name only passes when there is
        // no query.
        String query = TextUtils.isEmpty(mQuery) ? null : mQuery.toLowerCase(Locale.getDefault());
        for (Person person : people) {
            if (query == null || (person.getName() != null
                    && person.getName().toLowerCase(Locale.getDefault()).contains(query))) {
                if (person instanceof AggregatedPerson) {
                    // A device contact, already joined with its contact.
                    aggregated.add((AggregatedPerson) person);
                } else {
                    matching.add(person);
                    aggregated.add(new PlusOnlyPerson(person));
                }
            }
        }
        // Closes the client's buffer, or the empty one built above, after every matching person
        // has been put into the new lists.
        people.close();
        PersonBuffer matchingPeople = new PersonBuffer(matching);
        AggregatedPersonBuffer aggregatedPeople = new AggregatedPersonBuffer(aggregated);
        if (mLoaderListener != null) {
            mLoaderListener.onPeopleLoaded(this, aggregatedPeople, matchingPeople);
        } else {
            mReadyListener.onPeopleReady(this, aggregatedPeople, matchingPeople);
        }
    }

    /** A person of the account's circles with no device contact joined to it. */
    private static class PlusOnlyPerson implements AggregatedPerson {
        private final Person mPerson;

        PlusOnlyPerson(Person person) {
            mPerson = person;
        }

        @Override
        public String getQualifiedId() {
            return mPerson.getQualifiedId();
        }

        @Override
        public String getGaiaId() {
            return mPerson.getGaiaId();
        }

        @Override
        public String getName() {
            return mPerson.getName();
        }

        @Override
        public String getAvatarUrl() {
            return mPerson.getAvatarUrl();
        }

        @Override
        public String[] getBelongingCircleIds() {
            return mPerson.getBelongingCircleIds();
        }

        @Override
        public boolean hasPlusPerson() {
            // Reported as true for every wrapped person; with no device contact joined, the
            // contact ids and phone numbers below are empty.
            return true;
        }

        @Override
        public Iterable<Long> getContactIds() {
            return Collections.<Long>emptyList();
        }

        @Override
        public Iterable<String> getPhoneNumbers() {
            return Collections.<String>emptyList();
        }
    }
}
