/*
 * Queues a LoadBlockedPeopleRequest, which takes no arguments, on the inherited operation state
 * and changes no local data. requiredForUi is not overridden, so the inherited answer applies.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.Context;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.protocol.OzServerRequest;
import com.google.android.apps.babel.protocol.OzServerRequest$LoadBlockedPeopleRequest;

public class LoadBlockedPeopleOperation extends RealTimeChatOperation {

    public LoadBlockedPeopleOperation(Context cxt, EsAccount account) {
        super(cxt, account);
    }

    @Override
    public void performLocalOperations() {
        final OzServerRequest$LoadBlockedPeopleRequest request =
                new OzServerRequest$LoadBlockedPeopleRequest();
        mOperationState.addRequest(request);
    }
}
