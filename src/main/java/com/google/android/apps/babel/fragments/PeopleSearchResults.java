package com.google.android.apps.babel.fragments;

import android.app.ActivityManager;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.apps.babel.phone.EsMatrixCursor;
import com.google.android.apps.babel.protocol.InviteeId;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.service.GmsAvatarLoader;
import com.google.android.apps.babel.util.LogUtil;
import com.google.android.gms.people.model.AggregatedPerson;
import com.google.android.gms.people.model.AggregatedPersonBuffer;
import com.google.android.gms.people.model.Circle;
import com.google.android.gms.people.model.CircleBuffer;
import com.google.android.gms.people.model.Person;
import com.google.android.gms.people.model.PersonBuffer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds search results for People View.
 */
public class PeopleSearchResults {

    public static final String[] PROFILE_PEOPLE_PROJECTION = {
            "_id", "gaia_id", "chat_id", "name", "profile_photo_url", "packed_circle_ids"
    };

    public static final String[] PUBLIC_PROFILE_PEOPLE_EXTRA_FIELDS = {
            "location", "organization", "role"
    };

    /**
     * Filled by the static block below, which runs after these array initializers. Its length is 6
     * + 3 = 9 columns.
     */
    public static final String[] PUBLIC_PROFILE_PEOPLE_PROJECTION =
            new String[PROFILE_PEOPLE_PROJECTION.length + PUBLIC_PROFILE_PEOPLE_EXTRA_FIELDS.length];

    public static final String[] CIRCLE_PROJECTION = {
            "_id", "circle_id", "circle_type", "name", "circle_member_count"
    };

    private static final String[] LOCAL_CONTACT_PROJECTION = {
            "contact_id", "name", "avatar_url", "contact_details"
    };

    // Query output columns. The values represent the corresponding column
    // indices for use in Cursor.get methods.
    private interface CircleQuery {
        /**
         * These indices follow PROFILE_PEOPLE_PROJECTION order, so the cursor given to
         * setSuggestedPeople must use that column order.
         */
        final static int _ID = 0;
        final static int GAIA_ID = 1;
        final static int CHAT_ID = 2;
        final static int NAME = 3;
        final static int PROFILE_PHOTO_URL = 4;
        final static int PACKED_CIRCLE_IDS = 5;
    }

    // A separate cursor for suggested people.
    private EsMatrixCursor mSuggestedPeopleCursor;

    // The cursor for google plus people, which is built from the GMS people buffers.
    private EsMatrixCursor mGPlusPeopleCursor;

    // The local contact cursor, which is built from the GMS people buffers.
    private EsMatrixCursor mLocalContactCursor;

    // The cursor for people fetched from a public profile lookup.
    private EsMatrixCursor mPublicProfileCursor;

    // The current user's participant id.
    private ParticipantId mMyParticipantId;

    // The cursor for circles, which is built from the circle buffer passed in.
    private EsMatrixCursor mCircleCursor;

    // The keystring query.
    private String mQuery;

    // The set of people that was already put in the profile people cursors: suggested
    // people and google plus people. This is used to filter out overlapping public
    // profiles and local contacts from final display.
    // The set contains normalized IDs.
    private HashSet<String> mProfilePeopleSet;

    // The public search list of entities (e.g. gaia id, chat id, display name and avatar).
    // This list is used to build the public profile cursor.
    private List<ParticipantEntity> mPublicSearchEntities;

    // If set, this buffer is used in preference to mGmsPeopleBuffer.
    private AggregatedPersonBuffer mGmsAggregatedPeopleBuffer;
    private PersonBuffer mGmsPeopleBuffer;

    // Stores people's circle mapping information by participant key.
    private PeopleCirclesCache mPeopleCirclesCache;

    static {
        // Copies the six profile columns first, then the three extra fields starting at index 6.
        // Together they fill PUBLIC_PROFILE_PEOPLE_PROJECTION exactly.
        System.arraycopy(PROFILE_PEOPLE_PROJECTION, 0, PUBLIC_PROFILE_PEOPLE_PROJECTION, 0,
                PROFILE_PEOPLE_PROJECTION.length);
        System.arraycopy(PUBLIC_PROFILE_PEOPLE_EXTRA_FIELDS, 0, PUBLIC_PROFILE_PEOPLE_PROJECTION,
                PROFILE_PEOPLE_PROJECTION.length, PUBLIC_PROFILE_PEOPLE_EXTRA_FIELDS.length);
    }

