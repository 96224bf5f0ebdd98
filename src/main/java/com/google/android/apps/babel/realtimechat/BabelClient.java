package com.google.android.apps.babel.realtimechat;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.protocol.ServerRequest;

import java.util.Collection;

/**
 * Hands an account's requests to RequestWriter: they travel serialized in its start intent.
 */
public class BabelClient {
    private final Context mContext;
    private final EsAccount mAccount;

    public BabelClient(Context context, EsAccount account) {
        mContext = context;
        mAccount = account;
    }

    /**
     * Sends the requests under the request id their answers are reported with.
     */
    public void sendRequests(Collection<ServerRequest> requests, int requestId) {
        ServerRequest.setContext(mContext);
        Object[] serialized = new Object[requests.size()];
        int i = 0;
        for (ServerRequest request : requests) {
            request.setRequestId(requestId);
            serialized[i++] = RequestWriter.serializeRequest(request);
        }
        Intent intent = RequestWriter.createServiceIntent();
        intent.putExtra("requests", serialized);
        intent.putExtra("account_name", mAccount.getName());
        mContext.startService(intent);
    }
}
