package com.google.android.apps.babel.service;

import com.google.android.gms.people.PeopleClient;

/**
 * Holds the people client the open people picker connected, for the code that loads people later.
 */
public class PeopleClientHolder {
    private static PeopleClient sPeopleClient;

    public static synchronized void setPeopleClient(PeopleClient peopleClient) {
        sPeopleClient = peopleClient;
    }
}
