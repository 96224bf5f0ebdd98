/*
 * Feeds a sectioned search dropdown for picking people or circles from eleven cursor partitions in
 * a fixed order. These hold suggested people, circles, people from the people client, local
 * contacts, public profile results and one-row add-by-email or add-by-phone entries, plus one-row
 * title partitions. A query typed into the Filter is posted to setQueryString on the handler's
 * thread, which starts a suggested-people loader, a server public-profile search and a
 * people-client search. Their answers go into a shared PeopleSearchResults, whose cursors
 * updateCursors swaps into the partitions. The filter thread blocks on a two-count latch that the
 * loader callback and the people callback each count down, up to a configurable timeout. onCreate
 * creates and connects the people client and registers listeners, and onDestroy closes buffers,
 * disconnects and unregisters them.
 */
package com.google.android.apps.babel.fragments;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.android.common.widget.CompositeCursorAdapter;
import com.google.android.apps.babel.R;
import com.google.android.apps.babel.api.Circle;
import com.google.android.apps.babel.content.AccountData;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.EsProvider;
import com.google.android.apps.babel.phone.EsCursorLoader;
import com.google.android.apps.babel.phone.EsMatrixCursor;
import com.google.android.apps.babel.protocol.InviteeId;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.ServerResponse$SearchEntitiesResponse;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.realtimechat.RealTimeChatServiceListener;
import com.google.android.apps.babel.realtimechat.RealTimeChatServiceResult;
import com.google.android.apps.babel.service.GmsAvatarLoader;
import com.google.android.apps.babel.service.GmsCircleLoader;
import com.google.android.apps.babel.service.GmsPeopleLoader;
import com.google.android.apps.babel.util.LogUtil;
import com.google.android.apps.babel.util.PresenceManager;
import com.google.android.apps.babel.views.CheckableListItemView;
import com.google.android.apps.babel.views.CircleListItemView;
import com.google.android.apps.babel.views.ContactListItemView;
import com.google.android.apps.babel.views.PeopleListItemView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.people.PeopleClient;
import com.google.android.gms.people.model.AggregatedPersonBuffer;
import com.google.android.gms.people.model.CircleBuffer;
import com.google.android.gms.people.model.Person;
import com.google.android.gms.people.model.PersonBuffer;
import com.google.android.gsf.Gservices;

