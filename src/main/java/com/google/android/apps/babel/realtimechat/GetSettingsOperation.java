/*
 * Queues a GetDndSelfInfoRequest, which takes no arguments, on the inherited operation state;
 * requiredForUi reports true.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.Context;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerRequest$GetDndSelfInfoRequest;

public class GetSettingsOperation extends RealTimeChatOperation {
    /**
     * Package-private, so only code in this package can create this operation.
     */
    GetSettingsOperation(Context cxt, EsAccount account) {
        super(cxt, account);
    }

    @Override
    public void performLocalOperations() {
        final ServerRequest$GetDndSelfInfoRequest request =
                new ServerRequest$GetDndSelfInfoRequest();
        mOperationState.addRequest(request);
    }

    @Override
    public boolean requiredForUi() {
        return true;
    }
}
