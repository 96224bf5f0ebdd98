/*
 * Stores a list of participant IDs and, when its local step runs, queues one presence query
 * request for them on the operation state inherited from RealTimeChatOperation.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.Context;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerRequest$QueryPresenceRequest;

import java.util.List;

/**
 * Queues a presence query for the given participants.
 */
public class QueryPresenceOperation extends RealTimeChatOperation {
    private List<ParticipantId> mParticipantIds;

    public QueryPresenceOperation(Context context, EsAccount account,
                                  List<ParticipantId> participantIds) {
        super(context, account);
        // The caller's list is kept by reference, not copied, so changes the caller makes before
        // the local step runs reach the request.
        mParticipantIds = participantIds;
    }

    @Override
    public void performLocalOperations() {
        mOperationState.addRequest(new ServerRequest$QueryPresenceRequest(mParticipantIds));
    }
}