    public PeopleSearchResults(PeopleCirclesCache circleMapping) {
        mPeopleCirclesCache = circleMapping;
    }

    /**
     * Sets the value of the current user's participant id.
     *
     * @param participantId the participant id of the current user.
     */
    public void setMyProfile(ParticipantId participantId) {
        mMyParticipantId = participantId;
    }

    /**
     * Sets the keystring query. Changing the query invalidates all previous results, which
     * must be reloaded in subsequent updates.
     *
     * @param query the query string to be set.
     */
    public void setQueryString(String query) {
        // TextUtils.equals treats two nulls as equal, so repeating the same query keeps every
        // result already built.
        if (!TextUtils.equals(mQuery, query)) {
            // either query has changed to something different (user has enter new query)
            // or this is the first time a query has been made
            mQuery = query;
            // The build methods return early while their cursor is non-null. Clearing the cursors
            // here is what lets them be built again for the new query.
            mProfilePeopleSet = null;  // results needs to be reload
            if (mGmsAggregatedPeopleBuffer != null) {
                mGmsAggregatedPeopleBuffer.close();
            }
            mGmsAggregatedPeopleBuffer = null;
            if (mGmsPeopleBuffer != null) {
                mGmsPeopleBuffer.close();
            }
            mGmsPeopleBuffer = null;
            mPublicSearchEntities = null;
            mSuggestedPeopleCursor = null;
            mGPlusPeopleCursor = null;
            mLocalContactCursor = null;
            mPublicProfileCursor = null;
        }
    }

    /**
     * Sets the cursor containing the results of suggested people. A new profile people
     * set is created and returned. The google plus people, local contact and public
     * profile cursors are then built if their data is available. mProfilePeopleSet
     * serves as filter for local contacts and public profiles.
     *
     * @param suggestedPeopleCursor the cursor containing suggested people results.
     * @return the set of IDs already included in suggested people list.
     */
    public Set<String> setSuggestedPeople(Cursor suggestedPeopleCursor) {
        // A fresh set is made on every call. Every later duplicate check depends on this set, and
        // the other cursors are not built until this cursor exists.
        mSuggestedPeopleCursor = new EsMatrixCursor(PROFILE_PEOPLE_PROJECTION);
        mProfilePeopleSet = new HashSet<String>();
        // An empty cursor still produces an empty suggested cursor and still triggers the builds
        // below.
        if (suggestedPeopleCursor.moveToFirst()) {
            do {
                ParticipantId pid = new ParticipantId(suggestedPeopleCursor.getString(
                        CircleQuery.GAIA_ID), suggestedPeopleCursor.getString(
                        CircleQuery.CHAT_ID));
                // setMyProfile must be called before this point; the current user's id is read
                // here.
                if (mMyParticipantId.smartEquals(pid)) {
                    LogUtil.w("Babel", "Current user should not be part of suggested people");
                    // Inside a do-while, continue jumps to the moveToNext condition, so skipping a
                    // row does not stall the loop.
                    continue;
                }
                // Suggested people are recorded before any G+ or public rows are built, so those
                // sources drop people already listed here.
                mProfilePeopleSet.add(pid.getNormalizedId());
                mSuggestedPeopleCursor.addRow(new Object[] {
                        suggestedPeopleCursor.getInt(CircleQuery._ID),
                        suggestedPeopleCursor.getString(CircleQuery.GAIA_ID),
                        suggestedPeopleCursor.getString(CircleQuery.CHAT_ID),
                        suggestedPeopleCursor.getString(CircleQuery.NAME),
                        suggestedPeopleCursor.getString(CircleQuery.PROFILE_PHOTO_URL),
                        null, // packed circle ids
                });
            } while (suggestedPeopleCursor.moveToNext());
        }
        // Build google plus people cursor and local contact cursor.
        buildGPlusAndLocalContactCursors();
        // Build public profile cursor.
        buildPublicProfileCursor();
        // Returns the live set. Later builds keep adding to it.
        return mProfilePeopleSet;
    }

