// Stand-in for Play services' people AggregatedPerson: a person joined from the owner's circles and the device's contacts.
package com.google.android.gms.people.model;

public interface AggregatedPerson {

    String getQualifiedId();

    String getGaiaId();

    String getName();

    String getAvatarUrl();

    String[] getBelongingCircleIds();

    boolean hasPlusPerson();

    Iterable<Long> getContactIds();

    Iterable<String> getPhoneNumbers();
}
