/*
 * A serializable holder for one recipient, either a person or a circle, used as a chip tag and in
 * saved view state.
 */
package com.google.android.apps.babel.views;

import com.google.android.apps.babel.api.Circle;
import com.google.android.apps.babel.api.Person;

import java.io.Serializable;

class AudienceView$PersonOrCircle implements Serializable {
    private static final long serialVersionUID = 1;
    Circle mCircle;
    Person mPerson;

    AudienceView$PersonOrCircle() {
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = false;
        if (obj != null) {
            AudienceView$PersonOrCircle otherItem = (AudienceView$PersonOrCircle) obj;
            // When both sides hold a person, invitee ids are compared. Otherwise circle ids are
            // compared, and items with no such pair are unequal. A non-null argument is cast, so
            // it must be this type.
            if (this.mPerson == null || otherItem.mPerson == null) {
                if (this.mCircle != null && otherItem.mCircle != null) {
                    z = this.mCircle.getId().equals(otherItem.mCircle.getId());
                }
            } else if (this.mPerson.getInviteeId().smartEquals(otherItem.mPerson.getInviteeId())) {
                z = true;
            }
        }
        return z;
    }
}