    /**
     * Gets the matrix cursor of suggested people.
     *
     * @return the cursor for suggested people.
     */
    public Cursor getSuggestedPeopleCursor() {
        return mSuggestedPeopleCursor;
    }

    /**
     * Sets the circles.
     *
     * @param circleBuffer the circles of the current user.
     * @param query the query text
     */
    public void setCircles(CircleBuffer circleBuffer, String query) {
        // Both sides are upper-cased for a case-insensitive prefix match. An empty query matches
        // every circle that has members.
        query = query.toUpperCase();
        mCircleCursor = new EsMatrixCursor(CIRCLE_PROJECTION);
        for (int i = 0; i < circleBuffer.getCount(); i++) {
            Circle circle = circleBuffer.get(i);
            int size = circle.getPeopleCount();
            // Circles with no members are never listed.
            if (size > 0 && circle.getCircleName().toUpperCase().startsWith(query)) {
                ArrayList<Object> rowValue = new ArrayList<Object>();
                // Circle row ids are offset by 1024.
                rowValue.add(String.valueOf(i + 1024));
                rowValue.add(circle.getCircleId());
                rowValue.add(null);
                rowValue.add(circle.getCircleName());
                rowValue.add(circle.getPeopleCount());
                mCircleCursor.addRow(rowValue);
            }
        }
    }

    /**
     * Gets the matrix cursor for circles.
     */
    public Cursor getCircleCursor() {
        return mCircleCursor;
    }

    /**
     * Set Gms people buffers for local contacts and google plus people cursors.
     *
     * @param aggregatedPersonBuffer aggregated people query result; used in preference
     *        to personBuffer when not null.
     * @param personBuffer Gmscore PeopleApi query result.
     */
    public void setGmsPeople(AggregatedPersonBuffer aggregatedPersonBuffer,
            PersonBuffer personBuffer) {
        // If there is an existing buffer not consumed, close it.
        if (mGmsAggregatedPeopleBuffer != null) {
            mGmsAggregatedPeopleBuffer.close();
        }
        if (mGmsPeopleBuffer != null) {
            mGmsPeopleBuffer.close();
        }
        // Ignore the buffers when running under the monkey.
        if (ActivityManager.isUserAMonkey()) {
            aggregatedPersonBuffer = null;
            personBuffer = null;
        }
        mGmsAggregatedPeopleBuffer = aggregatedPersonBuffer;
        mGmsPeopleBuffer = personBuffer;
        // Build google plus people cursor and local contact cursor.
        buildGPlusAndLocalContactCursors();
        // Build public profile cursor.
        buildPublicProfileCursor();
    }

    /**
     * Builds Gmsplus people cursor and local contact cursor from whichever buffer
     * is available, then closes that buffer.
     */
    private void buildGPlusAndLocalContactCursors() {
        // Builds at most once per query, and only after suggested people exist, because
        // mProfilePeopleSet is created there.
        if (mGPlusPeopleCursor != null || mSuggestedPeopleCursor == null) {
            return;
        }
        // Only one buffer is consumed, with the aggregated one preferred. It is closed and nulled
        // so setGmsPeople does not close it a second time.
        if (mGmsAggregatedPeopleBuffer != null) {
            buildGPlusAndLocalContactCursors(mGmsAggregatedPeopleBuffer);
            mGmsAggregatedPeopleBuffer.close();
            mGmsAggregatedPeopleBuffer = null;
        } else if (mGmsPeopleBuffer != null) {
            buildGPlusAndLocalContactCursors(mGmsPeopleBuffer);
            mGmsPeopleBuffer.close();
            mGmsPeopleBuffer = null;
        }
    }

