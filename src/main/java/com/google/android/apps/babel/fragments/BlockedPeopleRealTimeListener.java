/*
 * Finishes the blocked-people load and any pending unblock requests. Responses and failures both
 * go to onRequestDone. A matching load id marks the load complete and refreshes the view, while a
 * pending unblock id is dropped, and on failure its row is shown again. Any other request id is
 * ignored.
 */
package com.google.android.apps.babel.fragments;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.realtimechat.RealTimeChatServiceListener;
import com.google.android.apps.babel.realtimechat.RealTimeChatServiceResult;

/**
 * Ends the load of the blocked people and the pending unblock requests of a
 * BlockedPeopleFragment. A failed unblock shows its row again.
 */
class BlockedPeopleRealTimeListener extends RealTimeChatServiceListener {
    private final BlockedPeopleFragment mFragment;

    BlockedPeopleRealTimeListener(BlockedPeopleFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void onResponseReceived(int requestId, EsAccount account,
            RealTimeChatServiceResult result) {
        // Success and failure share one path that differs only in whether the row comes back.
        onRequestDone(requestId, false);
    }

    @Override
    public void onRequestFailed(int requestId, EsAccount account, ServerRequest serverRequest,
            Exception error) {
        onRequestDone(requestId, true);
    }

    private void onRequestDone(int requestId, boolean failed) {
        // The load request is checked first.
        if (requestId == mFragment.loadRequestId) {
            BlockedPeopleFragment.onLoadComplete(mFragment);
            mFragment.updateViewState(mFragment.getView());
        } else if (mFragment.pendingRequestPositions.containsKey(requestId)) {
            if (failed) {
                // Removing the row's position from pendingPositions makes the adapter count and
                // map it again.
                mFragment.pendingPositions.remove(mFragment.pendingRequestPositions.get(requestId));
                // Tells the list to recompute the count and the position mapping.
                mFragment.adapter.notifyDataSetChanged();
            }
            // The request id is dropped whether it succeeded or failed.
            BlockedPeopleFragment.removePendingRequest(mFragment, requestId);
        }
    }
}
