/*
 * Declares a chainable builder for an update-circles Intent: each setter returns the builder so
 * calls can be strung together, and build produces the finished Intent.
 */
package com.google.android.gms.common.audience;

import android.content.Intent;

import com.google.android.gms.common.people.data.AudienceMember;

import java.util.List;

public interface CircleSelectionIntent$UpdateBuilder {
    Intent build();

    CircleSelectionIntent$UpdateBuilder setAccountName(String accountName);

    CircleSelectionIntent$UpdateBuilder setInitialCircles(List<AudienceMember> audienceMembers);

    CircleSelectionIntent$UpdateBuilder setUpdatePersonId(String personId);
}
