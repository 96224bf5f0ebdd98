/*
 * Queues a request for the info of the hangout whose id was given to the constructor.
 * performLocalOperations only adds that request to the inherited operation state, and
 * requiredForUi reports true.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.Context;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.protocol.RoomServerRequest;
import com.google.android.apps.babel.protocol.RoomServerRequest$GetHangoutInfoRequest;

public class GetHangoutInfoOperation extends RealTimeChatOperation {
    private String mHangoutId;

    public GetHangoutInfoOperation(Context cxt, EsAccount account, String hangoutId) {
        super(cxt, account);
        // Stored as given; unlike the hangout id operation, no assertion is made on this id.
        mHangoutId = hangoutId;
    }

    @Override
    public void performLocalOperations() {
        RoomServerRequest$GetHangoutInfoRequest request =
                new RoomServerRequest$GetHangoutInfoRequest(mHangoutId);
        mOperationState.addRequest(request);
    }

    @Override
    public boolean requiredForUi() {
        return true;
    }
}
