// Stand-in for Play services' people Person: one person of the owner's circles.
package com.google.android.gms.people.model;

public interface Person {

    String getQualifiedId();

    String getGaiaId();

    String getName();

    String getAvatarUrl();

    String[] getBelongingCircleIds();
}
