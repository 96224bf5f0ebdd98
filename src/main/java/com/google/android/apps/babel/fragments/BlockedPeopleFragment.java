/*
 * Shows the list of people blocked on one account and keeps it current. onAttach resolves the
 * account from the host activity's intent. onCreateView attaches the adapter and starts loader
 * 1026, which reads the blocked-people rows for that account from the provider, sorted by name.
 * onStart registers the real-time listener and asks the service for a fresh list, and the returned
 * request id keeps the progress view up until onLoadComplete resets it. The static helpers act on
 * a fragment passed in, adjusting pending positions and dropping request-id entries, and the
 * listener is released once no entries remain.
 */
package com.google.android.apps.babel.fragments;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.AccountData;
import com.google.android.apps.babel.content.EsProvider;
import com.google.android.apps.babel.phone.SortedCursorLoader;
import com.google.android.apps.babel.realtimechat.AccountLookup;
import com.google.android.apps.babel.realtimechat.RealTimeChatServiceListener;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.views.ParticipantClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BlockedPeopleFragment extends EsFragment implements
    LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Set in onAttach and used both for the service request in onStart and for the provider URI in
     * onCreateLoader.
     */
    AccountData account;
    ListView listView;
    BlockedPeopleAdapter adapter;
    /**
     * Sorted in place by adjustPosition. It is emptied in onStop and set to null in onDestroy.
     */
    List<Integer> pendingPositions;
    /**
     * Keyed by request id. When it becomes empty in removePendingRequest, the real-time listener
     * is unregistered.
     */
    Map<Integer, Integer> pendingRequestPositions;
    Map<Integer, String> pendingNames;
    /**
     * Guard that makes registerRealTimeListener and unregisterRealTimeListener idempotent, so
     * repeated calls never register twice or unregister a listener that is absent.
     */
    private boolean realTimeRegistered = false;
    /**
     * -1 means no outstanding blocked-people request. Any positive value makes updateViewState
     * show progress.
     */
    int loadRequestId = -1;
    final ParticipantClickListener viewListener =
        new BlockedPeopleViewListener(this);
    private final RealTimeChatServiceListener realTimeListener =
         new BlockedPeopleRealTimeListener(this);

    // Moves the position forward past every pending position that is not above it.
    static int adjustPosition(BlockedPeopleFragment fragment, int position) {
        // The list must be sorted ascending because the loop stops at the first one above the
        // position. It sorts pendingPositions in place. Example: {5, 2} and position 2 sort to [2,
        // 5]; 2 <= 2 moves to 3, then 5 > 3 stops, so it returns 3.
        Collections.sort(fragment.pendingPositions);
        Iterator<Integer> iterator = fragment.pendingPositions.iterator();
        // The body is empty because all the work is in the header. Short-circuiting means next()
        // runs only when hasNext() is true, and position grows by one for each element that is not
        // above its current value.
        for (; iterator.hasNext() && iterator.next().intValue() <= position; position++) {}
        return position;
    }

    /**
     * pendingPositions is left untouched here. The listener is released once no requests remain, so it
     * stays registered only while some request is outstanding.
     */
    static void removePendingRequest(BlockedPeopleFragment fragment, int requestId) {
        // The ids are boxed to match the map keys. Removing an id that is absent leaves a HashMap
        // unchanged.
        fragment.pendingRequestPositions.remove(Integer.valueOf(requestId));
        fragment.pendingNames.remove(Integer.valueOf(requestId));
        if (fragment.pendingRequestPositions.isEmpty()) {
            fragment.unregisterRealTimeListener();
        }
    }

    /**
     * updateViewState treats loadRequestId > 0 as loading, so -1 ends the progress display on the next
     * update.
     */
    static void onLoadComplete(BlockedPeopleFragment fragment) {
        fragment.loadRequestId = -1;
        fragment.unregisterRealTimeListener();
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // Only loader 1026 is handled. Any other id falls through and is ignored.
        switch (loader.getId()) {
            case 1026:
                adapter.changeCursor(cursor);
                // Re-evaluates progress, empty and content now that a cursor is present.
                updateViewState(getView());
                break;
        }
    }

    final void registerRealTimeListener() {
        if (!realTimeRegistered) {
            RealTimeChatService.registerListener(realTimeListener);
            realTimeRegistered = true;
        }
    }

    final void unregisterRealTimeListener() {
        if (realTimeRegistered) {
            RealTimeChatService.unregisterListener(realTimeListener);
            realTimeRegistered = false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The collections are created here and cleared in onStop, so they exist whenever the
        // fragment is started.
        pendingPositions = new ArrayList<Integer>();
        pendingRequestPositions = new HashMap<Integer, Integer>();
        pendingNames = new HashMap<Integer, String>();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listView.setAdapter(null);
        pendingPositions = null;
        pendingRequestPositions = null;
        pendingNames = null;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The listener is registered before the request goes out so the service's reply is not
        // missed. A positive request id keeps progress showing.
        registerRealTimeListener();
        // A fresh request goes out on every start, because onStop unregisters the listener and
        // discards pending state.
        this.loadRequestId = RealTimeChatService.requestBlockedPeople(this.account);
        updateViewState(getView());
    }

    @Override
    public void onStop() {
        super.onStop();

        unregisterRealTimeListener();
        // Clears the pending state so that replies to earlier requests find no stale entries after
        // a restart.
        pendingPositions.clear();
        pendingRequestPositions.clear();
        pendingNames.clear();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Requires the host activity's intent to carry an "account_name" extra.
        account = AccountLookup.getAccount(activity.getIntent().getStringExtra("account_name"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.blocked_people_fragment, container, false);
        listView = (ListView)view.findViewById(R.id.contact_people_list);
        adapter = new BlockedPeopleAdapter(this, getActivity());
        listView.setAdapter(adapter);
        // LoaderManager reuses an existing loader with id 1026 instead of creating a new one, and
        // startLoading makes it begin delivering.
        getLoaderManager().initLoader(1026, new Bundle(), this).startLoading();
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected boolean isEmpty() {
        // The null checks let this be called before onCreateView or before the first cursor
        // arrives. A cursor with zero rows also counts as empty.
        return adapter == null || adapter.getCursor() == null ||
                adapter.getCount() == 0;
    }

    final void updateViewState(View view) {
        // Still loading while there is no cursor or a request is outstanding.
        boolean loading = adapter == null || adapter.getCursor() == null ||
                loadRequestId > 0;
        // Progress takes precedence. The empty view appears only after a cursor has arrived and
        // loadRequestId <= 0.
        if (loading) {
            showEmptyViewProgress(view);
        } else {
            if (isEmpty()) {
                showEmptyView(view);
            } else {
                showContent(view);
            }
        }
    }

    @Override
    protected void doShowEmptyViewProgress(View view) {
        // Switches to the progress view only when nothing is listed, so rows already shown stay
        // visible while a refresh runs.
        if (isEmpty()) {
            view.findViewById(android.R.id.empty).setVisibility(View.GONE);
            view.findViewById(R.id.progress_view).setVisibility(View.VISIBLE);
            view.findViewById(R.id.contact_people_list).setVisibility(View.GONE);
        }
    }

    @Override
    protected void showContent(View view) {
        super.showContent(view);
        view.findViewById(R.id.progress_view).setVisibility(View.GONE);
        view.findViewById(R.id.contact_people_list).setVisibility(View.VISIBLE);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Loader<Cursor> loader = null;
        switch (id) {
            case 1026:
                // Rows are restricted to this account's blocked people, limited to
                // BlockedPeopleQuery.PROJECTION, with no selection, and ordered by "name ASC".
                Uri allPeopleUri = EsProvider.getBlockedPeopleUri(account);
                loader = new SortedCursorLoader(getActivity(), allPeopleUri,
                        BlockedPeopleQuery.PROJECTION,
                        null, null, "name ASC", (byte) 0);
                break;
        }
        // Returns null for any id other than 1026.
        return loader;
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        switch (loader.getId()) {
            case 1026:
                // Detaches the adapter from the cursor the reset loader is invalidating.
                adapter.changeCursor(null);
                break;
        }
    }
}
