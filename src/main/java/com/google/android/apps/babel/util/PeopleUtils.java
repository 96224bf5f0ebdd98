/*
 * Membership and merge helpers for audiences made of circles and people. Circles match by id.
 * People match by invitee id when both have one, and otherwise by a non-empty, equal email. The
 * audience overloads delegate to the iterable ones, and merge concatenates the circle and user
 * lists of every audience in order.
 */
package com.google.android.apps.babel.util;

import android.text.TextUtils;

import com.google.android.apps.babel.api.Audience;
import com.google.android.apps.babel.api.Circle;
import com.google.android.apps.babel.api.Person;
import com.google.android.apps.babel.protocol.InviteeId;

/**
 * Utility methods for people related stuff (circles, audience, ...).
 */
public final class PeopleUtils {
    /**
     * Constructor.
     */
    private PeopleUtils() {
    }

    /**
     * Is "other" in "iterable"?
     */
    public static boolean in(Iterable<Circle> iterable, Circle other) {
        for (Circle circle : iterable) {
            // Only ids are compared; other fields of the circles are ignored.
            if (circle.getId().equals(other.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Is "otherPerson" in "iterable"?
     */
    public static boolean in(Iterable<Person> iterable, Person otherPerson) {
        InviteeId otherId = otherPerson.getInviteeId();
        String otherEmail = otherPerson.getEmail();
        for (Person person : iterable) {
            InviteeId id = person.getInviteeId();
            // If either side lacks an invitee id, that pair falls back to email, so a person known
            // only by email can still match one that has both.
            if (id != null && otherId != null) {
                if (id.smartEquals(otherId)) {
                    return true;
                }
            } else {
                // Look for email match
                String iterEmail = person.getEmail();
                // Two empty or missing emails never count as a match.
                if (!TextUtils.isEmpty(iterEmail) && !TextUtils.isEmpty(otherEmail) &&
                        iterEmail.equals(otherEmail)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Is "otherPerson" in "audience"?
     */
    public static boolean in(Audience audience, Person otherPerson) {
        return in(audience.getUserList(), otherPerson);
    }

    /**
     * Is "circle" in "audience"?
     */
    public static boolean in(Audience audience, Circle circle) {
        return in(audience.getCircleList(), circle);
    }

    /**
     * Merges collection of audiences into a single audience.
     */
    public static Audience merge(Iterable<Audience> audiences) {
        Audience.Builder builder = Audience.newBuilder();
        for (Audience audience : audiences) {
            // No de-duplication is done here; the lists are added as they come.
            builder.addAllCircle(audience.getCircleList());
            builder.addAllUser(audience.getUserList());
        }
        return builder.build();
    }
}
