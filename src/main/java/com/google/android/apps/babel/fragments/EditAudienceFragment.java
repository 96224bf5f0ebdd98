package com.google.android.apps.babel.fragments;

import android.app.Activity;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.api.Audience;
import com.google.android.apps.babel.api.Person;
import com.google.android.apps.babel.api.PersonBuilder;
import com.google.android.apps.babel.content.AccountData;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.protocol.InviteeId;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.service.CirclesLoaderListener;
import com.google.android.apps.babel.service.GmsCirclesLoader;
import com.google.android.apps.babel.service.GmsPeopleLoader;
import com.google.android.apps.babel.service.PeopleClientHolder;
import com.google.android.apps.babel.service.PeopleLoaderListener;
import com.google.android.apps.babel.service.PeoplePickerTracker;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.PresenceCallback;
import com.google.android.apps.babel.util.PresenceManager;
import com.google.android.apps.babel.util.PresenceUtil;
import com.google.android.apps.babel.views.AvatarView;
import com.google.android.apps.babel.views.CheckableListItemView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.people.PeopleClient;
import com.google.android.gms.people.model.AggregatedPersonBuffer;
import com.google.android.gms.people.model.CircleBuffer;
import com.google.android.gms.people.model.PersonBuffer;
import com.google.android.videochat.util.VideoChatSupport;

import java.util.ArrayList;
import java.util.Set;

/**
 * Lets the user pick a conversation audience from a list backed by AudienceAdapter, with a header
 * of six suggested-people buttons above it. Data comes from three sources: cursor loader 0 for
 * suggested people, plus circle and local-contact loaders started once the PeopleClient connects.
 * Each result is handed to the adapter, and updateContentVisibility then picks the error,
 * progress, empty or list view. refreshViews is the common step after any data or selection
 * change: it tells the listener, rebinds the buttons from the adapter's suggested-people cursor
 * and refreshes the list. The adapter holds the selection, which is saved and restored as a
 * serialized Audience under "audience".
 */
