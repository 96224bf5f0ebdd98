/*
 * The audience overloads hand the audience's circle or user list to the list overloads. These scan
 * the list in order and return true at the first match, or false for an empty list.
 */
package com.google.android.apps.babel.util;

import com.google.android.apps.babel.api.Audience;
import com.google.android.apps.babel.api.Circle;
import com.google.android.apps.babel.api.Person;

import java.util.List;

/**
 * Membership tests for audiences: circles match by id, people by invitee id.
 */
public final class AudienceUtils {

    private AudienceUtils() {
    }

    public static boolean contains(Audience audience, Circle circle) {
        return contains(audience.getCircleList(), circle);
    }

    public static boolean contains(Audience audience, Person person) {
        return contains(audience.getUserList(), person);
    }

    public static boolean contains(List<Circle> circles, Circle circle) {
        for (Circle other : circles) {
            // Circles match when their ids are equal, even if the Circle objects differ.
            if (other.getId().equals(circle.getId())) {
                return true;
            }
        }
        return false;
    }

    public static boolean contains(List<Person> people, Person person) {
        for (Person other : people) {
            // People are compared with smartEquals on their invitee ids, not with equals on the
            // Person objects.
            if (other.getInviteeId().smartEquals(person.getInviteeId())) {
                return true;
            }
        }
        return false;
    }
}
