package com.google.android.apps.babel.fragments;

import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.views.BlockedPeopleListItemView;
import com.google.android.apps.babel.views.ParticipantClickListener;

/**
 * Unblocks the person of the clicked row. The row is hidden while the request is pending.
 */
class BlockedPeopleViewListener implements ParticipantClickListener {
    private final BlockedPeopleFragment mFragment;

    BlockedPeopleViewListener(BlockedPeopleFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void onParticipantClicked(BlockedPeopleListItemView view) {
        int position = BlockedPeopleFragment.adjustPosition(mFragment,
                mFragment.listView.getPositionForView(view));
        // Registered before the request goes out, so its reply is not missed.
        mFragment.registerRealTimeListener();
        int requestId = RealTimeChatService.blockUser(mFragment.account,
                view.getParticipantId().gaiaId, view.getDisplayName(), false);
        mFragment.pendingPositions.add(position);
        mFragment.pendingRequestPositions.put(requestId, position);
        mFragment.pendingNames.put(requestId, view.getDisplayName());
        mFragment.adapter.notifyDataSetChanged();
    }
}