import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class PeopleSearchListAdapter extends CompositeCursorAdapter implements
        LoaderManager.LoaderCallbacks<Cursor>, Filterable,
        GmsCircleLoader.OnCirclesReadyListener, GmsPeopleLoader.OnPeopleReadyListener,
        PresenceManager.OnUpdate, CheckableListItemView.OnItemCheckedChangeListener,
        GooglePlayServicesClient.ConnectionCallbacks,
        GooglePlayServicesClient.OnConnectionFailedListener {
    /**
     * Callback for the user's choice: onPersonSelected gets a built Person, or null when a contact
     * row is unchecked, and onCircleSelected gets a Circle built from a circle row.
     */
    public interface SearchListAdapterListener {
        void onPersonSelected(com.google.android.apps.babel.api.Person person);
        void onCircleSelected(Circle circle);
    }

    /**
     * Single loader id, reused for every suggested-people query. setQueryString destroys it before
     * each initLoader so that the new query's arguments take effect.
     */
    private static final int INITIAL_LOADER_ID = 1024;

    /**
     * Partition indices must match the order of the addPartition calls in the constructor and the
     * count of 11 used by getItemViewTypeCount, because getItemViewType returns the partition
     * itself.
     */
    private static final int PARTITION_PEOPLE_SUGGESTED = 0;
    private static final int PARTITION_CIRCLES = 1;
    private static final int PARTITION_PEOPLE_GOOGLEPLUS = 2;
    private static final int PARTITION_LOCAL_CONTACT_TITLE = 3;
    private static final int PARTITION_CONTACT_LIST = 4;
    private static final int PARTITION_PUBLIC_PROFILE_TITLE = 5;
    private static final int PARTITION_PUBLIC_PROFILE_RESULTS = 6;
    private static final int PARTITION_ADD_BY_EMAIL_TITLE = 7;
    private static final int PARTITION_ADD_BY_EMAIL_RESULT = 8;
    private static final int PARTITION_ADD_BY_PHONE_TITLE = 9;
    private static final int PARTITION_ADD_BY_PHONE_RESULTS = 10;

    /**
     * Resource strings loaded once by the first constructor call and shared by every instance
     * afterwards.
     */
    private static String sPublicProfileRoleOrganizationSeparator;
    private static String sCommaSeparator;
    /**
     * Seconds the filter thread waits for results before publishing anyway. It is volatile because
     * refreshGservices may write it while a filter thread reads it.
     */
    private static volatile int sFilterWaitTimeout = 3; // 3 secs.

    private final Context mContext;
    private final AccountData mAccount;
    private final Fragment mTargetFragment;
    private final LoaderManager mLoaderManager;

    /**
     * Created in onCreate and set to null in onDestroy, so a late onConnected can tell the adapter
     * is gone.
     */
    private PeopleClient mPeopleClient;
    // Cursor/pseudo-cursor to hold search results.
    private final PeopleSearchResults mPeopleSearchResults;
    // Library-compatible people client.
    private GmsPeopleLoader mGmsPeopleLoader;
    // Library-compatible circle client
    private GmsCircleLoader mGmsCircleLoader;

    private String mQuery;
    private SearchListAdapterListener mListener;
    /**
     * Latest circle buffer from GmsCircleLoader. It is owned here and closed whenever it is
     * replaced or the adapter is destroyed.
     */
    private CircleBuffer mCircles;

    private final PresenceManager mAvailabilityManager;

    /**
     * Id of the latest public-profile search request, so mRTCListener can drop responses to older
     * queries.
     */
    private int mSearchRequestId;

    // Handler used to run query updates on the UI thread.
    private final Handler mHandler = new Handler();

    /**
     * Latch the current filter thread waits on. It is written by the filter thread and counted
     * down from callbacks on the UI thread, hence volatile, and is null when no filter is waiting.
     */
    private volatile CountDownLatch mFilterLatch;

    /**
     * Separator whose presence in the query makes setQueryString turn the text before it into a
     * contact chip instead of searching.
     */
    private static String sComma;

    /**
     * Reads the filter wait timeout from Gservices, keeping 3 seconds when the key is unset.
     */
    public static void refreshGservices(Context context) {
        ContentResolver cr = context.getContentResolver();
        sFilterWaitTimeout = Gservices.getInt(cr,
                "babel_people_search_list_filter_timeout", 3);
    }

    public PeopleSearchListAdapter(Context context, FragmentManager fm, Fragment targetFragment,
            LoaderManager lm, AccountData account) {
        // Each addPartition(false, false) adds a partition that is hidden when empty and has no
        // header, and the call order fixes the PARTITION_ indices.
        super(context, 11);
        addPartition(false, false);
        addPartition(false, false);
        addPartition(false, false);
        addPartition(false, false);
        addPartition(false, false);
        addPartition(false, false);
        addPartition(false, false);
        addPartition(false, false);
        addPartition(false, false);
        addPartition(false, false);
        addPartition(false, false);
        mContext = context;
        mTargetFragment = targetFragment;
        mLoaderManager = lm;
        mAccount = account;
        // mPeopleCirclesCache is declared further down but has an initializer, and field
        // initializers run before this constructor body, so it is already non-null here.
        mPeopleSearchResults = new PeopleSearchResults(mPeopleCirclesCache);
        // Passes the user's own participant id to the results holder; the suggested-people loader
        // likewise excludes this user's chat id.
        mPeopleSearchResults.setMyProfile(mAccount.getParticipantId());
        mAvailabilityManager = PresenceManager.instance();

        if (sPublicProfileRoleOrganizationSeparator == null) {
            sPublicProfileRoleOrganizationSeparator =
                    context.getResources().getString(R.string.public_profile_role_organization_separator);
        }
        if (sCommaSeparator == null) {
            sCommaSeparator = context.getResources().getString(R.string.enumeration_comma);
        }
        if (sComma == null) {
            sComma = context.getResources()
                    .getString(R.string.contact_input_ending_comma);
        }

        // Send the server an empty query to prime the server-side search cache.
        LogUtil.v("Babel", "Sending an empty query to prime search cache on server side");
        RealTimeChatService.requestSearchContacts(getContext(), mAccount, "");
    }

    public void setListener(SearchListAdapterListener listener) {
        mListener = listener;
    }

    /**
     * Must run before any query: the people client created here is what onConnected,
     * setQueryString and loadPeopleCircles use, and it reports back to this adapter for both
     * connection success and failure.
     */
    public void onCreate(Bundle savedInstanceState) {
        mPeopleClient = new PeopleClient(mContext, this, this);
        mPeopleClient.connect();
        GmsAvatarLoader.get().connect();
        RealTimeChatService.registerListener(mRTCListener);
        mAvailabilityManager.registerListener(this);
    }

    /**
     * Reconnects only a client that exists and is neither connected nor connecting, so this is a
     * no-op before onCreate or after onDestroy.
     */
    public void onStart() {
        if (mPeopleClient != null && !mPeopleClient.isConnected() && !mPeopleClient.isConnecting()) {
            LogUtil.v("Babel", "Reconnecting people client for PeopleSearchListAdapter.");
            mPeopleClient.connect();
        }
    }

    /**
     * Closes the circle buffer first so no buffer outlives the adapter. Nulling mPeopleClient
     * makes later onConnected and loadPeopleCircles calls return early.
     */
    public void onDestroy() {
        // Close filtered result holder.
        if (mCircles != null) {
            mCircles.close();
            mCircles = null;
        }

        if (mPeopleClient != null) {
            if (mPeopleClient.isConnected() || mPeopleClient.isConnecting()) {
                mPeopleClient.disconnect();
            }
            mPeopleClient = null;
        }

        GmsAvatarLoader.get().disconnect();
        RealTimeChatService.unregisterListener(mRTCListener);
        mAvailabilityManager.unregisterListener(this);
    }

    /**
     * Detaches every partition's cursor, so the list shows nothing until the next query
     * repopulates it.
     */
    public void onStop() {
        changeCursor(PARTITION_PEOPLE_SUGGESTED, null);
        changeCursor(PARTITION_CIRCLES, null);
        changeCursor(PARTITION_PEOPLE_GOOGLEPLUS, null);
        changeCursor(PARTITION_LOCAL_CONTACT_TITLE, null);
        changeCursor(PARTITION_CONTACT_LIST, null);
        changeCursor(PARTITION_PUBLIC_PROFILE_TITLE, null);
        changeCursor(PARTITION_PUBLIC_PROFILE_RESULTS, null);
        changeCursor(PARTITION_ADD_BY_EMAIL_TITLE, null);
        changeCursor(PARTITION_ADD_BY_EMAIL_RESULT, null);
        changeCursor(PARTITION_ADD_BY_PHONE_TITLE, null);
        changeCursor(PARTITION_ADD_BY_PHONE_RESULTS, null);
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        LogUtil.v("Babel", "People client connected for people search.");
        // Connection can complete after onDestroy has nulled the client; loading circles then
        // would use a client that is gone.
        if (mPeopleClient == null) {
            LogUtil.d("Babel", "People client connnected but PeopleSearchListAdapter is destroyed");
            return;
        }
        // Circles are loaded once per connection, and the result arrives in onCirclesReady.
        mGmsCircleLoader = new GmsCircleLoader(mPeopleClient, mAccount, this);
        mGmsCircleLoader.load();
    }

    @Override
    public void onDisconnected() {
        LogUtil.v("Babel", "People client disconnected for people search.");
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        LogUtil.d("Babel", "People client connection failure for people search: " + result);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            // Runs on the Filter's worker thread, so it posts the query to the handler and then
            // blocks until both asynchronous sources report or the timeout passes.
            @Override
            protected FilterResults performFiltering(final CharSequence queryString) {
                // Release any previous filter wait.
                releaseLatch(2);

                // Two counts: one from onLoadFinished for the suggested-people loader and one from
                // onPeopleReady for the people-client search. Paths in setQueryString that start
                // neither release both at once.
                CountDownLatch latch = new CountDownLatch(2); // Wait for two.
                mFilterLatch = latch;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        String query;
                        if (queryString == null) {
                            query = null;
                        } else {
                            query = queryString.toString();
                        }
                        setQueryString(query);
                    }
                });
                try {
                    if (!latch.await(sFilterWaitTimeout, TimeUnit.SECONDS)) {
                        LogUtil.w("Babel", "PeopleSearchListAdapter: filter loading takes too long");
                    }
                } catch (InterruptedException e) {
                    // Don't care.
                }
                // Cleared so later callbacks for this query no longer count down a latch nobody
                // waits on.
                mFilterLatch = null;

                // A count of 1 is returned regardless of content; the real rows live in the
                // partition cursors that publishResults refreshes.
                FilterResults results = new FilterResults();
                results.count = 1;
                return results;
            }

            // Runs on the UI thread after filtering and swaps in whatever cursors
            // PeopleSearchResults holds by then. Rows that arrive later are pushed by the
            // callbacks themselves.
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                updateCursors();
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // Returns the row's "name" column, or an empty string when the cursor has no such
                // column.
                Cursor cursor = (Cursor) resultValue;
                int nameIndex = cursor.getColumnIndex("name");
                return nameIndex == -1 ? "" : cursor.getString(nameIndex);
            }
        };
    }

    /**
     * Must run on the handler's thread, as the filter arranges. It branches three ways: an
     * unchanged query only releases the waiting filter, an empty query clears everything, and a
     * query containing the comma string becomes a chip. Any other query fans out to the three
     * searches.
     */
    public void setQueryString(String query) {
        if (TextUtils.equals(mQuery, query)) {
            // The query did not change, so no callback will come; releasing both counts keeps the
            // filter from waiting out the full timeout.
            releaseLatch(2);
            return;
        }

        mPeopleSearchResults.setQueryString(query);
        mPeopleCirclesCache.swap();
        mQuery = query;
        if (TextUtils.isEmpty(query)) {
            mLoaderManager.destroyLoader(INITIAL_LOADER_ID);
            clearPartitions();
            releaseLatch(2);
        } else {
            // initLoader reuses an existing loader with the same id and ignores new arguments, so
            // the old one is destroyed first to make the new query run.
            mLoaderManager.destroyLoader(INITIAL_LOADER_ID);
            if (commaDetected(mQuery)) {
                releaseLatch(2);
                // Both latch counts are released before chipfy because no search is started for
                // this text.
                chipfy();
            } else {
                Bundle arg = new Bundle();
                arg.putString("query", mQuery);
                mLoaderManager.initLoader(INITIAL_LOADER_ID, arg, this);

                if (LogUtil.isLoggable("Babel", Log.VERBOSE)) {
                    LogUtil.vv("Babel", "Start public profile search with query: " + query);
                }
                // The returned id replaces mSearchRequestId, so responses to any earlier search
                // are ignored by mRTCListener.
                mSearchRequestId = RealTimeChatService.requestSearchContacts(getContext(),
                        mAccount, query);

                // Replacing mGmsPeopleLoader makes onPeopleReady discard results from loaders
                // started for earlier queries.
                mGmsPeopleLoader = new GmsPeopleLoader(mPeopleClient, mAccount, this, query);
                mGmsPeopleLoader.load();

                // Circles only match locally against the query, so already-loaded circles are
                // applied right away. If they are not loaded yet, onCirclesReady applies them when
                // they arrive.
                if (mCircles != null) {
                    mPeopleSearchResults.setCircles(mCircles, mQuery);
                }
                // Shows or hides the add-by rows from the type detected in the whole query: 0
                // unknown, 1 email, 2 telephone.
                updateAddByPartitions(ContactDetails.detectPossibleContactType(mQuery));
            }
        }
    }

    /**
     * Only called when the query contains sComma, so commaIndex is never -1. For a query of text T
     * followed by the comma string and anything else, only T is examined. When T has a detected
     * type, a detached contact item is filled with T and clicked, so any check change it reports
     * reaches onItemCheckedChanged.
     */
    private void chipfy() {
        int commaIndex = mQuery.indexOf(sComma);
        String contactText = mQuery.substring(0, commaIndex);
        int detectedContactType = ContactDetails.detectPossibleContactType(contactText);
        if (detectedContactType != 0) {
            ContactListItemView listItem = new ContactListItemView(mContext, mTargetFragment,
                    mAccount);
            listItem.setOnItemCheckedChangeListener(this);
            listItem.setContact(null, contactText, null, null, false);
            listItem.setMatchType(detectedContactType);
            listItem.onClick(listItem);
            // After a chip is made from the text, the dropdown is closed when the host fragment is
            // an AudienceFragment.
            if (mTargetFragment instanceof AudienceFragment) {
                ((AudienceFragment) mTargetFragment).dismissDropdown();
            }
        }
    }

    private static boolean commaDetected(String name) {
        return name.contains(sComma);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        switch (id) {
        case INITIAL_LOADER_ID:
            return new EsCursorLoader(
                    getContext(), EsProvider.buildSuggestedPeopleQueryUri(mAccount, mQuery, 10),
                    PeopleSearchResults.PROFILE_PEOPLE_PROJECTION,
                    "chat_id != ? ",
                    new String[] { mAccount.getParticipantId().chatId }, null);
        }
        return null;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        switch (loader.getId()) {
        case INITIAL_LOADER_ID:
            Set<String> qualifiedIds = mPeopleSearchResults.setSuggestedPeople(data);
            loadPeopleCircles(qualifiedIds);
            updateCursors();
            break;
        }
        releaseLatch(1);
    }

    /**
     * Copies the volatile field once, so a concurrent reset to null cannot cause a null
     * dereference mid-loop. It does nothing when no filter is waiting.
     */
    private void releaseLatch(int latchCount) {
        CountDownLatch latch = mFilterLatch;
        if (latch != null) {
            for (int i = 0; i < latchCount; i++) {
                latch.countDown();
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Stub.
    }

    @Override
    public void onCirclesReady(CircleBuffer circleBuffer) {
        LogUtil.v("Babel", "Circle ready for people search.");

        if (mCircles != null) {
            // Close old holder of the filtered circles.
            mCircles.close();
            mCircles = null;
        }

        if (circleBuffer == null) {
            return;
        }

        mCircles = circleBuffer;
        // With an empty query there is nothing to match against; setQueryString applies mCircles
        // when the next non-empty query arrives.
        if (!TextUtils.isEmpty(mQuery)) {
            mPeopleSearchResults.setCircles(mCircles, mQuery);
            updateCursors();
        }
    }

    @Override
    public void onPeopleReady(GmsPeopleLoader loader, AggregatedPersonBuffer aggregatedPeople,
            PersonBuffer personBuffer) {
        if (loader == mGmsPeopleLoader) {
            mPeopleSearchResults.setGmsPeople(aggregatedPeople, personBuffer);
            // Rows that arrive after the filter has published are pushed here.
            updateCursors();
        } else {
            // Ignore results from ongoing async operations of previous query.
            if (aggregatedPeople != null) {
                aggregatedPeople.close();
            }
            if (personBuffer != null) {
                personBuffer.close();
            }
        }
        // Counts down for stale loaders too; a stale callback can therefore use up a count meant
        // for the current query's people search.
        releaseLatch(1);
    }

    @Override
    public void onItemCheckedChanged(CheckableListItemView item, boolean checked) {
        if (item instanceof ContactListItemView) {
            if (!checked) {
                mListener.onPersonSelected(null);
            } else {
                ContactListItemView listItem = (ContactListItemView) item;
                ContactDetails contactDetails = listItem.getContactDetails();
                ContactDetails.ContactDetailItem selectedContactDetailItem = contactDetails
                        .getSelectedContactDetailItem();
                if (selectedContactDetailItem == null) {
                    LogUtil.wtf("Babel", "Selected contact detail item should not be null");
                } else {
                    ParticipantEntity entity = selectedContactDetailItem.getMatchingEntity();
                    if (entity == null) {
                        LogUtil.wtf("Babel", "Matching entity should not be null");
                    } else {
                        ParticipantId id = entity.participantId;
                        boolean empty = id == null || id.isEmpty();
                        if (empty) {
                            LogUtil.wtf("Babel",
                                    "Participant id for matching entity should not be empty");
                        } else {
                            InviteeId inviteeId = InviteeId.fromParticipantEntity(entity);
                            com.google.android.apps.babel.api.Person.Builder personBuilder =
                                    com.google.android.apps.babel.api.Person.newBuilder();
                            personBuilder.setInviteeId(inviteeId);
                            // Falls back to fallbackName only when displayName is null or empty.
                            if (!TextUtils.isEmpty(entity.displayName)) {
                                personBuilder.setName(entity.displayName);
                            } else {
                                personBuilder.setName(entity.fallbackName);
                            }
                            personBuilder.setProfilePhotoUrl(entity.avatarUrl);
                            mListener.onPersonSelected(personBuilder.build());
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the same columns bindView uses for people partitions: 1 and 2 for the id pair, 3 for
     * the name, 4 for the photo URL.
     */
    private com.google.android.apps.babel.api.Person buildPerson(Cursor cursor) {
        com.google.android.apps.babel.api.Person.Builder personBuilder =
                com.google.android.apps.babel.api.Person.newBuilder();
        InviteeId inviteeId = new InviteeId(
                cursor.getString(1),
                cursor.getString(2),
                null);
        personBuilder.setInviteeId(inviteeId);
        personBuilder.setName(cursor.getString(3));
        personBuilder.setProfilePhotoUrl(
                cursor.getString(4));
        return personBuilder.build();
    }

    /**
     * Asks the people client for the listed people; the answer arrives in
     * mPeopleCircleLoadedListener. It is skipped when the client is missing, not connected, or the
     * id set is null or empty.
     */
    private void loadPeopleCircles(Set<String> qualifiedIds) {
        if (mPeopleClient == null || !mPeopleClient.isConnected()) {
            return;
        }
        if (qualifiedIds == null || qualifiedIds.size() < 1) {
            return;
        }

        PeopleClient.LoadPeopleOptions options = new PeopleClient.LoadPeopleOptions();
        options.setQualifiedIds(qualifiedIds);
        mPeopleClient.loadPeople(mPeopleCircleLoadedListener, mAccount.getName(), null, options);
    }

    /**
     * Records each returned person's circle ids in mPeopleCirclesCache. The |= keeps the flag true
     * once any addPeopleCircles call reports a change, and the adapter is redrawn only then, so
     * circle summaries appear on rows already shown.
     */
    private final PeopleClient.OnPeopleLoadedListener mPeopleCircleLoadedListener =
            new PeopleClient.OnPeopleLoadedListener() {
        @Override
        public void onPeopleLoaded(ConnectionResult status, PersonBuffer personBufferResponse) {
            if (!status.isSuccess() || personBufferResponse == null) {
                return;
            }

            boolean cursorsNeedUpdate = false;
            for (Person person: personBufferResponse) {
                cursorsNeedUpdate |= mPeopleCirclesCache.addPeopleCircles(
                        person.getQualifiedId(), person.getBelongingCircleIds());
            }
            // The buffer is closed after iteration because every needed value has been copied into
            // the cache.
            personBufferResponse.close();

            if (cursorsNeedUpdate) {
                invalidate();
                notifyDataSetChanged(); // update the adapter
            }
        }
    };

    /**
     * Gets every RealTimeChatService response while registered, between onCreate and onDestroy,
     * and acts only on the latest search request's response of the search-entities type.
     */
    RealTimeChatServiceListener mRTCListener = new RealTimeChatServiceListener() {
        @Override
        public void onResponseReceived(int requestId, EsAccount account,
                RealTimeChatServiceResult result) {
            if (mSearchRequestId != requestId) {
                return;
            }

            if (result.getResponse() instanceof ServerResponse$SearchEntitiesResponse) {
                updatePublicProfileSearchResults(
                        (ServerResponse$SearchEntitiesResponse) result.getResponse());
            }
        }
    };

    /**
     * Stores the public profiles and requests their circle membership. The partition is swapped
     * only when PeopleSearchResults hands back a different cursor object, and the title is updated
     * first so header and rows change together.
     */
    private void updatePublicProfileSearchResults(ServerResponse$SearchEntitiesResponse response) {
        if (LogUtil.isLoggable("Babel", Log.VERBOSE)) {
            LogUtil.vv("Babel", "Public profile search returns results: "
                    + response.getEntities().size());
        }

        Set<String> qualifiedIds = mPeopleSearchResults.setPublicProfiles(
                response.getEntities());
        loadPeopleCircles(qualifiedIds);

        if (getCursor(PARTITION_PUBLIC_PROFILE_RESULTS)
                == mPeopleSearchResults.getPublicProfileCursor()) {
            return;
        } else {
            updatePublicProfilesTitle();
            changeCursor(PARTITION_PUBLIC_PROFILE_RESULTS,
                    mPeopleSearchResults.getPublicProfileCursor());
        }
    }

    /**
     * Swaps in each results cursor only when its identity differs from the one already shown,
     * which avoids needless changeCursor calls. The public-profile and add-by partitions are
     * handled elsewhere.
     */
    private void updateCursors() {
        /* SUGGESTED PEOPLE */
        if (getCursor(PARTITION_PEOPLE_SUGGESTED) != mPeopleSearchResults.
                getSuggestedPeopleCursor()) {
            changeCursor(PARTITION_PEOPLE_SUGGESTED,
                    mPeopleSearchResults.getSuggestedPeopleCursor());
        }

        // Enterprise accounts never get the circles partition filled from here.
        if (!mAccount.isEnterpriseUser()) {
            /* CIRCLES */
            if (getCursor(PARTITION_CIRCLES) != mPeopleSearchResults.getCircleCursor()) {
                changeCursor(PARTITION_CIRCLES, mPeopleSearchResults.getCircleCursor());
            }
        }

        /* GOOGLEPLUS PEOPLE */
        if (getCursor(PARTITION_PEOPLE_GOOGLEPLUS) != mPeopleSearchResults.getGPlusPeopleCursor()) {
            changeCursor(PARTITION_PEOPLE_GOOGLEPLUS,
                    mPeopleSearchResults.getGPlusPeopleCursor());
        }

        /* LOCAL CONTACTS */
        if (getCursor(PARTITION_CONTACT_LIST) != mPeopleSearchResults.getLocalContactCursor()) {
            // The title is updated only when the local-contact cursor changes, so header and rows
            // stay in step.
            updateLocalContactsTitle();
            changeCursor(PARTITION_CONTACT_LIST, mPeopleSearchResults.getLocalContactCursor());
        }
    }

    /**
     * Gives the title partition one row when there are local contacts and none otherwise;
     * hidden-when-empty partitions then show or hide the header.
     */
    private void updateLocalContactsTitle() {
        Cursor localContactsCursor = mPeopleSearchResults.getLocalContactCursor();
        if (localContactsCursor != null && localContactsCursor.getCount() > 0) {
            EsMatrixCursor c = new EsMatrixCursor(new String[] { "_id" });
            c.addRow(new Object[] {
                    1
            });
            changeCursor(PARTITION_LOCAL_CONTACT_TITLE, c);
        } else {
            changeCursor(PARTITION_LOCAL_CONTACT_TITLE, null);
        }
    }

    /**
     * Same single-row scheme as the local contacts title, driven by the public-profile cursor.
     */
    private void updatePublicProfilesTitle() {
        Cursor publicProfileCursor = mPeopleSearchResults.getPublicProfileCursor();
        if (publicProfileCursor != null && publicProfileCursor.getCount() > 0) {
            EsMatrixCursor c = new EsMatrixCursor(new String[] { "_id" });
            c.addRow(new Object[] {
                    0
            });
            changeCursor(PARTITION_PUBLIC_PROFILE_TITLE, c);
        } else {
            changeCursor(PARTITION_PUBLIC_PROFILE_TITLE, null);
        }
    }

    @Override
    public boolean isEmpty() {
        return TextUtils.isEmpty(mQuery);
    }

    private final PeopleCirclesCache mPeopleCirclesCache = new PeopleCirclesCache();

    @Override
    public int getItemViewTypeCount() {
        return 11;
    }

    @Override
    protected int getItemViewType(int partition, int position) {
        return partition;
    }

    @Override
    protected View newView(Context context, int partition, Cursor cursor, int position,
            ViewGroup parent) {
        View view = null;

        switch (partition) {
        case PARTITION_PEOPLE_SUGGESTED:
        case PARTITION_PEOPLE_GOOGLEPLUS:
        case PARTITION_PUBLIC_PROFILE_RESULTS:
            view = PeopleListItemView.createInstance(context);
            break;

        case PARTITION_CONTACT_LIST:
            view = new ContactListItemView(context, mTargetFragment, mAccount);
            ((ContactListItemView) view).setOnItemCheckedChangeListener(this);
            break;

        case PARTITION_ADD_BY_PHONE_RESULTS:
            view = new ContactListItemView(context, mTargetFragment, mAccount);
            ((ContactListItemView) view).setOnItemCheckedChangeListener(this);
            break;
        case PARTITION_ADD_BY_EMAIL_RESULT:
            view = new ContactListItemView(context, mTargetFragment, mAccount);
            ((ContactListItemView) view).setOnItemCheckedChangeListener(this);
            break;

        case PARTITION_CIRCLES:
            view = new CircleListItemView(context);
            break;

        case PARTITION_LOCAL_CONTACT_TITLE:
            view = LayoutInflater.from(context).inflate(R.layout.audience_local_contact_title,
                    parent, false /* attachToRoot */);
            break;

        case PARTITION_PUBLIC_PROFILE_TITLE:
            view = LayoutInflater.from(context).inflate(R.layout.people_search_public_profile_title,
                    parent, false /* attachToRoot */);
            break;

        case PARTITION_ADD_BY_PHONE_TITLE:
            view = LayoutInflater.from(context).inflate(R.layout.add_by_phone_title,
                    parent, false /* attachToRoot */);
            break;

        case PARTITION_ADD_BY_EMAIL_TITLE:
            view = LayoutInflater.from(context).inflate(R.layout.add_by_email_title,
                    parent, false /* attachToRoot */);
            break;
        }

        return view;
    }

    /**
     * Picks the most specific text for a public profile. With role R and organization O the result
     * is R, then the separator, then O; with only one of them it is that one, and otherwise it is
     * the headline, which may itself be null or empty.
     */
    private static String getPublicProfileDetail(String headline, String organization, String role) {
        if (!TextUtils.isEmpty(role) && !TextUtils.isEmpty(organization)) {
            return role + sPublicProfileRoleOrganizationSeparator + organization;
        } else if (!TextUtils.isEmpty(role)) {
            return role;
        } else if (!TextUtils.isEmpty(organization)) {
            return organization;
        } else {
            return headline;
        }
    }

    @Override
    protected void bindView(View v, int partition, Cursor cursor, int position) {
        // Reset the check state on this item, because we're reusing the view
        if (v instanceof CheckableListItemView) {
            CheckableListItemView checkableListItemView = (CheckableListItemView) v;
            checkableListItemView.reset();
        }

        switch (partition) {
        case PARTITION_PEOPLE_SUGGESTED:
        case PARTITION_PEOPLE_GOOGLEPLUS:
        case PARTITION_PUBLIC_PROFILE_RESULTS:
            PeopleListItemView itemView = (PeopleListItemView) v;
            // All three people partitions share the column layout: 1 and 2 for the participant id,
            // 3 for the name, 4 for the avatar, and for public profile rows 6, 7 and 8 for
            // headline, organization and role.
            itemView.setHighlightedText(mQuery);
            final ParticipantId participantId = new ParticipantId(
                    cursor.getString(1),
                    cursor.getString(2));
            InviteeId inviteeId = InviteeId.fromParticipantId(participantId);
            itemView.setInviteeId(inviteeId, cursor.getString(4), false, mContext, mAccount);
            itemView.setContactName(cursor.getString(3));
            if (mAvailabilityManager != null) {
                itemView.setPresence(mAvailabilityManager.getAvailability(participantId, mAccount,
                        getContext()));
            } else {
                itemView.setPresence(null);
            }
            String publicProfileDetail = null;
            if (partition == PARTITION_PUBLIC_PROFILE_RESULTS) {
                publicProfileDetail = getPublicProfileDetail(
                                cursor.getString(6),
                                cursor.getString(7),
                                cursor.getString(8));
            }
            // The circle summary comes from the cache filled by mPeopleCircleLoadedListener, so it
            // can be empty until that load finishes and the adapter is redrawn.
            final String circleSummary = mPeopleCirclesCache.buildCircleSummary(
                    mContext, mGmsCircleLoader, participantId.getNormalizedId());
            itemView.setDetails(circleSummary, publicProfileDetail);
            itemView.updateContentDescription();
            break;

        case PARTITION_CIRCLES:
            CircleListItemView circleItem = (CircleListItemView) v;
            circleItem.setHighlightQuery(mQuery);
            // Circle rows hold id, type, name and size in columns 1 to 4, the same columns
            // onItemClick reads.
            circleItem.setCircle(
                    cursor.getString(1),
                    cursor.getInt(2),
                    cursor.getString(3),
                    cursor.getInt(4));
            break;

        case PARTITION_CONTACT_LIST: {
            ContactListItemView contactListItem = (ContactListItemView) v;
            contactListItem.setHighlightQuery(mQuery);
            // Column 3 holds encoded ContactDetails, decoded on every bind.
            ContactDetails contactDetails = ContactDetails.decode(cursor
                    .getBlob(3));
            contactListItem.setContact(
                    cursor.getString(0),
                    cursor.getString(1),
                    cursor.getString(2), contactDetails,
                    false);
            break;
        }
        case PARTITION_ADD_BY_EMAIL_RESULT:
            ContactListItemView addByEmailItem = (ContactListItemView) v;
            addByEmailItem.setHighlightQuery(mQuery);
            // Add-by rows have no cursor data of their own; they show the whole query as the
            // contact with match type 1 for email or 2 for phone.
            addByEmailItem.setContact(null, mQuery, null, null, false);
            addByEmailItem.setMatchType(1);
            break;
        case PARTITION_ADD_BY_PHONE_RESULTS:
            ContactListItemView addByPhoneItem = (ContactListItemView) v;
            addByPhoneItem.setHighlightQuery(mQuery);
            addByPhoneItem.setContact(null, mQuery, null, null, false);
            addByPhoneItem.setMatchType(2);
            break;
        }
    }

    /**
     * Position is over the whole list. getItem returns the partition's cursor moved to that row,
     * and the partition decides the result. Contact and add-by rows forward the click to their
     * view, which may then report through onItemCheckedChanged. Title rows fall through and do
     * nothing.
     */
    public void onItemClick(View view, int position) {
        Cursor cursor = (Cursor) getItem(position);
        if (cursor == null) {
            return;
        }

        int partition = getPartitionForPosition(position);
        switch (partition) {
        case PARTITION_PEOPLE_SUGGESTED:
        case PARTITION_PEOPLE_GOOGLEPLUS:
        case PARTITION_PUBLIC_PROFILE_RESULTS:
            mListener.onPersonSelected(buildPerson(cursor));
            break;
        case PARTITION_CIRCLES:
            Circle.Builder circleBuilder = Circle.newBuilder();
            String id = cursor.getString(1);
            circleBuilder.setId(id);
            circleBuilder.setCircleType(Circle.Type.valueOf(cursor
                    .getInt(2)));
            circleBuilder.setName(cursor.getString(3));
            circleBuilder.setSize(cursor.getInt(4));
            mListener.onCircleSelected(circleBuilder.build());
            break;
        case PARTITION_CONTACT_LIST:
        case PARTITION_ADD_BY_EMAIL_RESULT:
        case PARTITION_ADD_BY_PHONE_RESULTS:
            ContactListItemView contactListItemView = (ContactListItemView) view;
            if (contactListItemView != null) {
                contactListItemView.onClick(contactListItemView);
            }
            break;
        default:
            break;
        }
    }

    @Override
    public void onUpdate() {
        notifyDataSetChanged();
    }

    private void updateAddByPartitions(int dectectedContactType) {
        // Under the monkey test tool the add-by rows are always hidden, whatever the query looks
        // like.
        if (ActivityManager.isUserAMonkey()) {
            dectectedContactType = 0;
        }

        // Contact types: 0 unknown, 1 email, 2 telephone.
        switch (dectectedContactType) {
        case 0:
            changeCursor(PARTITION_ADD_BY_EMAIL_TITLE, null);
            changeCursor(PARTITION_ADD_BY_EMAIL_RESULT, null);
            changeCursor(PARTITION_ADD_BY_PHONE_TITLE, null);
            changeCursor(PARTITION_ADD_BY_PHONE_RESULTS, null);
            break;
        // Email shows one title row and one result row and clears both phone partitions, so at
        // most one add-by section is visible.
        case 1: {
            EsMatrixCursor c = new EsMatrixCursor(new String[] {
                    "_id"
            });
            c.addRow(new Object[] {
                    2
            });
            changeCursor(PARTITION_ADD_BY_EMAIL_TITLE, c);
            c = new EsMatrixCursor(new String[] {
                    "_id"
            });
            c.addRow(new Object[] {
                    4
            });
            changeCursor(PARTITION_ADD_BY_EMAIL_RESULT, c);
            changeCursor(PARTITION_ADD_BY_PHONE_TITLE, null);
            changeCursor(PARTITION_ADD_BY_PHONE_RESULTS, null);
            break;
        }
        // Telephone mirrors the email case, filling the phone partitions and clearing the email
        // ones. Any type other than 0, 1 or 2 leaves all four partitions as they were.
        case 2: {
            EsMatrixCursor c = new EsMatrixCursor(new String[] {
                    "_id"
            });
            c.addRow(new Object[] {
                    3
            });
            changeCursor(PARTITION_ADD_BY_PHONE_TITLE, c);
            c = new EsMatrixCursor(new String[] {
                    "_id"
            });
            c.addRow(new Object[] {
                    5
            });
            changeCursor(PARTITION_ADD_BY_PHONE_RESULTS, c);
            changeCursor(PARTITION_ADD_BY_EMAIL_TITLE, null);
            changeCursor(PARTITION_ADD_BY_EMAIL_RESULT, null);
            break;
        }
        }
    }
}
