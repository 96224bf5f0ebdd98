/*
 * Gives static entry points for circle selection: one returns a builder preset with the
 * UPDATE_CIRCLES action, and the other reads the selected audience members back out of a result
 * Intent.
 */
package com.google.android.gms.common.audience;

import android.content.Intent;

import com.google.android.gms.common.people.data.AudienceMember;

import java.util.ArrayList;

public final class CircleSelectionIntent {
    private CircleSelectionIntent() {
    }

    public static CircleSelectionIntent$UpdateBuilder getUpdateCirclesBuilder() {
        return new AudienceSelectionIntentBuilder("com.google.android.gms.common.acl.UPDATE_CIRCLES");
    }

    public static ArrayList<AudienceMember> getSelectedCirclesFromResult(Intent result) {
        return AudienceSelectionIntentBuilder.getSelectedAudienceMembers(result);
    }
}
