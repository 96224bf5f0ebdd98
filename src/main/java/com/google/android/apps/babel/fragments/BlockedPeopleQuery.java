/*
 * Gives the projection for the blocked-people query and the positions of its columns.
 */
package com.google.android.apps.babel.fragments;

/**
 * The columns BlockedPeopleFragment reads from the blocked-people URI.
 */
final class BlockedPeopleQuery {
    /**
     * The order here fixes the index constants below, and _id at index 0 is the column
     * CursorAdapter expects.
     */
    static final String[] PROJECTION = {
        "_id",
        "gaia_id",
        "chat_id",
        "full_name AS name",
        "profile_photo_url"
    };

    static final int GAIA_ID = 1;
    static final int CHAT_ID = 2;
    /**
     * full_name is aliased to name.
     */
    static final int NAME = 3;
    static final int PROFILE_PHOTO_URL = 4;

    private BlockedPeopleQuery() {
    }
}
