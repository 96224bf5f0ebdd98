/*
 * Records a response to a hangout notification by queuing one server request with the hangout id
 * and the response code. The constructor checks the response before it stores anything, and only
 * code in this package can call the constructor.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.Context;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerRequest$SetHangoutNotificationStatusRequest;
import com.google.android.videochat.util.Assert;

public class SetHangoutNotificationStatusOperation extends RealTimeChatOperation {
    private String mHangoutId;
    private int mResponse;

    SetHangoutNotificationStatusOperation(Context context, EsAccount account, String hangoutId, int response) {
        super(context, account);
        // The response must lie in the range 0 to 1. The check runs before either field is
        // assigned.
        Assert.inRange(response, 0, 1);
        this.mHangoutId = hangoutId;
        this.mResponse = response;
    }

    @Override
    public void performLocalOperations() {
        ServerRequest$SetHangoutNotificationStatusRequest req = new ServerRequest$SetHangoutNotificationStatusRequest(
                this.mHangoutId, this.mResponse);
        this.mOperationState.addRequest(req);
    }
}
