/*
 * Backs a two-section checkable list for choosing a conversation audience. Section 0 merges
 * suggested people and non-empty circles into one name-sorted cursor, and section 1 shows device
 * and Google+ contacts read from People API buffers. setCircles and setSuggestedPeople each store
 * sorted rows, and the merged cursor is built only once both have arrived; refreshCursors then
 * swaps it in and rebuilds the local-contact cursor. Row views report check changes to
 * onItemCheckedChanged, which updates the person, circle and contact selection maps that
 * getAudience reads. Circle summaries come from a cache filled by setLocalContacts and the
 * loaded-people listener.
 */
package com.google.android.apps.babel.fragments;

import android.app.ActivityManager;
import android.content.Context;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.common.widget.CompositeCursorAdapter;
import com.google.android.apps.babel.R;
import com.google.android.apps.babel.api.Audience;
import com.google.android.apps.babel.api.Circle;
import com.google.android.apps.babel.content.AccountData;
import com.google.android.apps.babel.phone.EsMatrixCursor;
import com.google.android.apps.babel.protocol.InviteeId;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.service.GmsAggregatedPersonCursor;
import com.google.android.apps.babel.service.GmsAvatarLoader;
import com.google.android.apps.babel.util.LogUtil;
import com.google.android.apps.babel.util.PresenceManager;
import com.google.android.apps.babel.views.CheckableListItemView;
import com.google.android.apps.babel.views.CircleListItemView;
import com.google.android.apps.babel.views.ContactListItemView;
import com.google.android.apps.babel.views.PeopleListItemView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.people.PeopleClient;
import com.google.android.gms.people.model.AggregatedPerson;
import com.google.android.gms.people.model.AggregatedPersonBuffer;
import com.google.android.gms.people.model.CircleBuffer;
import com.google.android.gms.people.model.Person;
import com.google.android.gms.people.model.PersonBuffer;

import java.text.RuleBasedCollator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;