    /**
     * Builds Gmsplus people cursor and local contact cursor. The data source cursor is
     * AggregatedPersonBuffer.
     */
    private void buildGPlusAndLocalContactCursors(AggregatedPersonBuffer buffer) {
        // Both cursors are created even for an empty buffer. Their being non-null marks the build
        // as done.
        mGPlusPeopleCursor = new EsMatrixCursor(PROFILE_PEOPLE_PROJECTION);
        mLocalContactCursor = new EsMatrixCursor(LOCAL_CONTACT_PROJECTION);
        for (int i = 0; i < buffer.getCount(); ++i) {
            AggregatedPerson person = buffer.get(i);
            final String gaiaId = person.getGaiaId();
            if (!TextUtils.isEmpty(gaiaId)) {
                if (TextUtils.equals(mMyParticipantId.gaiaId, gaiaId)) {
                    // Current user could be part of local contacts.
                    LogUtil.d("Babel", "Ignore current user from local contacts");
                    continue;
                }
                // Process those profiles that are not in suggested people and circles.
                String id = InviteeId.getNormalizedId(gaiaId, null, null);
                // The first occurrence wins: suggested people first, then earlier buffer entries.
                if (mProfilePeopleSet.contains(id)) {
                    continue;
                } else {
                    mProfilePeopleSet.add(id);
                }
            }
            // A person with a gaia id but no plus person goes to local contacts; their id has
            // already been added to the set. A person without a gaia id is never added to the set.
            if (!person.hasPlusPerson() || TextUtils.isEmpty(gaiaId)) {
                // No plus person, so this person might be non-gaia person.
                // Display it as a local contact.
                String contactId = null;
                String url = null;
                // Only the first contact id is used. The avatar url is set only from a contact id,
                // so the qualified-id fallback leaves it null.
                for (Long id : person.getContactIds()) {
                    contactId = String.valueOf(id);
                    url = GmsAvatarLoader.getContactAvatarUrl(id);
                    // We use the first object id.
                    break;
                }
                if (contactId == null) {
                    // The object has no contact id. Use qualified id.
                    contactId = person.getQualifiedId();
                    if (TextUtils.isEmpty(contactId)) {
                        // This should not happen. The object has no contactId nor qualified id...
                        LogUtil.wtf("Babel", "Find a local contact with empty contact id"
                                + "and qualified id");
                        continue;
                    }
                }
                ContactDetails details = new ContactDetails(person);
                // Contacts with no detail items are dropped. Any gaia id recorded above stays in
                // the set.
                if (details.getContactDetailItems().size() < 1) {
                    if (LogUtil.isLoggable("Babel", Log.DEBUG)) {
                        LogUtil.d("Babel", "Skipped empty contact" + person.getName());
                    }
                    continue;
                }
                mLocalContactCursor.addRow(new Object[] {
                        contactId,
                        person.getName(),
                        url, //avatar url
                        details.encode()
                });
            } else {
                // The row id is the buffer index, so ids have gaps where entries were skipped.
                mGPlusPeopleCursor.addRow(new Object[] {
                        String.valueOf(i),
                        gaiaId,
                        null, // No chat id.
                        person.getName(),
                        person.getAvatarUrl(),
                        null // packedCircleIds
                });
                // Add a person-to-circle mapping to collect packed circle ids.
                mPeopleCirclesCache.addPeopleCircles(
                        person.getQualifiedId(), person.getBelongingCircleIds());
            }
        }
    }

    /**
     * Builds google plus people cursor. The data source cursor is a PersonBuffer;
     * the local contact cursor is left empty.
     */
    private void buildGPlusAndLocalContactCursors(PersonBuffer personBuffer) {
        // In this variant the local contact cursor always stays empty, and people without a gaia
        // id are dropped.
        mGPlusPeopleCursor = new EsMatrixCursor(PROFILE_PEOPLE_PROJECTION);
        mLocalContactCursor = new EsMatrixCursor(LOCAL_CONTACT_PROJECTION);
        for (int i = 0; i < personBuffer.getCount(); ++i) {
            Person person = personBuffer.get(i);
            final String gaiaId = person.getGaiaId();
            if (!TextUtils.isEmpty(gaiaId)) {
                // Current user could be part of local contacts.
                if (TextUtils.equals(mMyParticipantId.gaiaId, gaiaId)) {
                    LogUtil.d("Babel", "Ignore current user from local contacts");
                    continue;
                }
                // Process those profiles that are not in suggested people and circles.
                String id = InviteeId.getNormalizedId(gaiaId, null, null);
                if (mProfilePeopleSet.contains(id)) {
                    continue;
                } else {
                    mProfilePeopleSet.add(id);
                }
            } else {
                // Ignore those people without gaiaId.
                LogUtil.w("Babel", "Ignoring a circle person without a gaiaId");
                continue;
            }
            mGPlusPeopleCursor.addRow(new Object[] {
                    String.valueOf(i),
                    gaiaId,
                    null, // No chat id.
                    person.getName(),
                    person.getAvatarUrl(),
                    null // packedCircleIds
            });
            // Add a person-to-circle mapping to collect packed circle ids.
            mPeopleCirclesCache.addPeopleCircles(
                    person.getQualifiedId(), person.getBelongingCircleIds());
        }
    }

