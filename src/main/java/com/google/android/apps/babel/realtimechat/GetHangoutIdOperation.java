/*
 * Queues a request for the hangout id of one server-side conversation. performLocalOperations
 * changes no local data; it only adds that request to the inherited operation state, and
 * requiredForUi reports true.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.Context;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.EsConversationsHelper;
import com.google.android.apps.babel.protocol.RoomServerRequest;
import com.google.android.apps.babel.protocol.RoomServerRequest$GetHangoutIdRequest;
import com.google.android.videochat.util.Assert;

public class GetHangoutIdOperation extends RealTimeChatOperation {
    private String mConversationId;

    public GetHangoutIdOperation(Context cxt, EsAccount account, String conversationId) {
        super(cxt, account);

        // Callers must pass an id that EsConversationsHelper does not recognise as client
        // generated; the assertion rejects any other.
        Assert.isFalse(EsConversationsHelper.isClientGeneratedId(conversationId));
        mConversationId = conversationId;
    }

    @Override
    public void performLocalOperations() {
        RoomServerRequest$GetHangoutIdRequest request =
                new RoomServerRequest$GetHangoutIdRequest(mConversationId);
        mOperationState.addRequest(request);
    }

    @Override
    public boolean requiredForUi() {
        return true;
    }
}