public class EditAudienceFragment extends EsFragment implements LoaderManager.LoaderCallbacks<Cursor>, View.OnClickListener,
        AbsListView.OnScrollListener, AdapterView.OnItemClickListener, AudienceAdapter.OnSelectionChangedListener, CircleIdToName,
        AudienceHost, PeopleLoaderListener, CirclesLoaderListener, PresenceCallback,
        GooglePlayServicesClient.ConnectionCallbacks, GooglePlayServicesClient.OnConnectionFailedListener {
    /**
     * Set in onCreateView; reload only rebinds the adapter when this is non-null.
     */
    public ListView listView;
    /**
     * Created in onConnected, dropped in onDisconnected and replaced by reload; getNameById relies
     * on it.
     */
    private GmsCirclesLoader circlesLoader;
    private GmsPeopleLoader peopleLoader;
    /**
     * Owns the selection, the suggested-people cursor, circles and contacts; reload replaces it
     * after calling onDestroy on the old one.
     */
    private AudienceAdapter adapter;
    private PeopleClient peopleClient;

    private final DataSetObserver adapterObserver = new AdapterObserver(this);
    private View headerView;
    /**
     * Parallel to buttonIds: entry i is the person shown on button i, filled by bindParticipants
     * and read by onClick.
     */
    private Person[] people = new Person[buttonIds.length];
    /**
     * Set when the suggested-people load delivers a null cursor; it takes precedence over every
     * other state in updateContentVisibility.
     */
    private boolean loadFailed;
    /**
     * Index order matters: people[] and FocusHandlingLayout's focus table both refer to buttons by
     * position in this array.
     */
    static final int[] buttonIds = new int[]{R.id.audience_button_1, R.id.audience_button_2, R.id.audience_button_3,
            R.id.audience_button_4, R.id.audience_button_5, R.id.audience_button_6};
    private PresenceManager avatarManager;
    private FragmentListener listener;
    private AudienceArguments sink;
    private boolean audienceSet;
    /**
     * Handed out through getAudienceCallbacks as part of AudienceHost.
     */
    private AudienceCallbacks audienceListener;

    /**
     * Told when the picked audience changes.
     */
    public interface FragmentListener {
        void onAudienceChanged();
    }

    /**
     * Shows the list, progress or empty view to match the adapter's data.
     */
    static class AdapterObserver extends DataSetObserver {
        private final EditAudienceFragment fragment;

        AdapterObserver(EditAudienceFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onChanged() {
            // Re-evaluates visibility against the fragment's current root view.
            fragment.updateContentVisibility(fragment.getView());
        }
    }

    public final void setListener(FragmentListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter must exist before the saved audience is restored, because setAudience writes
        // into it. At this point headerView is still null, so the rebind inside refreshViews
        // returns early.
        this.adapter = new AudienceAdapter(getActivity(), getAccount(), this);

        if (savedInstanceState != null) {
            setAudience((Audience) savedInstanceState.getSerializable("audience"));
        }

        // This fragment receives the connection callbacks; the circle and people loaders only
        // start from onConnected.
        this.peopleClient = new PeopleClient(EsApplication.getContext(), this, this);
        this.peopleClient.connect();

        // Paired with onPickerDestroyed and removeListener in onDestroy.
        PeoplePickerTracker.getInstance().onPickerCreated();
        avatarManager = PresenceManager.getInstance();
        avatarManager.addListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reconnects a client that dropped while stopped, for example after onDisconnected cleared
        // the loaders; onConnected then builds new ones.
        if (peopleClient != null && !peopleClient.isConnected() && !peopleClient.isConnecting()) {
            BabelLog.debug("Babel", "Reconnecting people client for EditAudienceFragment.");
            peopleClient.connect();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        BabelLog.debug("Babel", "People client connected.");

        // if we're doing this after fragment detached, we just ignore it
        if (getActivity() == null) {
            BabelLog.info("Babel",
                    "People client connected but EditAudienceFragment is detached.");
            return;
        }

        PeopleClientHolder.setPeopleClient(peopleClient);

        // The null checks stop a repeated connect from starting duplicate loaders; onDisconnected
        // clears them so the next connect starts fresh ones.
        if (circlesLoader == null) {
            circlesLoader = new GmsCirclesLoader(peopleClient, getAccount(), this);
            circlesLoader.start();
        }
        if (peopleLoader == null) {
            peopleLoader = new GmsPeopleLoader(peopleClient, getAccount(), this);
            peopleLoader.start();
        }
    }

    @Override
    public void onDisconnected() {
        BabelLog.debug("Babel", "People client disconnected.");
        // The reference is only dropped here, so the next onConnected creates a new loader.
        if (circlesLoader != null) {
            BabelLog.debug("Babel",
                    "Resetting mGmsCirclesLoader after people client disconnect");
            circlesLoader = null;
        }

        if (peopleLoader != null) {
            BabelLog.debug("Babel",
                    "Resetting mGmsPeopleLoader after people client disconnect");
            peopleLoader = null;
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        // People client connection failure.
        BabelLog.error("Babel", "People client connection failure: " + result);
    }

    /**
     * Rebuilds the adapter and restarts all loaders so every list source is fetched again.
     */
    public final void reload() {
        if (adapter != null) {
            adapter.onDestroy();
        }
        adapter = new AudienceAdapter(getActivity(), getAccount(), this);
        if (listView != null) {
            listView.setAdapter(adapter);
        }

        // Destroying loader 0 before initLoader forces onCreateLoader to build a new
        // SuggestedPeopleLoader instead of returning cached results.
        LoaderManager loaderManager = getLoaderManager();
        Loader<Cursor> loader = loaderManager.getLoader(0);
        if (loader != null) {
            getLoaderManager().destroyLoader(0);
        }
        loaderManager.initLoader(0, null, this);

        // The circle and people loaders need a connected client; if it is not connected, they are
        // left untouched here.
        if (this.peopleClient != null && this.peopleClient.isConnected()) {
            if (this.circlesLoader != null) {
                this.circlesLoader.stop();
            }
            if (this.peopleLoader != null) {
                this.peopleLoader.stop();
            }
            this.circlesLoader = new GmsCirclesLoader(this.peopleClient, this.getAccount(), this);
            this.circlesLoader.start();

            this.peopleLoader = new GmsPeopleLoader(this.peopleClient, this.getAccount(), this);
            this.peopleLoader.start();
        }
    }

    /**
     * Finds which of the six buttons was clicked and toggles that person in the adapter's
     * selection. Buttons only get this listener in bindParticipants, after people[i] has been
     * filled.
     */
    @Override
    public void onClick(View view) {
        for (int i = 0; i < buttonIds.length; i++) {
            if (view.getId() != buttonIds[i]) continue;

            Person person = people[i];
            InviteeId id = person.getInviteeId();
            if (adapter.isSelectedPerson(id)) {
                adapter.unselectPerson(id);
            } else {
                adapter.selectPerson(id, person);
            }

            refreshViews();
            break;
        }
    }

    /**
     * Binds the first six suggested-people rows to the header buttons. The column order follows
     * AudienceAdapter.SUGGESTED_CONTACTS_PROJECTION: 0 first name, 1 full name, 2 and 3 the
     * participant id parts, 4 photo URL.
     */
    private void bindParticipants(Cursor cursor) {
        int participantCount = buttonIds.length;
        if (headerView == null) {
            return;
        }

        // The header is all or nothing: a cursor with only five rows hides it entirely rather than
        // filling part of it.
        if (cursor == null || cursor.getCount() < participantCount) {
            headerView.setVisibility(View.GONE);
            return;
        }

        headerView.setVisibility(View.VISIBLE);

        for (int i = 0; i < participantCount; i++) {
            cursor.moveToPosition(i);
            View buttonLayout = headerView.findViewById(buttonIds[i]);
            AvatarView avatarView = (AvatarView) buttonLayout.findViewById(R.id.peopleavatar);
            TextView nameView = (TextView) buttonLayout.findViewById(R.id.personname);
            ImageView presenceView = (ImageView) buttonLayout.findViewById(R.id.presence_image);
            buttonLayout.setClickable(true);
            buttonLayout.setOnClickListener(this);

            ParticipantId participantId = new ParticipantId(
                    cursor.getString(2),
                    cursor.getString(3));
            InviteeId inviteeId = InviteeId.fromParticipantId(participantId);

            String participantName = cursor.getString(1);
            String participantFirstName = cursor.getString(0);
            String profilePhotoUrl = cursor.getString(4);

            // The Person and fallback name use the first name, while the button shows the full
            // name from column 1.
            inviteeId.setFallbackName(participantFirstName);
            PersonBuilder builder = Person.newBuilder();
            builder.setInviteeId(inviteeId);
            builder.setName(participantFirstName);
            builder.setProfilePhotoUrl(profilePhotoUrl);
            people[i] = builder.build();

            AccountData account = getAccount();
            avatarView.setAvatarUrl(profilePhotoUrl, account);
            nameView.setText(participantName);
            PresenceUtil.setPresenceImage(avatarManager.getPresence(participantId, account), presenceView);
            // The check mark reflects the adapter's current selection, so each rebind keeps it in
            // sync with the list.
            buttonLayout.findViewById(R.id.circle_checker).setVisibility(
                    adapter.isSelectedPerson(inviteeId) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onPresenceChanged() {
        adapter.notifyDataSetChanged();
        // Rebinds the buttons so their presence icons pick up the change.
        bindParticipants(adapter.getSuggestedPeople());
    }

    @Override
    public void onDestroy() {
        // Loaders are stopped before the client they use is disconnected.
        if (this.peopleLoader != null) {
            this.peopleLoader.stop();
            this.peopleLoader = null;
        }

        if (this.circlesLoader != null) {
            this.circlesLoader.stop();
            this.circlesLoader = null;
        }

        // The client is only disconnected and cleared while connected or connecting.
        if (this.peopleClient != null && (this.peopleClient.isConnected() || this.peopleClient.isConnecting()))
        {
            this.peopleClient.disconnect();
            this.peopleClient = null;
        }

        PeoplePickerTracker.getInstance().onPickerDestroyed();
        avatarManager.removeListener(this);
        if (adapter != null) {
            adapter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate and applied through setAudience.
        outState.putSerializable("audience", adapter.getAudience());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.edit_audience_fragment, container, false);

        this.listView = (ListView) view.findViewById(android.R.id.list);
        // Lets D-pad focus reach views inside rows, such as the header buttons.
        this.listView.setItemsCanFocus(true);
        this.listView.setFocusable(true);

        this.headerView = view.findViewById(R.id.audience_header);
        // When the layout has no header of its own, one is inflated and added as a list header, so
        // it scrolls with the list.
        if (headerView == null) {
            View headerLayout = inflater.inflate(R.layout.compose_message_audience_participants, this.listView, false);
            // Inflating against listView without attaching gives the header ListView layout
            // params, so this is non-null.
            headerLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            headerView = headerLayout.findViewById(R.id.audience_header);
            listView.addHeaderView(headerLayout);
        }

        View footerView = inflater.inflate(R.layout.compose_message_footer, listView, false);
        // Although it is called a footer, it is added as a non-selectable header after the button
        // header, so adapter rows start after it.
        listView.addHeaderView(footerView, null, false);

        this.listView.setAdapter(this.adapter);
        this.listView.setOnItemClickListener(this);
        this.listView.setOnScrollListener(this);

        if (VideoChatSupport.isSupported()) {
            int padding = getResources().getDimensionPixelSize(R.dimen.compose_message_divider_padding);
            // An opaque grey line inset by the padding on both sides.
            Drawable divider = new InsetDrawable(new ColorDrawable(0xFFCCCCCC), padding, 0, padding, 0);
            listView.setDivider(divider);
            listView.setDividerHeight(getResources().getDimensionPixelSize(R.dimen.compose_message_divider_height));
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped when there is no account, for example once the activity is gone.
        if (this.getAccount() != null) {
            this.updateContentVisibility(this.getView());
        }
    }

    /**
     * A missing adapter counts as still loading.
     */
    private boolean isDataPending() {
        return adapter == null || adapter.isLoading();
    }

    @Override
    protected boolean isEmpty() {
        return isDataPending() || adapter.isEmpty();
    }

    /**
     * Order of precedence: load error, then progress while pending, then the no-results message,
     * then the list. Every path ends in refreshViews, so each data arrival also rebinds the
     * header.
     */
    protected final void updateContentVisibility(View rootView) {
        View listView = rootView.findViewById(android.R.id.list);
        View emptyView = rootView.findViewById(R.id.load_error);
        if (loadFailed) {
            listView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            showContent(rootView);
        } else if (isDataPending()) {
            listView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            showEmptyViewProgress(rootView);
        } else if (isEmpty()) {
            listView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            setupEmptyView(rootView, R.string.no_hangout_results);
            showEmptyView(rootView);
        } else {
            listView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            showContent(rootView);
        }

        this.refreshViews();
    }

    private void refreshViews() {
        if (this.listener != null)
            this.listener.onAudienceChanged();

        if (adapter != null)
            this.bindParticipants(adapter.getSuggestedPeople());
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onSelectionChanged() {
        this.refreshViews();
    }

    @Override
    public final void onCirclesLoaded(CircleBuffer buffer) {
        // Circles only affect the adapter; visibility is updated only while a view exists.
        adapter.setCircles(buffer);
        View view = this.getView();
        if (view != null) {
            updateContentVisibility(view);
        }
    }

    @Override
    public final void onPeopleLoaded(GmsPeopleLoader loader, AggregatedPersonBuffer aggrBuffer, PersonBuffer ePeopleBuffer) {
        adapter.setLocalContacts(aggrBuffer, ePeopleBuffer);
        View view = this.getView();
        if (view != null) {
            updateContentVisibility(view);
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int loaderId, Bundle args) {
        switch (loaderId) {
            case 0:
                // The projection's column order is what bindParticipants and onLoadFinished read
                // by index.
                return new SuggestedPeopleLoader(this.getActivity(), this.getAccount(), AudienceAdapter.SUGGESTED_CONTACTS_PROJECTION);
            default:
                return null;
        }
    }

    @Override
    public void onLoadFinished(Loader<Cursor> cursorLoader, Cursor cursor) {
        // Set on every result, so the next non-null cursor clears an earlier failure.
        this.loadFailed = (cursor == null);
        switch (cursorLoader.getId()) {
            case 0:
                if (cursor == null) {
                    break;
                }
                // Availability is requested for every suggested row, not only the six on the
                // buttons.
                int moveToPos = cursor.getCount();
                ArrayList<ParticipantId> participantIds = new ArrayList<ParticipantId>();
                for (int i = 0; i < moveToPos; i++) {
                    cursor.moveToPosition(i);
                    ParticipantId participantId = new ParticipantId(
                            cursor.getString(2),
                            cursor.getString(3));
                    participantIds.add(participantId);
                }
                avatarManager.getAvailability(participantIds, getAccount(), getActivity());

                // The returned ids are used to load those people's details into the adapter. This
                // only happens while the client is connected; if it is not, this load makes no
                // request.
                Set<String> ids = adapter.setSuggestedPeople(cursor);
                bindParticipants(cursor);

                if (peopleClient.isConnected()) {
                    if (ids != null && ids.size() > 0) {
                        PeopleClient.LoadPeopleOptions options = new PeopleClient.LoadPeopleOptions();
                        options.setQualifiedIds(ids);

                        peopleClient.loadPeople(adapter.getPeopleCircleLoadedListener(), this.getAccount().getAccountName(), null, options);
                    }
                }

                break;
        }
        updateContentVisibility(getView());
    }

    @Override
    public void onLoaderReset(Loader<Cursor> cursorLoader) {
    }

    /**
     * Six, matching the focus table and people[].
     */
    public static int getButtonCount() {
        return buttonIds.length;
    }

    /**
     * Returns null when detached or when the activity has no account, and logs a warning in that
     * case.
     */
    private AccountData getAccount() {
        EsFragmentActivity activity = (EsFragmentActivity) getActivity();
        AccountData account = null;

        if (activity != null && activity.getAccount() != null)
            account = (AccountData) activity.getAccount();
        else
            BabelLog.warn("Babel", "Account is no longer valid in EditAudienceFragment.");

        return account;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Only checkable adapter rows respond; header views are other types and are ignored. The
        // row toggles itself, and the list is then redrawn.
        if (view instanceof CheckableListItemView) {
            CheckableListItemView listItem = (CheckableListItemView) view;
            listItem.onClick(view);

            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView listView, int state) {
    }

    @Override
    public void onScroll(AbsListView listView, int first, int visibleItemCount, int totalItemCount) {
    }

    public final void setAudienceListener(AudienceCallbacks listener) {
        this.audienceListener = listener;
    }

    @Override
    public final AudienceCallbacks getAudienceCallbacks() {
        return audienceListener;
    }

    /**
     * Routes the audience into the adapter, then refreshes so the buttons and listener reflect it.
     */
    public final void setAudience(Audience audience) {
        audienceSet = true;
        adapter.setAudience(audience);
        refreshViews();
    }

    public final Audience getAudience() {
        return adapter.getAudience();
    }

    public final void setSink(AudienceArguments sink) {
        this.sink = sink;
    }

    /**
     * Returns null until circles are loading, that is, before the first connect or after a
     * disconnect.
     */
    @Override
    public final String getNameById(String gaiaId) {
        return this.circlesLoader != null ? this.circlesLoader.resolveName(gaiaId) : null;
    }
}
