/*
 * Operation that sends call performance statistics for a media session to the room server as a
 * single queued request.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.chat.hangouts.proto.MediaClient$LogData;
import android.content.Context;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.protocol.RoomServerRequest;
import com.google.android.apps.babel.protocol.RoomServerRequest$ReportCallPerfStatsRequest;
import com.google.chat.hangouts.proto.MediaClient;

/**
 * Executes a Report Call Perf stats operation.
 */
public class ReportCallPerfStatsOperation extends RealTimeChatOperation {

    /**
     * Log data and session id are kept as given at construction and sent unchanged.
     */
    private final MediaClient$LogData mLogData;
    private final String mSessionId;

    public ReportCallPerfStatsOperation(Context context, EsAccount esAccount, String sessionId,
            MediaClient$LogData logData) {
        super(context, esAccount);
        mSessionId = sessionId;
        mLogData = logData;
    }

    @Override
    public void performLocalOperations() {
        // Queues exactly one request holding the session id and log data; nothing is written to
        // the local database.
        mOperationState.addRequest(new RoomServerRequest$ReportCallPerfStatsRequest(mSessionId, mLogData));
    }

    /**
     * Marks the operation as required for the UI by returning true, the same answer that
     * SearchContactsOperation gives.
     */
    @Override
    public boolean requiredForUi() {
        return true;
    }

}
