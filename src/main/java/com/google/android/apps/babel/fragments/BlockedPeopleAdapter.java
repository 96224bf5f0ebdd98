/*
 * Binds the blocked-people cursor while hiding rows whose unblock request is still pending. Every
 * list position is mapped to a cursor position through BlockedPeopleFragment.adjustPosition before
 * it reaches the base CursorAdapter, and getCount subtracts the pending count. Rows read the
 * columns named in BlockedPeopleQuery and share the fragment's account and click listener.
 */
package com.google.android.apps.babel.fragments;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.views.BlockedPeopleListItemView;

/**
 * Rows of the blocked people. A row whose unblock request is pending (its cursor position is in
 * the fragment's pendingPositions) is left out.
 */
class BlockedPeopleAdapter extends CursorAdapter {
    private final BlockedPeopleFragment mFragment;

    BlockedPeopleAdapter(BlockedPeopleFragment fragment, Context context) {
        // Starts with no cursor and no auto-requery flags, so the count stays 0 until a cursor is
        // set.
        super(context, null, 0);
        mFragment = fragment;
    }

    @Override
    public int getCount() {
        // For example, 5 cursor rows with 2 pending gives 3; an empty or missing cursor stays at 0
        // even if stale pending positions remain.
        int count = super.getCount();
        return count == 0 ? 0 : count - mFragment.pendingPositions.size();
    }

    @Override
    public Object getItem(int position) {
        // The mapping skips hidden rows, so list position 2 may be cursor row 3 or later.
        return super.getItem(BlockedPeopleFragment.adjustPosition(mFragment, position));
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(BlockedPeopleFragment.adjustPosition(mFragment, position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base call moves the cursor to the mapped row, then calls newView or bindView.
        return super.getView(BlockedPeopleFragment.adjustPosition(mFragment, position),
                convertView, parent);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // No inflation is needed; the item view builds its own content.
        return new BlockedPeopleListItemView(context);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        BlockedPeopleListItemView itemView = (BlockedPeopleListItemView) view;
        // The participant id is built from the row's gaia_id and chat_id columns.
        itemView.setParticipantId(new ParticipantId(cursor.getString(BlockedPeopleQuery.GAIA_ID),
                cursor.getString(BlockedPeopleQuery.CHAT_ID)));
        itemView.setDisplayName(cursor.getString(BlockedPeopleQuery.NAME));
        // The avatar is fetched on behalf of the fragment's account.
        itemView.loadAvatar(cursor.getString(BlockedPeopleQuery.PROFILE_PHOTO_URL),
                mFragment.account);
        // A click on the row goes to the fragment's viewListener, which starts the unblock.
        itemView.setClickListener(mFragment.viewListener);
    }
}
