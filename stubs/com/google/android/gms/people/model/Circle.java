// Stand-in for Play services' people Circle: one circle of the owner.
package com.google.android.gms.people.model;

public interface Circle {

    String getCircleId();

    String getCircleName();

    int getPeopleCount();
}
