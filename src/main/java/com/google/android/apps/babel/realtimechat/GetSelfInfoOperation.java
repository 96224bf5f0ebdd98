/*
 * Queues a self-info request that takes no arguments on the inherited operation state and changes
 * no local data. Unlike its neighbours it does not override requiredForUi, so the inherited answer
 * applies.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.Context;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerRequest$GetSelfInfoRequest;

public class GetSelfInfoOperation extends RealTimeChatOperation {
    public GetSelfInfoOperation(Context cxt, EsAccount account) {
        super(cxt, account);
    }

    @Override
    public void performLocalOperations() {
        final ServerRequest$GetSelfInfoRequest request = new ServerRequest$GetSelfInfoRequest();
        mOperationState.addRequest(request);
    }
}