    /**
     * Returns null while suggested people or a people buffer have not arrived yet.
     */
    public Cursor getGPlusPeopleCursor() {
        // Build the cursors lazily on the first attempt of getting them.
        if (mGPlusPeopleCursor == null) {
            buildGPlusAndLocalContactCursors();
        }
        return mGPlusPeopleCursor;
    }

    public Cursor getLocalContactCursor() {
        // Stays null until the same conditions as the G+ cursor are met, since both are built
        // together.
        if (mLocalContactCursor == null) {
            buildGPlusAndLocalContactCursors();
        }
        return mLocalContactCursor;
    }

    /**
     * Sets the public profile entities and builds the public profile cursor if possible.
     *
     * @param entities list of Public profile participant entity.
     * @return return the ids for public search result entities.
     */
    public Set<String> setPublicProfiles(List<ParticipantEntity> entities) {
        mPublicSearchEntities = entities;
        buildPublicProfileCursor();
        // entities must be non-null, because the id set is built by iterating them.
        return getPublicProfileIds();
    }

    /**
     * Return the ids for public search result entities, excluding myself and duplicates.
     */
    private Set<String> getPublicProfileIds() {
        Set<String> ids = new HashSet<String>();
        for (ParticipantEntity entity : mPublicSearchEntities) {
            String id = entity.participantId.getNormalizedId();
            // Before suggested people are set there is no profile set, so only the current user is
            // excluded.
            if (!mMyParticipantId.smartEquals(entity.participantId)
                    && (mProfilePeopleSet == null || !mProfilePeopleSet.contains(id))) {
                ids.add(id);
            }
        }
        return ids;
    }

    /**
     * Builds public profile cursor.
     */
    private void buildPublicProfileCursor() {
        if (mPublicProfileCursor != null || mSuggestedPeopleCursor == null ||
                mGPlusPeopleCursor == null || mPublicSearchEntities == null) {
            // The conditions to build public profile cursor include:
            // 1. mPublicProfileCursor should not be created yet.
            // 2. Suggested peope cursor and plusPeopleCursor have been created.
            //    We do not have mProfilePeopleSet without plusPeopleCursor created.
            // 3. Public profile cursor entities have been set.
            return;
        }
        // Counts only the rows actually added, so public row ids run 0, 1, 2 with no gaps.
        int i = 0;
        mPublicProfileCursor = new EsMatrixCursor(PUBLIC_PROFILE_PEOPLE_PROJECTION);
        for (ParticipantEntity entity : mPublicSearchEntities) {
            if (mMyParticipantId.smartEquals(entity.participantId)) {
                LogUtil.d("Babel", "Ignore current user from public search results.");
                continue;
            }
            // Rows are filtered against the profile set, but nothing is added to it here.
            if (!mProfilePeopleSet.contains(
                    entity.participantId.getNormalizedId())) {
                mPublicProfileCursor.addRow(new Object[] {
                        String.valueOf(i++),
                        entity.participantId.gaiaId,
                        entity.participantId.chatId,
                        entity.displayName,
                        entity.avatarUrl,
                        null, // packedCircleIds,
                        entity.location,
                        entity.organization,
                        entity.role
                });
            }
        }
    }

    public Cursor getPublicProfileCursor() {
        // Stays null until suggested people, the G+ cursor and the entities are all present.
        if (mPublicProfileCursor == null) {
            buildPublicProfileCursor();
        }
        return mPublicProfileCursor;
    }
}