public class AudienceAdapter extends CompositeCursorAdapter
        implements CheckableListItemView.OnItemCheckedChangeListener {
    /**
     * Columns of the suggested-people cursor given to setSuggestedPeople. That method reads them
     * by position in this order (0 name, 2 gaia id, 3 chat id, 4 photo url), so reordering this
     * array means changing those indexes too.
     */
    public static final String[] SUGGESTED_CONTACTS_PROJECTION = new String[] {
            "name",
            "first_name",
            "gaia_id",
            "chat_id",
            "profile_photo_url"
    };

    /**
     * Columns of the merged section-0 cursor. Both circle rows and person rows fill all eight
     * positions in this order. Index 1 is the view type (0 person, 1 circle) read by
     * getItemViewType, and index 4 is the name used for sorting and merging.
     */
    private static final String[] RECOMMENDED_PEOPLE_PROJECTION = new String[] {
            "_id",
            "type",
            "id",
            "chat_id",
            "name",
            "circle_member_count",
            "circle_type",
            "photo_url"
    };

    /**
     * Collator for the default locale, so names sort by language rules rather than raw char codes.
     * sortByName and the merge share it, so both lists and the merge agree on one order.
     */
    private static final Comparator<Object> UNICODE_COLLATOR = RuleBasedCollator.getInstance();

    private final PresenceManager mAvailabilityManager = PresenceManager.instance();
    /**
     * Raw cursor from setSuggestedPeople; isLoading checks whether this and mCircles are non-null.
     */
    private Cursor mSuggestedPeople;
    /**
     * Selected people keyed by InviteeId normalized id, so the same person picked from a
     * suggestion, a Google+ row or a local contact shares one entry.
     */
    private final HashMap<String, com.google.android.apps.babel.api.Person> mSelectedPeople
            = new HashMap<String, com.google.android.apps.babel.api.Person>();
    private final HashMap<String, Circle> mSelectedCircles = new HashMap<String, Circle>();
    /**
     * Local contacts keyed by contact id string; each value records which detail item was chosen.
     * Every put here is paired with a put into mSelectedPeople under the invitee's normalized id.
     */
    private final HashMap<String, ContactDetails> mSelectedLocalContacts
            = new HashMap<String, ContactDetails>();
    private final Context mContext;
    private final AccountData mAccount;
    private final Fragment mTargetFragment;
    private final OnSelectionChangedListener mListener;

    private CircleBuffer mCircles;
    private EsMatrixCursor mRecommendedPeopleCursor;
    private GmsAggregatedPersonCursor mLocalContactCursor;
    /**
     * Rows built from the suggested cursor and sorted by name. This stays null until
     * setSuggestedPeople runs, which keeps the merge from starting.
     */
    private ArrayList<ArrayList<Object>> mSuggestedPeopleRows;
    /**
     * Rows for circles with at least one member, sorted by name; null until setCircles runs.
     */
    private ArrayList<ArrayList<Object>> mCircleRows;
    private AggregatedPersonBuffer mGmsAggregatedPersonBuffer;
    private PersonBuffer mGmsPersonBuffer;
    /**
     * Gaia ids of suggested people plus the account's own. It is passed to the local-contact
     * cursor, and getViewType uses it to flag a local contact that duplicates a suggestion.
     */
    private HashSet<String> mSuggestedPeopleSet;
    /**
     * Map from person qualified id to circle ids, filled by setLocalContacts and the loaded
     * listener. bindView reads it to build each person row's circle summary.
     */
    private PeopleCirclesCache mPeopleCirclesCache = new PeopleCirclesCache();
    /**
     * Returned by getPeopleCircleLoadedListener for callers that load people. addPeopleCircles
     * reports whether anything changed, and the OR keeps any true result. The list is therefore
     * redrawn once per batch, and not at all if nothing new came in.
     */
    private PeopleClient.OnPeopleLoadedListener mPeopleCircleLoadedListener
            = new PeopleClient.OnPeopleLoadedListener() {
        public void onPeopleLoaded(ConnectionResult result, PersonBuffer personBuffer) {
            if (result.isSuccess() && personBuffer != null) {
                boolean needRefresh = false;
                for (Person person : personBuffer) {
                    needRefresh |= mPeopleCirclesCache.addPeopleCircles(
                            person.getQualifiedId(), person.getBelongingCircleIds());
                }
                // Closed once its ids are copied into the cache, which keeps only the ids passed
                // to it, not buffer entries.
                personBuffer.close();
                if (needRefresh) {
                    // invalidate comes before notifyDataSetChanged so the rows rebind with the new
                    // circle summaries.
                    invalidate();
                    notifyDataSetChanged();
                }
            }
        }
    };

    /**
     * The fragment must implement OnSelectionChangedListener, or the cast below throws. It must
     * also implement CircleIdToName, which bindView casts it to when building circle summaries.
     */
    public AudienceAdapter(Context context, AccountData account, Fragment fragment) {
        super(context, 2);
        // Two partitions: 0 for suggestions and circles, 1 for local contacts. Only partition 1
        // passes true as the second argument, matching newHeaderView, which inflates a title only
        // for partition 1.
        for (int i = 0; i < 2; i++) {
            addPartition(false, i == 1);
        }
        mContext = context;
        mAccount = account;
        mTargetFragment = fragment;
        mListener = (OnSelectionChangedListener) fragment;
    }

    /**
     * Closes whichever held buffers the current local-contact cursor does not wrap.
     */
    public void onDestroy() {
        closeUnusedLocalContactBuffer();
    }

    /**
     * True until both setCircles and setSuggestedPeople have been called at least once.
     */
    public boolean isLoading() {
        return mCircles == null || mSuggestedPeople == null;
    }

    public Cursor getSuggestedPeople() {
        return mSuggestedPeople;
    }

    /**
     * Copies circle data into rows and closes the buffer at the end, so mCircles keeps only a
     * closed buffer and acts as a loaded flag. Callers must not use the buffer after this call.
     */
    public void setCircles(CircleBuffer circleBuffer) {
        LogUtil.v("Babel", "setCircles");
        mCircles = circleBuffer;
        mCircleRows = new ArrayList<ArrayList<Object>>();

        // Under a test monkey or for enterprise accounts no circle rows are added, but the empty
        // list still lets the merge run.
        if (!ActivityManager.isUserAMonkey() && !mAccount.isEnterpriseUser()) {
            for (int i = 0; i < circleBuffer.getCount(); i++) {
                com.google.android.gms.people.model.Circle circle = circleBuffer.get(i);
                // Do not show the empty circle in suggested people.
                if (circle.getPeopleCount() > 0) {
                    ArrayList<Object> row = new ArrayList<Object>();
                    // Ids start at 2, so they differ from each other and from suggested-person
                    // ids, which start at 1000. For example, the circle at buffer index 0 gets id
                    // "2" and index 5 gets "7".
                    row.add(String.valueOf(i + 2));  // create unique ids for circle rows
                    // Type 1 marks a circle row for getItemViewType.
                    row.add(String.valueOf(1));
                    row.add(circle.getCircleId());
                    row.add(null);
                    row.add(circle.getCircleName());
                    row.add(circle.getPeopleCount());
                    row.add(null);  // to be ignored
                    row.add(null);  // to be ignored
                    mCircleRows.add(row);
                }
            }
        }

        circleBuffer.close();
        // Dropping the merged cursor lets rebuildRecommendedPeopleCursor build a fresh one from
        // the new rows instead of returning early.
        mRecommendedPeopleCursor = null;
        sortByName(mCircleRows, 4);
        rebuildRecommendedPeopleCursor();
        // If the suggestions have not arrived yet, the merged cursor stays null. refreshCursors
        // then leaves section 0 empty and builds no local-contact cursor.
        refreshCursors();
    }

    /**
     * Copies every suggested row into sorted merge rows, records gaia ids, and returns their
     * qualified ids in "g:" plus gaia id form. The cursor itself is kept, not closed here, and
     * getSuggestedPeople hands it back.
     */
    public HashSet<String> setSuggestedPeople(Cursor people) {
        LogUtil.v("Babel", "setSuggestedPeople");
        mSuggestedPeople = people;
        mSuggestedPeopleRows = new ArrayList<ArrayList<Object>>();
        mSuggestedPeopleSet = new HashSet<String>();
        mRecommendedPeopleCursor = null;

        final int count = people.getCount();
        final HashSet<String> suggestedQualifiedPersonIds = new HashSet<String>();
        for (int i = 0; i < count; i++) {
            people.moveToPosition(i);

            // Rows with an empty gaia id are still listed but left out of the duplicate set.
            String gaiaId = people.getString(2);
            if (!TextUtils.isEmpty(gaiaId)) {
                mSuggestedPeopleSet.add(gaiaId);
            }
            ArrayList<Object> row = new ArrayList<Object>();
            // The offset keeps person ids apart from circle ids, which start at 2. The suggestion
            // at position 0 gets "1000" and position 3 gets "1003".
            row.add(String.valueOf(i + 1000));  // create unique fake ids for data rows
            // Type 0 marks a person row.
            row.add(String.valueOf(0));
            row.add(gaiaId);
            row.add(people.getString(3));
            row.add(people.getString(0));
            row.add(null);  // to be ignored
            row.add(null);  // to be ignored
            row.add(people.getString(4)); // profile photo
            mSuggestedPeopleRows.add(row);

            suggestedQualifiedPersonIds.add("g:" + gaiaId);
        }
        // Adding the account's own gaia id means getViewType also treats a local contact carrying
        // it as a duplicate.
        mSuggestedPeopleSet.add(mAccount.getParticipantId().gaiaId);

        // Sorting before the merge is required, since the merge only compares the heads of two
        // already ordered lists.
        sortByName(mSuggestedPeopleRows, 4);
        rebuildRecommendedPeopleCursor();
        refreshCursors();
        return suggestedQualifiedPersonIds;
    }

    /**
     * Fills the circle cache from both buffers, then keeps the buffers for a new local-contact
     * cursor. Either buffer may be null. Under a test monkey the call does nothing.
     */
    public void setLocalContacts(AggregatedPersonBuffer aggregatedPersonBuffer,
            PersonBuffer personBuffer) {
        LogUtil.v("Babel", "setLocalContacts");
        if (!ActivityManager.isUserAMonkey()) {
            if (aggregatedPersonBuffer != null) {
                for (AggregatedPerson ap : aggregatedPersonBuffer) {
                    mPeopleCirclesCache.addPeopleCircles(ap.getQualifiedId(),
                            ap.getBelongingCircleIds());
                }
            }
            if (personBuffer != null) {
                for (Person p : personBuffer) {
                    mPeopleCirclesCache.addPeopleCircles(p.getQualifiedId(),
                            p.getBelongingCircleIds());
                }
            }
            // Must run before the fields are overwritten. Afterwards the old buffers are no longer
            // referenced, and any that the current cursor does not wrap could not be closed later.
            closeUnusedLocalContactBuffer();
            mGmsAggregatedPersonBuffer = aggregatedPersonBuffer;
            mGmsPersonBuffer = personBuffer;
            // Clearing the cursor makes refreshCursors build a new one over these buffers,
            // provided section 0 already has a cursor.
            mLocalContactCursor = null;
            refreshCursors();
        }
    }

    /**
     * A buffer wrapped by the live local-contact cursor stays open because the list is still
     * reading rows from it. With no cursor, every held buffer is closed.
     */
    private void closeUnusedLocalContactBuffer() {
        if (mGmsAggregatedPersonBuffer != null &&
                (mLocalContactCursor == null
                        || !mLocalContactCursor.usesBuffer(mGmsAggregatedPersonBuffer))) {
            mGmsAggregatedPersonBuffer.close();
        }
        if (mGmsPersonBuffer != null &&
                (mLocalContactCursor == null
                        || !mLocalContactCursor.usesBuffer(mGmsPersonBuffer))) {
            mGmsPersonBuffer.close();
        }
    }

    /**
     * Merges two lists that are each already sorted on column 4 with the same collator, so one
     * linear pass keeps the result in name order. On equal names the person row goes first, since
     * a circle row is taken only when the comparison is strictly positive. This is a no-op until
     * both lists exist, and also once a cursor has been built; setCircles and setSuggestedPeople
     * clear the cursor so the next call rebuilds it.
     */
    private void rebuildRecommendedPeopleCursor() {  // merge two data sets
        if (mRecommendedPeopleCursor != null || mSuggestedPeopleRows == null ||
                mCircleRows == null) {
            return;
        }

        mRecommendedPeopleCursor = new EsMatrixCursor(
                RECOMMENDED_PEOPLE_PROJECTION,
                mSuggestedPeopleRows.size() + mCircleRows.size());
        // Example: suggestions Ann, Zoe and circles Family. Ann is compared with Family and is not
        // greater, so Ann goes first. Zoe is greater than Family, so Family follows. The circles
        // are then used up, so Zoe is appended last.
        int i = 0, j = 0;
        while (i < mSuggestedPeopleRows.size() || j < mCircleRows.size()) {
            ArrayList<Object> p = null;
            ArrayList<Object> c = null;
            if (i < mSuggestedPeopleRows.size()) {
                p = mSuggestedPeopleRows.get(i);
            }
            if (j < mCircleRows.size()) {
                c = mCircleRows.get(j);
            }
            // Once one list is used up, the rest of the other is appended in order.
            if (p == null) {
                mRecommendedPeopleCursor.addRow(c);
                j++;
            } else if (c == null) {
                mRecommendedPeopleCursor.addRow(p);
                i++;
            } else if (compareTwoRowsByName(p, c, 4) > 0) {
                mRecommendedPeopleCursor.addRow(c);
                j++;
            } else {
                mRecommendedPeopleCursor.addRow(p);
                i++;
            }
        }
    }

    /**
     * Sorts in place. Collections.sort is stable, so rows with equal names keep their input order.
     */
    private static void sortByName(ArrayList<ArrayList<Object>> rows, final int nameIndex) {
        Collections.sort(rows, new Comparator<ArrayList<Object>>() {
            public int compare(ArrayList<Object> row1, ArrayList<Object> row2) {
                return compareTwoRowsByName(row1, row2, nameIndex);
            }
        });
    }

    /**
     * Both rows must hold a String at index, or the cast throws.
     */
    private static int compareTwoRowsByName(ArrayList<Object> row1, ArrayList<Object> row2,
                                            int index) {
        String name1 = (String) row1.get(index);
        String name2 = (String) row2.get(index);

        return UNICODE_COLLATOR.compare(name1, name2);
    }

    /**
     * Swaps a newly built merged cursor into partition 0. The local-contact cursor is rebuilt
     * whenever partition 0 changed or none exists yet, but only while the merged cursor exists, so
     * section 1 never fills before section 0 is ready.
     */
    private void refreshCursors() {
        boolean invalidateLocalContacts = false;
        // The comparison is by reference, so only a newly built merged cursor triggers a swap;
        // repeated refreshes with the same cursor leave partition 0 alone.
        if (getCursor(0) != mRecommendedPeopleCursor) {
            invalidateLocalContacts = true;
            changeCursor(0, mRecommendedPeopleCursor);
        }
        if (mRecommendedPeopleCursor != null
                && (invalidateLocalContacts || mLocalContactCursor == null)) {
            // This runs when the outgoing cursor wraps a buffer that the new cursor will also
            // wrap, before changeCursor replaces it.
            if (mLocalContactCursor != null &&
                    (mLocalContactCursor.usesBuffer(mGmsAggregatedPersonBuffer)
                            || mLocalContactCursor.usesBuffer(mGmsPersonBuffer))) {
                mLocalContactCursor.keepBufferAlive();
            }
            // Built over the current buffers and duplicate set, so a rebuild after new suggestions
            // uses the new gaia ids.
            mLocalContactCursor = new GmsAggregatedPersonCursor(
                    mGmsAggregatedPersonBuffer, mGmsPersonBuffer, mSuggestedPeopleSet);
            changeCursor(1, mLocalContactCursor);
        }
    }

    public int getItemViewTypeCount() {
        // The values 0 to 3 that getItemViewType yields are the ones newView, bindView and
        // isCorrectViewType handle.
        return 4; // person, circle, G+ contact, phone contact
    }

    /**
     * Moves the partition's cursor to the given position as a side effect before reading.
     */
    protected int getItemViewType(int partition, int position) {
        switch (partition) {
            case 0: {
                Cursor cursor = getCursor(partition);
                cursor.moveToPosition(position);
                return cursor.getInt(1);  // circle type or person type
            }
            case 1: {
                final GmsAggregatedPersonCursor cursor =
                        (GmsAggregatedPersonCursor) getCursor(partition);
                cursor.moveToPosition(position);
                AggregatedPerson aggregatedPerson = cursor.getAggregatedPerson();
                if (aggregatedPerson != null) {
                    return getViewType(aggregatedPerson);
                } else {
                    // A row with no aggregated person is treated as a Google+ entry, and bindView
                    // case 2 then reads the plain Person instead.
                    return 2;
                }
            }
            default:
                LogUtil.wtf("Babel", "Invalid partition for AudienceAdapter: " + partition);
        }
        return 0;
    }

    /**
     * Returns 2 for a Google+ person with both a gaia id and a name, and 3 for a contact with at
     * least one detail item. It returns -1 after logging for a row whose gaia id is a suggestion
     * or that has no detail items.
     */
    private int getViewType(AggregatedPerson aggregatedPerson) {
        final String gaiaId = aggregatedPerson.getGaiaId();
        final String fallbackName = aggregatedPerson.getName();
        int viewType = -1;
        if (!TextUtils.isEmpty(gaiaId) && mSuggestedPeopleSet.contains(gaiaId)) {
            // Should have been filtered out already
            LogUtil.wtf("Babel", "Duplicate local contact should have been filtered out.");
        } else if (aggregatedPerson.hasPlusPerson() && !TextUtils.isEmpty(gaiaId)
                && !TextUtils.isEmpty(fallbackName)) {
            viewType = 2;
        } else {
            // ContactDetails is built only to count its items; for example, a contact with one
            // usable detail yields type 3.
            ContactDetails contactDetails = new ContactDetails(aggregatedPerson);
            if (contactDetails.getContactDetailItems().size() < 1) {
                // Should have been filtered out already
                LogUtil.wtf("Babel", "Contact with no details should have been filtered out.");
            } else {
                viewType = 3;
            }
        }
        return viewType;
    }

    /**
     * Types 0 and 2 both use PeopleListItemView, so a recycled view of either kind can serve the
     * other.
     */
    private boolean isCorrectViewType(View view, int partition, int position) {
        switch (getItemViewType(partition, position)) {
            case 1:
                return view instanceof CircleListItemView;
            case 0:
                return view instanceof PeopleListItemView;
            case 2:
                return view instanceof PeopleListItemView;
            case 3:
                return view instanceof ContactListItemView;
            default:
                return false;
        }
    }

    @Override
    protected View getView(int partition, Cursor cursor, int position,
            View convertView, ViewGroup parent) {
        View view;
        // convertView is reused only when its class fits this row's type; otherwise newView builds
        // one. bindView fills the view in both cases.
        if (convertView != null && isCorrectViewType(convertView, partition, position)) {
            view = convertView;
        } else {
            view = newView(mContext, partition, cursor, position, parent);
        }
        bindView(view, partition, cursor, position);
        return view;
    }

    @Override
    protected View newHeaderView(Context context, int partition, Cursor cursor,
            ViewGroup parent) {
        // Only the local-contact section gets a title row; section 0 gets null.
        if (partition == 1) {
            return LayoutInflater.from(context).inflate(
                    R.layout.audience_local_contact_title, parent, false);
        }
        return null;
    }

    @Override
    protected View newView(Context context, int partition, Cursor cursor, int position,
            ViewGroup parent) {
        // Every branch registers this adapter as the check listener and makes the row checkable,
        // so any toggle reaches onItemCheckedChanged.
        int view_type = getItemViewType(partition, position);
        View view;
        switch (view_type) {
            case 1: {
                CircleListItemView temp = new CircleListItemView(context);
                view = temp;
                temp.setOnItemCheckedChangeListener(this);
                temp.setCheckable();
                break;
            }
            case 0: {
                PeopleListItemView temp = PeopleListItemView.createInstance(context);
                view = temp;
                temp.setOnItemCheckedChangeListener(this);
                temp.setCheckable();
                break;
            }
            case 3: {
                ContactListItemView temp =
                        new ContactListItemView(context, mTargetFragment, mAccount);
                view = temp;
                temp.setOnItemCheckedChangeListener(this);
                temp.setCheckable();
                break;
            }
            case 2: {
                PeopleListItemView temp = PeopleListItemView.createInstance(context);
                view = temp;
                temp.setOnItemCheckedChangeListener(this);
                temp.setCheckable();
                break;
            }
            default:
                LogUtil.wtf("Babel", "Invalid partition for AudienceAdapter: " + partition);
                view = null;
        }
        return view;
    }

    @Override
    protected void bindView(View view, int partition, Cursor cursor, int position) {
        int view_type = getItemViewType(partition, position);
        // Clears state left over from the row a recycled view last showed, before new values are
        // set.
        if (view instanceof CheckableListItemView) {
            ((CheckableListItemView) view).reset();
        }
        String id;
        int circleType;
        String name;
        String avatarUrl;
        String gaiaId;
        switch (view_type) {
            case 1:
                CircleListItemView temp = (CircleListItemView) view;
                // Circle rows hold the circle id at index 2, the name at 4, the member count at 5
                // and the circle type at 6.
                id = cursor.getString(2);
                circleType = cursor.getInt(6);
                name = cursor.getString(4);
                temp.setCircle(id, circleType,
                        name, cursor.getInt(5) /* peopleCount */);
                temp.setChecked(isSelectedCircle(id), false);
                break;
            case 0: {
                id = cursor.getString(2);
                String chatId = cursor.getString(3);
                avatarUrl = cursor.getString(7);
                name = cursor.getString(4);
                // isSelectedPerson keys on this InviteeId's normalized id, the same key
                // selectPerson stores under, so the check mark matches mSelectedPeople.
                ParticipantId p = new ParticipantId(id, chatId);
                InviteeId i = InviteeId.fromParticipantId(p);
                i.setFallbackName(name);
                PeopleListItemView tp = (PeopleListItemView) view;
                tp.setInviteeId(i, avatarUrl, isSelectedPerson(i), mContext, mAccount);
                tp.setContactName(name);
                tp.setChecked(isSelectedPerson(i), false);
                tp.setPresence(mAvailabilityManager.getAvailability(p, mAccount, mContext));
                // The circle summary comes from the cache. Rows whose circles were not yet known
                // are rebound when the loaded listener reports new data.
                tp.setDetails(mPeopleCirclesCache.buildCircleSummary(
                        mContext, (CircleIdToName) mTargetFragment, i.getNormalizedId()), null);
                tp.updateContentDescription();
                break;
            }
            case 3: {
                final GmsAggregatedPersonCursor gmsCursor =
                        (GmsAggregatedPersonCursor) cursor;
                gmsCursor.moveToPosition(position);  // Must move to row before reading the person
                AggregatedPerson aggregatedPerson = gmsCursor.getAggregatedPerson();
                boolean selected = false;
                String contactId = null;

                // Look at the underlying contact ids first.  The contact ids are unique and suitable
                // for use as a key in the selection map.
                String contactAvatarUrl = null;
                // Only the first contact id is used, because the loop exits after one pass; an
                // empty list leaves contactId null.
                for (Long contactIdValue : aggregatedPerson.getContactIds()) {
                    contactId = String.valueOf(contactIdValue);
                    contactAvatarUrl = GmsAvatarLoader.getContactAvatarUrl(contactIdValue);
                    break;
                }
                if (contactId == null) {
                    // Fallback to using the qualified id, if available.
                    contactId = aggregatedPerson.getQualifiedId();
                    if (TextUtils.isEmpty(contactId)) {
                        LogUtil.wtf("Babel", "Found a local contact with empty contact id and "
                                + "qualified id");
                        // With neither id available, the row keeps only what reset left and is not
                        // filled.
                        break;
                    }
                }
                name = aggregatedPerson.getName();
                if (TextUtils.isEmpty(name)) {
                    // Use fallback name, since there is no display name
                    name = ContactDetails.getFallbackName(aggregatedPerson);
                }
                if (TextUtils.isEmpty(name)) {
                    LogUtil.wtf("Babel", "Local phone contact should have a name or a fallback name");
                }
                // Stored details come back only while their chosen item's invitee is still in
                // mSelectedPeople. Reusing them keeps the chosen detail shown as picked; otherwise
                // fresh details are built and shown unselected.
                ContactDetails contactDetails = getSelectedContactDetails(contactId);
                if (contactDetails == null) {
                    contactDetails = new ContactDetails(aggregatedPerson);
                    selected = false;
                    if (contactDetails.getContactDetailItems().size() < 1) {
                        // Should have been filtered out already
                        LogUtil.wtf("Babel", "Contact with no contact details should have been "
                                + "filtered out.");
                        break;
                    }
                } else {
                    selected = true;
                }

                ContactListItemView contactListItemView = (ContactListItemView) view;
                contactListItemView.setContact(contactId, name, contactAvatarUrl,
                        contactDetails, selected);
                break;
            }
            case 2: {
                final GmsAggregatedPersonCursor gmsCursor =
                        (GmsAggregatedPersonCursor) cursor;
                gmsCursor.moveToPosition(position);  // Must move to row before reading the person
                AggregatedPerson aggregatedPerson = gmsCursor.getAggregatedPerson();
                Person plusPerson = gmsCursor.getPerson();
                // Each field is taken from the aggregated person when present, and otherwise from
                // the plain Google+ person.
                gaiaId = (aggregatedPerson != null) ? aggregatedPerson.getGaiaId() :
                        plusPerson.getGaiaId();
                avatarUrl = (aggregatedPerson != null) ?
                        aggregatedPerson.getAvatarUrl() : plusPerson.getAvatarUrl();
                name = (aggregatedPerson != null) ?
                        aggregatedPerson.getName() : plusPerson.getName();
                // No chat id is known for these rows, so the ParticipantId carries only the gaia
                // id.
                ParticipantId p2 = new ParticipantId(gaiaId, null);
                InviteeId pi = InviteeId.fromParticipantId(p2);
                pi.setFallbackName(name);
                if (TextUtils.isEmpty(name)) {
                    LogUtil.wtf("Babel", "G+ contact should have a name");
                }
                PeopleListItemView p2p = (PeopleListItemView) view;
                p2p.setInviteeId(pi, avatarUrl, isSelectedPerson(pi), mContext, mAccount);
                p2p.setContactName(name);
                p2p.setChecked(isSelectedPerson(pi), false);
                p2p.setPresence(mAvailabilityManager.getAvailability(
                        p2, mAccount, mContext));
                p2p.setDetails(mPeopleCirclesCache.buildCircleSummary(mContext,
                        (CircleIdToName) mTargetFragment,
                        pi.getNormalizedId()), null);
                p2p.updateContentDescription();
                break;
            }
        }
    }

    /**
     * In enterprise mode every selection is cleared before the toggle is applied. Checking keeps
     * only the new item, and unchecking leaves nothing selected.
     */
    public void onItemCheckedChanged(CheckableListItemView tile, boolean isChecked) {
        clearSelectedPeopleInEnterpriseMode();
        if (tile instanceof CircleListItemView) {
            CircleListItemView temp = (CircleListItemView) tile;
            String id = temp.getCircleId();
            if (isChecked) {
                // The Circle is rebuilt from what the tile shows, including its member count,
                // because setCircles has already closed the circle buffer.
                Circle.Builder b = Circle.newBuilder();
                b.setId(id);
                b.setCircleType(Circle.Type.valueOf(temp.getCircleType()));
                b.setName(temp.getCircleName());
                b.setSize(temp.getMemberCount());
                selectCircle(id, b.build());
            } else {
                unselectCircle(id);
            }
        } else if (tile instanceof PeopleListItemView) {
            PeopleListItemView temp = (PeopleListItemView) tile;
            InviteeId invitee = temp.getInviteeId();
            if (isChecked) {
                com.google.android.apps.babel.api.Person.Builder b =
                        com.google.android.apps.babel.api.Person.newBuilder();
                if (invitee != null) {
                    b.setInviteeId(invitee);
                }
                b.setName(temp.getContactName());
                b.setProfilePhotoUrl(temp.getProfilePhotoUrl());
                selectPerson(invitee, b.build());
            } else {
                unselectPerson(invitee);
            }
        } else if (tile instanceof ContactListItemView) {
            final ContactListItemView contactListItemView = (ContactListItemView) tile;
            String contactId = contactListItemView.getContactId();
            // The tile's ContactDetails records which detail item the user chose. With none
            // chosen, the toggle is ignored and no listener is called.
            ContactDetails contactDetails = contactListItemView.getContactDetails();
            ContactDetails.ContactDetailItem contactDetailItem =
                    contactDetails.getSelectedContactDetailItem();
            if (contactDetailItem == null) {
                return;
            }
            ParticipantEntity matchingEntity = contactDetailItem.getMatchingEntity();
            if (matchingEntity == null) {
                LogUtil.wtf("Babel", "Matching entity should not be null");
                return;
            }
            ParticipantId participantId = matchingEntity.participantId;
            if (participantId == null || participantId.isEmpty()) {
                LogUtil.wtf("Babel", "Participant id for matching entity should not be empty");
                return;
            }
            // The invitee comes from the chosen detail's matching entity, so the key in
            // mSelectedPeople depends on which detail was picked.
            InviteeId invitee = InviteeId.fromParticipantEntity(matchingEntity);
            if (isChecked) {
                com.google.android.apps.babel.api.Person.Builder b =
                        com.google.android.apps.babel.api.Person.newBuilder();
                b.setInviteeId(invitee);
                // Uses the display name, or the entity's fallback name when the display name is
                // empty.
                if (!TextUtils.isEmpty(matchingEntity.displayName)) {
                    b.setName(matchingEntity.displayName);
                } else {
                    b.setName(matchingEntity.fallbackName);
                }
                b.setProfilePhotoUrl(matchingEntity.avatarUrl);
                selectLocalContact(contactId, contactDetails, invitee, b.build());
            } else {
                // Clearing the chosen item first means redraw shows the contact with nothing
                // picked.
                contactDetails.setSelectedContactDetailItem(null);
                unselectLocalContact(contactId, invitee);
            }
            contactListItemView.redraw();
        }
        // The listener is called only after all maps are updated. The whole list then rebinds, so
        // other rows for the same person refresh their check marks.
        if (mListener != null) {
            mListener.onSelectionChanged();
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the stored details for a contact only while its chosen item exists, has a matching
     * entity with a participant id, and that invitee is still selected. Any missing link gives
     * null.
     */
    private ContactDetails getSelectedContactDetails(String contactId) {
        ContactDetails selectedContactDetails
                = mSelectedLocalContacts.get(contactId);
        if (selectedContactDetails == null) {
            return null;
        }
        ContactDetails.ContactDetailItem detailItem =
                selectedContactDetails.getSelectedContactDetailItem();
        if (detailItem == null) {
            return null;
        }
        ParticipantEntity matchingEntity = detailItem.getMatchingEntity();
        if (matchingEntity == null || matchingEntity.participantId == null) {
            return null;
        }
        InviteeId inviteeId = InviteeId.fromParticipantEntity(matchingEntity);
        if (isSelectedPerson(inviteeId)) {
            return selectedContactDetails;
        } else {
            return null;
        }
    }

    /**
     * Circles are added before people, and order within each group follows HashMap iteration.
     * Local contacts are included through their mSelectedPeople entries.
     */
    public Audience getAudience() {
        Audience.Builder b = Audience.newBuilder();
        for (Circle c : mSelectedCircles.values()) {
            b.addCircle(c);
        }
        for (com.google.android.apps.babel.api.Person p : mSelectedPeople.values()) {
            b.addUser(p);
        }
        return b.build();
    }

    /**
     * Replaces the person and circle selections, and null clears both. mSelectedLocalContacts is
     * left as is; getSelectedContactDetails honours an entry only if its invitee is in the new
     * people map.
     */
    public void setAudience(Audience audience) {
        mSelectedPeople.clear();
        mSelectedCircles.clear();
        if (audience != null) {
            for (Circle c : audience.getCircleList()) {
                mSelectedCircles.put(c.getId(), c);
            }
            for (com.google.android.apps.babel.api.Person p : audience.getUserList()) {
                InviteeId id = p.getInviteeId();
                mSelectedPeople.put(id.getNormalizedId(), p);
            }
        }
        notifyDataSetChanged();
    }

    public boolean isSelectedPerson(InviteeId id) {
        return mSelectedPeople.containsKey(id.getNormalizedId());
    }

    /**
     * Called by each select method and at the start of every check toggle, so enterprise accounts
     * hold at most the latest choice.
     */
    private void clearSelectedPeopleInEnterpriseMode() {
        if (mAccount.isEnterpriseUser()) {
            // In enterprise mode, only one person, group, etc., can be selected.
            mSelectedPeople.clear();
            mSelectedCircles.clear();
            mSelectedLocalContacts.clear();
        }
    }

    /**
     * Unlike a check toggle, this does not call the selection listener or refresh the list.
     */
    public void selectPerson(
            InviteeId id, com.google.android.apps.babel.api.Person person) {
        clearSelectedPeopleInEnterpriseMode();
        mSelectedPeople.put(id.getNormalizedId(), person);
    }

    public void unselectPerson(InviteeId id) {
        mSelectedPeople.remove(id.getNormalizedId());
    }

    public boolean isSelectedCircle(String id) {
        return mSelectedCircles.containsKey(id);
    }

    public void selectCircle(String circleId, Circle c) {
        clearSelectedPeopleInEnterpriseMode();
        mSelectedCircles.put(circleId, c);
    }

    public void unselectCircle(String circleId) {
        mSelectedCircles.remove(circleId);
    }

    /**
     * Writes to both maps under different keys: the contact id for the detail choice, and the
     * normalized invitee id for the person that getAudience returns.
     */
    public void selectLocalContact(String contactId, ContactDetails contactDetails,
            InviteeId inviteeId, com.google.android.apps.babel.api.Person person) {
        clearSelectedPeopleInEnterpriseMode();
        mSelectedLocalContacts.put(contactId, contactDetails);
        mSelectedPeople.put(inviteeId.getNormalizedId(), person);
    }

    /**
     * Removes both entries; the caller must pass the same invitee used when selecting, or the
     * person entry stays.
     */
    public void unselectLocalContact(String contactId, InviteeId inviteeId) {
        mSelectedLocalContacts.remove(contactId);
        mSelectedPeople.remove(inviteeId.getNormalizedId());
    }

    public PeopleClient.OnPeopleLoadedListener getPeopleCircleLoadedListener() {
        return mPeopleCircleLoadedListener;
    }

    /**
     * Implemented by the fragment given to the constructor. It is called after every check toggle,
     * but not after setAudience or direct select calls.
     */
    public interface OnSelectionChangedListener {
        void onSelectionChanged();
    }
}
