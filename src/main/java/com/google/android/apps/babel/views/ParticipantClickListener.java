package com.google.android.apps.babel.views;

/**
 * Told when the action button of a blocked participant's row is clicked.
 */
public interface ParticipantClickListener {
    void onParticipantClicked(BlockedPeopleListItemView view);
}
